/*
 * Holds one shared KClassFactory, created when the class loads.
 */
package unnamed;

public final class ClassReflection {
    public static final KClassFactory factory = new KClassFactory();
}
