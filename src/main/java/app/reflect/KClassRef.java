package app.reflect;

/** A Kotlin class reference to a Java class, as view-model keys and factories take it. */
public class KClassRef {
    private final Class<?> jClass;

    public KClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public final Class<?> getJClass() {
        return jClass;
    }
}
