/*
 * Exposes one shared constant array of two ints.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = new int[]{2130969289, 2130969727};
}
