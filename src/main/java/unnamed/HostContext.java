package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The host's Context that views are made with.
 */
public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
