// Stand-in for Kotlin's KClass.qualifiedName accessor (body: app.util.ClassNameUtils).
package a2;

public final class a_2 {
    public static String j(u4.d_2 clazz) {
        return app.util.ClassNameUtils.getClassName(clazz);
    }
}
