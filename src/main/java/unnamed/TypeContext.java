/*
 * Declares no members; implementers are marked only by the type itself.
 */
package unnamed;

public interface TypeContext {
}
