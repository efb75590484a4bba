// Stand-in for Expo Audio's AudioStream shared object: c0 delivers an event to the app side, kept
// here in the order sent.
package expo.modules.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AudioStream {
    public final List<String> eventNames = new ArrayList<>();
    public final List<Map> eventBodies = new ArrayList<>();

    public void c0(String name, Map body) {
        this.eventNames.add(name);
        this.eventBodies.add(body);
    }
}
