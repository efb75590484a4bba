package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stream pairs that a quirk adds: a PRIV stream at the first resolution with a PRIV, then a YUV,
 * stream at the second.
 */
public final class StreamQuirkCombinations {
    public static List<StreamCombination> combinationsFor(StreamResolution first, StreamResolution second) {
        List<StreamCombination> list = new ArrayList<>();
        for (StreamFormat format : new StreamFormat[]{StreamFormat.PRIV, StreamFormat.YUV}) {
            StreamCombination combination = new StreamCombination();
            CombinationHelpers.addPair(combination, StreamConfigs.create(StreamFormat.PRIV, first, StreamDefaults.DEFAULT_PROFILE), format, second, StreamDefaults.DEFAULT_PROFILE);
            list.add(combination);
        }
        return list;
    }
}
