// Stand-in for Kotlin's ClassReference (body: app.reflect.KClassRef).
package u4;

public final class d_2 extends app.reflect.KClassRef {
    public d_2(Class<?> jClass) {
        super(jClass);
    }
}
