package unnamed;

/**
 * What the media controls show: the title, whether it plays, and the position.
 */
public final class PlaybackConfig {
    public String title;
    public boolean playing;
    public long positionMs;

    public PlaybackConfig(String title) {
        this.title = title;
    }
}
