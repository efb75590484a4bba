/*
 * Empty type passed as the event context to onEvent and dispatch.
 */
package unnamed;

public interface EventContext {
}
