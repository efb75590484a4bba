// Stand-in for Expo's AppContext: its host gives the React context (null until the host has one),
// and module events reach the app side through it; the last one is kept with a count.
package expo.modules.kotlin;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;

public class AppContext {
    public final Host host = new Host();
    public volatile String lastEventName;
    public volatile Map lastEventBody;
    public volatile int eventCount;

    public synchronized void emit(String name, Map body) {
        this.lastEventName = name;
        this.lastEventBody = body;
        this.eventCount++;
    }

    public static class Host {
        public ReactContext reactContext;

        public ReactContext getReactContext() {
            return this.reactContext;
        }
    }
}
