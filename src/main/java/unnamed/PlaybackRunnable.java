/*
 * A Runnable whose id selects one action on a PlaybackController. Id 0 attaches the controller's
 * listener to its player, 1 calls the AudioControlsService held in the sessionId box with the
 * controller's config, 2 runs the static refresh, and any other id runs update. Ids 0 and 1 do
 * nothing when the listener or the holder is null.
 */
package unnamed;

import expo.modules.audio.service.AudioControlsService;

public final class PlaybackRunnable implements Runnable {
    public final int id;
    public final PlaybackController owner;

    public PlaybackRunnable(PlaybackController playbackController, int id) {
        this.id = id;
        this.owner = playbackController;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = this.owner;
        switch (this.id) {
            case 0:
                PlaybackListener playbackListener = playbackController.listener;
                if (playbackListener != null) {
                    playbackController.player.attachListener(playbackListener);
                    return;
                }
                return;
            case 1:
                SessionIdBox sessionIdBox = playbackController.sessionId;
                // The holder's value is expected to be an AudioControlsService; any other type
                // throws ClassCastException.
                if (sessionIdBox != null) {
                    ((AudioControlsService) sessionIdBox.value).o(playbackController.config, false);
                    return;
                }
                return;
            case 2:
                PlaybackController.refresh(playbackController);
                return;
            default:
                playbackController.update();
                return;
        }
    }
}
