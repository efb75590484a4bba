/*
 * Names a media-metrics log session and holds its LogSessionId, which starts as
 * LOG_SESSION_ID_NONE on API 31 and above; below API 31 no holder is created.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionHandle {

    public static final SessionHandle PRELOAD;
    public final String name;
    public final SessionIdBox sessionIdBox;

    static {
        new SessionHandle("");
        PRELOAD = new SessionHandle("preload");
    }

    public SessionHandle(String name) {
        this.name = name;
        SessionIdBox box;
        if (Build.VERSION.SDK_INT >= 31) {
            box = new SessionIdBox();
            box.value = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            box = null;
        }
        this.sessionIdBox = box;
    }

    public final synchronized LogSessionId getLogSessionId() {
        SessionIdBox sessionIdBox = this.sessionIdBox;
        // Below API 31 the box is null, so this throws a NullPointerException.
        sessionIdBox.getClass();
        return (LogSessionId) sessionIdBox.value;
    }
}
