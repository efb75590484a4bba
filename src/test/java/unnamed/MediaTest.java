/*
 * Robolectric tests that drive media and audio helpers with hand-built inputs and check what they
 * leave behind. A chunk loader reads an in-memory stream served four bytes at a time. The stream
 * is made to fail once midway, and the loader must finish on a second load call. A playback
 * runnable is run with action codes 0 to 3 against one controller whose listener, player and
 * session box are filled in step by step. An audio-stream coroutine body must send one buffer
 * event and rethrow a failed result, and a session handle must report no log session id.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.metrics.LogSessionId;

import expo.modules.audio.AudioStream;
import expo.modules.audio.service.AudioControlsService;
import expo.modules.kotlin.jni.NativeArrayBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** Serves bytes from memory, failing once after failAt bytes when failAt is set. */
    static final class MemorySource implements UpstreamSource {
        final byte[] bytes;
        /**
         * -1 disables the failure. Any other value makes the next read at or past that position
         * throw: with 8 and four-byte reads, bytes 0-3 and 4-7 arrive and the third read throws.
         */
        int failAt = -1;
        int position;
        boolean closed;

        MemorySource(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public long open(StreamSpec spec) {
            // Starts from the spec's position, so reopening at an offset serves only the rest of
            // the array.
            position = (int) spec.position;
            closed = false;
            // Reports the bytes left, which is 16 for the test's 16-byte array opened at 0.
            return bytes.length - position;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (failAt >= 0 && position >= failAt) {
                // Cleared before throwing, so the failure happens once and the next load can read
                // past byte 8.
                failAt = -1;
                throw new IOException("connection lost");
            }
            // At most four bytes per call, so a reader must loop: 16 bytes take four reads, and at
            // position 16 the count is 0 and -1 signals end of stream.
            int count = Math.min(Math.min(length, 4), bytes.length - position);
            if (count <= 0) {
                return -1;
            }
            System.arraycopy(bytes, position, buffer, offset, count);
            position += count;
            return count;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void loadReadsTheWholeStreamAsOneSampleAndResumesAfterFailure() throws Exception {
        byte[] bytes = "0123456789abcdef".getBytes();
        MemorySource source = new MemorySource(bytes);
        source.failAt = 8;
        TrackFormat format = new TrackFormat("text/vtt");
        // Opens at stream position 0 with length -1. The same format object is passed twice, and
        // the test later expects it on the track.
        MediaChunkExtractorLoader loader = new MediaChunkExtractorLoader(source, new StreamSpec("mem:", 0, -1), format, 0, null, 5000L, 9000L, 3L, 1, format);
        SampleBuffer other = new SampleBuffer();
        other.offsetUs = 40;
        SampleBuffer track = new SampleBuffer();
        // The data is expected in the second buffer; the first starts with a non-zero offset so
        // that its reset after the failure can be seen.
        loader.init(new ChunkOutput(new SampleBuffer[]{other, track}));

        // The source throws an IOException at byte 8. The loader must surface an
        // ExtractorException, still close the source, stay incomplete and reset the other buffer.
        assertThrows(ExtractorException.class, loader::load);
        assertTrue(source.closed);
        assertFalse(loader.isLoadCompleted());
        assertEquals(0, other.offsetUs);
        assertTrue(other.pendingReset);

        // The same loader, called again after the failure without a new init, must complete.
        loader.load();
        assertTrue(source.closed);
        assertTrue(loader.isLoadCompleted());
        assertSame(format, track.format);
        // Each of the 16 bytes appears once, so bytes read before the failure are neither lost nor
        // written twice.
        assertArrayEquals(bytes, track.data.toByteArray());
        assertEquals(1, track.samples.size());
        // One sample holding 5000 (the first time value given to the constructor), 1, the full
        // size 16, and 0.
        assertArrayEquals(new long[]{5000L, 1, 16, 0}, track.samples.get(0));
    }

    @Test
    public void playbackRunnableActions() {
        PlaybackController controller = new PlaybackController(new PlaybackConfig("Song"));
        List<PlaybackConfig> updates = new ArrayList<>();
        // Nothing set: no listener is attached and nothing is sent.
        new PlaybackRunnable(controller, 0).run();
        new PlaybackRunnable(controller, 1).run();
        assertTrue(controller.player.listeners.isEmpty());

        // Once a listener is set, action 0 attaches exactly one listener to the player.
        controller.listener = updates::add;
        new PlaybackRunnable(controller, 0).run();
        assertEquals(1, controller.player.listeners.size());

        controller.player.playing = true;
        controller.player.positionMs = 1500;
        // Action 2 copies the player's playing flag and position into the config without telling
        // the listener.
        new PlaybackRunnable(controller, 2).run();
        assertTrue(controller.config.playing);
        assertEquals(1500, controller.config.positionMs);
        assertTrue(updates.isEmpty());

        controller.player.positionMs = 2500;
        // Action 3 copies the new position and sends the config object itself to the listener,
        // once.
        new PlaybackRunnable(controller, 3).run();
        assertEquals(List.of(controller.config), updates);
        assertEquals(2500, controller.config.positionMs);

        AudioControlsService service = new AudioControlsService();
        controller.sessionId = new SessionIdBox();
        controller.sessionId.value = service;
        // With a session box holding the controls service, action 1 hands the controller's config
        // to that service.
        new PlaybackRunnable(controller, 1).run();
        assertSame(controller.config, service.shownConfig);
    }

    @Test
    public void audioStreamBufferEventIsSentOnce() {
        AudioStream stream = new AudioStream();
        NativeArrayBuffer buffer = new NativeArrayBuffer(ByteBuffer.allocate(4));
        AudioStreamBufferCoroutine body = new AudioStreamBufferCoroutine(stream, buffer, 44100, 2, 12.5, null);
        // One call sends one audioStreamBuffer event whose map carries the buffer, sample rate,
        // channel count and timestamp given to the constructor.
        assertEquals(Unit.INSTANCE, body.invoke(null, null));
        assertEquals(List.of("audioStreamBuffer"), stream.eventNames);
        assertEquals(Map.of("data", buffer, "sampleRate", 44100, "channels", 2, "timestamp", 12.5), stream.eventBodies.get(0));

        IllegalStateException failure = new IllegalStateException("resumed with failure");
        // A failed Kotlin Result makes invokeSuspend throw the very exception stored in it, and no
        // second event is sent.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> body.invokeSuspend(ResultKt.createFailure(failure))));
        assertEquals(1, stream.eventNames.size());
    }

    @Test
    public void sessionHandle() {
        assertEquals(LogSessionId.LOG_SESSION_ID_NONE, new SessionHandle("x").getLogSessionId());
        assertEquals("preload", SessionHandle.PRELOAD.name);
    }
}
