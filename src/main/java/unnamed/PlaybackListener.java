package unnamed;

/**
 * Told the current playback state each time the controller updates.
 */
public interface PlaybackListener {
    void onPlaybackUpdate(PlaybackConfig config);
}
