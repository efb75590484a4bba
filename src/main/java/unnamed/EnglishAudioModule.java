package unnamed;

import android.media.AudioRecord;
import android.media.AudioTrack;

import expo.modules.kotlin.modules.Module;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Two-way voice audio: captures the microphone in chunks sent to the app side as CHUNK_EVENT, and
 * plays the chunks the app side queues.
 */
public final class EnglishAudioModule extends Module {
    public static final String CHUNK_EVENT = "onAudioChunk";
    public final int recordSampleRate = 16000;
    public final int playbackSampleRate = 24000;
    public final int chunkFrames = 1024;
    public final LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>();
    public volatile boolean recording;
    public volatile boolean enabled = true;
    public volatile AudioRecord audioRecord;
    public volatile AudioTrack audioTrack;
    public Thread captureThread;
    public Thread playThread;
}
