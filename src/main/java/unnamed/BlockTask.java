/*
 * Runs a capture loop or a playback loop against state shared with the module. The capture branch
 * reads PCM until the module's recording flag clears. The playback branch drains the module's
 * queue while its track stays the current one.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.util.Base64;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * A thread body chosen by kind: 9 captures audio from the record, 10 plays queued audio on the
 * track.
 */
public final class BlockTask implements Runnable {
    public final int kind;
    public final EnglishAudioModule module;
    public final Object audio;

    public BlockTask(int kind, EnglishAudioModule module, Object audio) {
        this.kind = kind;
        this.module = module;
        this.audio = audio;
    }

    @Override
    public void run() {
        if (this.kind == 9) {
            AudioRecord record = (AudioRecord) this.audio;
            // 16-bit mono PCM: two bytes a frame.
            byte[] buffer = new byte[this.module.chunkFrames * 2];
            // recording is volatile, so a clear made on another thread is seen on the next pass.
            while (this.module.recording) {
                int read = record.read(buffer, 0, buffer.length);
                // Reads that return zero or an error code are skipped, and chunks read while
                // enabled is false are dropped rather than kept.
                if (read > 0 && this.module.enabled) {
                    this.module.sendEvent(EnglishAudioModule.CHUNK_EVENT, Collections.singletonMap("data", Base64.encodeToString(buffer, 0, read, Base64.NO_WRAP)));
                }
            }
            return;
        }
        AudioTrack track = (AudioTrack) this.audio;
        try {
            // The loop ends once the module swaps or clears audioTrack, so replacing the track
            // stops this thread without interrupting it.
            while (this.module.audioTrack == track) {
                // The 50 ms timeout lets the loop recheck the track even when no audio arrives.
                byte[] chunk = this.module.audioQueue.poll(50, TimeUnit.MILLISECONDS);
                if (chunk != null) {
                    track.write(chunk, 0, chunk.length);
                }
            }
        } catch (InterruptedException | IllegalStateException ignored) {
        }
    }
}
