/*
 * Holds one shared KotlinClassFactory, created when the class is first loaded.
 */
package unnamed;

public final class ReflectionAccess {
    public static final KotlinClassFactory factory = new KotlinClassFactory();
}
