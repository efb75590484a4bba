package unnamed;

import java.util.List;

public final class CombinationHelpers {
    /**
     * Adds config, then a stream of the given format, resolution and profile.
     */
    public static void addPair(StreamCombination combination, StreamConfigs config, StreamFormat format, StreamResolution resolution, RangeProfile profile) {
        combination.addStream(config);
        combination.addStream(StreamConfigs.create(format, resolution, profile));
    }

    /**
     * Adds combination to list and gives a new, empty one.
     */
    public static StreamCombination addAndStartNext(List list, StreamCombination combination) {
        list.add(combination);
        return new StreamCombination();
    }
}
