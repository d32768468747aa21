/*
 * Shared state of the audio wave animation, used by WaveAnimationTick. It holds three WaveBars
 * built with the same index, a handler and clock for scheduling, the last tick time and the graph
 * view drawn into.
 */
package app.feed;

import android.os.Handler;

import com.facebook.facecast.audio.broadcast.FacecastAudioGraphView;

public final class WaveAnimationState {
    public final MillisClock clock = SystemClock.INSTANCE;
    public FacecastAudioGraphView graphView;
    public final Handler handler = MainHandlerModule.provideMainHandler();
    public long lastTickTime;
    public double[] samples = new double[100];
    public Runnable tickRunnable;
    public WaveBar[] waveBars = new WaveBar[3];

    public WaveAnimationState(FacecastAudioGraphView facecastAudioGraphView, int i) {
        this.graphView = facecastAudioGraphView;
        for (int i2 = 0; i2 < 3; i2++) {
            this.waveBars[i2] = new WaveBar(facecastAudioGraphView, i);
        }
    }
}
