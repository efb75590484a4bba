/*
 * A two-argument suspending lambda that packs a native audio buffer, sample rate, channel count
 * and timestamp into a map. It hands the map to the captured AudioStream under the name
 * "audioStreamBuffer". create copies the captured values into a fresh instance for a new
 * continuation, and invoke builds that instance and runs invokeSuspend with Unit at once. The body
 * has no suspension points, so it finishes in a single step.
 */
package unnamed;

import expo.modules.audio.AudioStream;
import expo.modules.kotlin.jni.NativeArrayBuffer;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioStreamBufferCoroutine extends SuspendingLambda implements Function2 {
    public final AudioStream stream;
    public final NativeArrayBuffer buffer;
    public final int sampleRate;
    public final int channels;
    public final double timestamp;

    public AudioStreamBufferCoroutine(AudioStream audioStream, NativeArrayBuffer nativeArrayBuffer, int sampleRate, int channels, double timestamp, ResumeHandle continuation) {
        // An arity of 2 matches the Function2 contract of scope and continuation.
        super(2, continuation);
        this.stream = audioStream;
        this.buffer = nativeArrayBuffer;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.timestamp = timestamp;
    }

    @Override
    public final ResumeHandle create(Object object, ResumeHandle continuation) {
        return new AudioStreamBufferCoroutine(this.stream, this.buffer, this.sampleRate, this.channels, this.timestamp, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AudioStreamBufferCoroutine) this.create(scope, (ResumeHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in on resumption is rethrown before any work is done.
        ResultChecks.throwOnFailure(object);
        Pair[] pairs = new Pair[4];
        // The int and double values are autoboxed into the pairs. The key strings are the field
        // names the map carries.
        pairs[0] = new Pair<>("data", this.buffer);
        pairs[1] = new Pair<>("sampleRate", this.sampleRate);
        pairs[2] = new Pair<>("channels", this.channels);
        pairs[3] = new Pair<>("timestamp", this.timestamp);
        Map map = MapFactory.mapOf(pairs);
        this.stream.c0("audioStreamBuffer", map);
        return Unit.INSTANCE;
    }
}
