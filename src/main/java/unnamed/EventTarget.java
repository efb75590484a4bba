/*
 * Receives a dispatched argument together with the event's context and callback.
 */
package unnamed;

public interface EventTarget {
    void dispatch(Object argument, EventContext eventContext, EventCallback eventCallback);
}
