package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera quirks in force.
 */
public final class QuirkCollection {
    public final List quirks = new ArrayList();
}
