package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera streams that can run together.
 */
public final class StreamCombination {
    public final List<StreamConfigs> streams = new ArrayList<>();

    public void addStream(StreamConfigs config) {
        this.streams.add(config);
    }
}
