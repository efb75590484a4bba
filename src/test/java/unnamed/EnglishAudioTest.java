/*
 * Drives EnglishAudioModule through EnglishAudioTask by numeric id under Robolectric. Id 0 queues
 * a base64 chunk, and 1 turns event delivery of captured chunks on or off. Id 2 starts capture and
 * playback threads, 3 stops and releases everything, and 4 drops queued playback. Each test gets a
 * fresh module wired to a fresh AppContext.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;
import android.util.Base64;

import com.facebook.react.bridge.ReactContext;

import expo.modules.kotlin.AppContext;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnglishAudioTest {
    EnglishAudioModule module;
    AppContext appContext;

    @Before
    public void setUp() {
        module = new EnglishAudioModule();
        appContext = new AppContext();
        module.appContext = appContext;
    }

    /**
     * Every call builds a new task for the id, so no task state carries over between calls.
     */
    private Object call(int id, Object... args) {
        return new EnglishAudioTask(module, id).invoke(args);
    }

    /**
     * Encodes size bytes as base64 without line wraps; only the length matters to the checks.
     */
    private static String chunk(int size) {
        return Base64.encodeToString(new byte[size], Base64.NO_WRAP);
    }

    /**
     * Polls up to 200 times at 10 ms, about two seconds, then asserts, so a timeout fails instead
     * of hanging.
     */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startCaptureQueueAndStop() throws Exception {
        call(1, false);
        // With no recording running, the chunk is dropped and the queue stays empty.
        call(0, chunk(8));
        assertTrue(module.audioQueue.isEmpty());

        // Start needs a ReactContext on the host, and without one call(2) returns null.
        appContext.host.reactContext = new ReactContext(RuntimeEnvironment.getApplication());
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(Unit.INSTANCE, call(2));
        assertEquals(3, audio.getMode());
        assertTrue(module.recording);
        assertEquals("english-audio-capture", module.captureThread.getName());
        assertEquals("english-audio-play", module.playThread.getName());
        android.media.AudioRecord record = module.audioRecord;
        android.media.AudioTrack track = module.audioTrack;
        // A second start does not reopen anything: record and track stay the same objects.
        call(2);
        assertSame(record, module.audioRecord);
        assertSame(track, module.audioTrack);

        // Disabled: captured chunks don't reach the app side.
        Thread.sleep(50);
        assertEquals(0, appContext.eventCount);
        call(1, true);
        waitFor(() -> appContext.eventCount > 0);
        call(1, false);
        assertEquals(EnglishAudioModule.CHUNK_EVENT, appContext.lastEventName);
        // Each event carries chunkFrames frames at two bytes each.
        assertEquals(module.chunkFrames * 2, Base64.decode((String) appContext.lastEventBody.get("data"), Base64.NO_WRAP).length);

        // An empty chunk is not queued.
        call(0, "");
        assertTrue(module.audioQueue.isEmpty());
        // Queued chunks are taken by the playback thread.
        call(0, chunk(6));
        waitFor(module.audioQueue::isEmpty);
        // Dropping playback leaves the track playing.
        call(4);
        assertEquals(android.media.AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());

        Thread capture = module.captureThread;
        Thread play = module.playThread;
        // Stop clears the flag, releases and nulls both devices, restores the audio mode and lets
        // both threads end.
        call(3);
        assertFalse(module.recording);
        assertNull(module.audioRecord);
        assertNull(module.audioTrack);
        assertEquals(android.media.AudioRecord.STATE_UNINITIALIZED, record.getState());
        assertEquals(android.media.AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(0, audio.getMode());
        capture.join(1000);
        play.join(1000);
        assertFalse(capture.isAlive() || play.isAlive());
        // After stop, chunks are dropped again.
        call(0, chunk(8));
        assertTrue(module.audioQueue.isEmpty());
    }

    @Test
    public void startWithoutReactContextOpensNothing() {
        // With no ReactContext, start returns null and leaves the module idle.
        assertNull(call(2));
        assertNull(module.audioRecord);
        assertNull(module.audioTrack);
        assertFalse(module.recording);
        // Drop playback clears what is queued, with or without a track.
        module.recording = true;
        call(0, chunk(4));
        assertEquals(1, module.audioQueue.size());
        call(4);
        assertTrue(module.audioQueue.isEmpty());
    }
}
