package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a player to its listener, its media-controls session and the config those controls show.
 */
public final class PlaybackController {
    public PlaybackListener listener;
    public final Player player = new Player();
    public SessionIdBox sessionId;
    public PlaybackConfig config;

    public PlaybackController(PlaybackConfig config) {
        this.config = config;
    }

    /**
     * Copies the player's current state into the config.
     */
    public static void refresh(PlaybackController controller) {
        controller.config.playing = controller.player.playing;
        controller.config.positionMs = controller.player.positionMs;
    }

    /**
     * Refreshes the config and tells the player's listeners.
     */
    public void update() {
        refresh(this);
        for (PlaybackListener listener : this.player.listeners) {
            listener.onPlaybackUpdate(this.config);
        }
    }

    public static final class Player {
        public boolean playing;
        public long positionMs;
        public final List<PlaybackListener> listeners = new ArrayList<>();

        public void attachListener(PlaybackListener listener) {
            this.listeners.add(listener);
        }
    }
}
