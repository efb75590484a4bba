/*
 * Receives an event's context and its callback each time the event fires.
 */
package unnamed;

public interface EventHandler {
    void onEvent(EventContext eventContext, EventCallback eventCallback);
}
