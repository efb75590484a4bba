// Stand-in for Expo Audio's media-controls service: it keeps the config it was last sent, as the
// host's media controls would show it.
package expo.modules.audio.service;

public class AudioControlsService {
    public Object shownConfig;

    public void o(Object config, boolean flag) {
        this.shownConfig = config;
    }
}
