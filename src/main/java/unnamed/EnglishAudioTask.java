/*
 * One Function1 whose id selects an action on a shared EnglishAudioModule. Id 0 queues a decoded
 * audio chunk, 1 sets the enabled flag, 2 starts microphone capture and playback, 3 stops both and
 * releases them, and any other id discards pending playback audio. Capture and playback each get
 * their own thread built from a BlockTask over the module and the audio object. The recording
 * flag, set by start and cleared first by stop, gates chunk queuing, so chunks that arrive after
 * stop are dropped.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Base64;

import com.facebook.react.bridge.ReactContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnglishAudioTask implements Function1 {
    public final int id;
    public final EnglishAudioModule module;

    public EnglishAudioTask(EnglishAudioModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            case 0: {
                // Queue a base64-encoded audio chunk while the session is running.
                Object[] args = (Object[]) object;
                // Args[0] must be a String; any other type throws ClassCastException.
                String encoded = (String) args[0];
                if (this.module.recording) {
                    // Chunks that decode to zero bytes are skipped, so the queue never holds empty
                    // arrays.
                    byte[] bytes = Base64.decode(encoded, Base64.NO_WRAP);
                    if (bytes.length != 0) {
                        this.module.audioQueue.add(bytes);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = (Object[]) object;
                // A null argument fails when it is unboxed.
                boolean enabled = (Boolean) args[0];
                this.module.enabled = enabled;
                return Unit.INSTANCE;
            }
            case 2: {
                // Start microphone capture and playback if they are not running yet.
                EnglishAudioModule module = this.module;
                // Capture is set up only once; a second start call leaves a running AudioRecord
                // alone.
                if (module.audioRecord == null) {
                    ReactContext context = module.getAppContext().host.getReactContext();
                    if (context == null) {
                        AppLog.warn("EnglishAudio: no react context");
                        // This path returns null rather than Unit, and it also skips the playback
                        // setup below.
                        return null;
                    }
                    Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
                    ((AudioManager) systemService).setMode(AudioManager.MODE_IN_COMMUNICATION);
                    int minBufferSize = AudioRecord.getMinBufferSize(module.recordSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    // With 16-bit mono a frame is 2 bytes, so this is room for two chunks.
                    // Example: chunkFrames 320 gives 1280 bytes, and if the platform minimum is
                    // 640 the buffer is 1280.
                    int chunkBytes = module.chunkFrames * 4;
                    int bufferSize = minBufferSize < chunkBytes ? chunkBytes : minBufferSize;
                    AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, module.recordSampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    // On failure audioRecord stays null, so a later start call tries again.
                    if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                        record.release();
                        module.audioRecord = null;
                        AppLog.warn("EnglishAudio: AudioRecord init failed (mic busy or RECORD_AUDIO missing)");
                        return null;
                    }
                    module.audioRecord = record;
                    // Recording is flagged only after startRecording succeeds, and the capture
                    // thread is started last, once the record and the flag are both in place.
                    record.startRecording();
                    module.recording = true;
                    module.captureThread = Threads.start("english-audio-capture", new BlockTask(9, module, record));
                }
                EnglishAudioModule playbackModule = this.module;
                int sampleRate = playbackModule.playbackSampleRate;
                // Playback is created only if none exists. It is reached only after capture is
                // running or was running already.
                if (playbackModule.audioTrack == null) {
                    int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    // Mono 16-bit audio needs 2 bytes per sample, so this is one second of audio.
                    // At 24000 Hz that is 48000 bytes, used unless the platform minimum is larger.
                    int doubledRate = sampleRate * 2;
                    int bufferSize = minBufferSize < doubledRate ? doubledRate : minBufferSize;
                    // STREAM_VOICE_CALL matches the MODE_IN_COMMUNICATION set before capture
                    // started.
                    AudioTrack track = new AudioTrack(AudioManager.STREAM_VOICE_CALL, playbackModule.playbackSampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
                    playbackModule.audioTrack = track;
                    track.play();
                    playbackModule.playThread = Threads.start("english-audio-play", new BlockTask(10, playbackModule, track));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Stop capture and playback and release all audio resources.
                EnglishAudioModule module = this.module;
                // Clearing the flag first makes case 0 drop new chunks while the threads wind
                // down.
                module.recording = false;
                Thread captureThread = module.captureThread;
                if (captureThread != null) {
                    try {
                        // The wait is capped at 500 ms. If the thread is still running, shutdown
                        // carries on and releases the AudioRecord anyway.
                        captureThread.join(500L);
                    } catch (Throwable ignored) {}
                }
                module.captureThread = null;
                AudioRecord record = module.audioRecord;
                if (record != null) {
                    // Each release step has its own try, so one failing call does not skip the
                    // rest.
                    try {
                        record.stop();
                    } catch (Throwable ignored) {}
                    try {
                        record.release();
                    } catch (Throwable ignored) {}
                }
                module.audioRecord = null;
                module.audioQueue.clear();
                AudioTrack track = module.audioTrack;
                if (track != null) {
                    try {
                        // Pause and flush discard buffered audio before the track is stopped and
                        // released.
                        track.pause();
                        track.flush();
                    } catch (Throwable ignored) {}
                    try {
                        track.stop();
                    } catch (Throwable ignored) {}
                    try {
                        track.release();
                    } catch (Throwable ignored) {}
                }
                module.audioTrack = null;
                // The playback thread is joined only after the track has been released, again for
                // at most 500 ms.
                Thread playThread = module.playThread;
                if (playThread != null) {
                    try {
                        playThread.join(500L);
                    } catch (Throwable ignored) {}
                }
                module.playThread = null;
                // This restores MODE_NORMAL, undoing the mode set at start; it is skipped when
                // there is no React context.
                ReactContext context = module.getAppContext().host.getReactContext();
                if (context != null) {
                    Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
                    if (systemService != null) {
                        ((AudioManager) systemService).setMode(AudioManager.MODE_NORMAL);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Drop any queued and buffered playback audio.
                EnglishAudioModule module = this.module;
                AudioTrack track = module.audioTrack;
                if (track != null) {
                    try {
                        track.pause();
                        track.flush();
                        // Playing again after the flush keeps the track usable for new data.
                        // IllegalStateException from a track in a bad state is ignored, and the
                        // queue is cleared regardless.
                        track.play();
                    } catch (IllegalStateException ignored) {}
                }
                module.audioQueue.clear();
                return Unit.INSTANCE;
            }
        }
    }
}
