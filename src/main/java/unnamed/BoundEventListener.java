/*
 * Binds a fixed argument to an EventTarget and passes it, with each event's context and callback,
 * to the target's dispatch.
 */
package unnamed;

public final class BoundEventListener
implements EventHandler {
    public final EventTarget target;
    public final Object argument;

    public BoundEventListener(EventTarget eventTarget, Object object) {
        this.target = eventTarget;
        this.argument = object;
    }

    @Override
    public final void onEvent(EventContext eventContext, EventCallback eventCallback) {
        this.target.dispatch(this.argument, eventContext, eventCallback);
    }
}
