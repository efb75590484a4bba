/*
 * Six container formats; their ordinals follow declaration order, with FULL first.
 */
package unnamed;

public enum ContainerFormat {
    FULL,
    BASIC,
    EXTENDED,
    MINIMAL,
    DEFAULT,
    OTHER,
}
