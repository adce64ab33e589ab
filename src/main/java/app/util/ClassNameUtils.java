package app.util;

import app.reflect.KClassRef;

import kotlin.jvm.internal.ClassReference;

public final class ClassNameUtils {
    /** The qualified name of the class; null for local and anonymous classes. */
    public static String getClassName(KClassRef clazz) {
        return new ClassReference(clazz.getJClass()).getQualifiedName();
    }
}
