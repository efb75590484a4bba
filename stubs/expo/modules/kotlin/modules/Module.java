// Stand-in for Expo's module base class: the host sets appContext; sendEvent hands an event to it.
package expo.modules.kotlin.modules;

import expo.modules.kotlin.AppContext;

import java.util.Map;

public abstract class Module {
    public AppContext appContext;

    public AppContext getAppContext() {
        if (this.appContext == null) {
            throw new IllegalStateException("The module wasn't created with an AppContext");
        }
        return this.appContext;
    }

    public void sendEvent(String name, Map body) {
        getAppContext().emit(name, body);
    }
}
