/*
 * Holds the parameters of one animated wave. reset zeroes progress, sets the target amplitude and
 * draws a random phase from 0 to 1. The phase fixes the period at 300 to 600 and the speed at 1 to
 * 2, so phase 0.5 gives 450 and 1.5.
 */
package app.feed;

import com.facebook.facecast.audio.broadcast.FacecastAudioGraphView;

public final class WaveBar {
    public static final double[] frequencies = {-3.0d, -2.0d, -1.0d, -0.5d, -0.25d, -0.1d, -0.05d, 0.0d, 0.05d, 0.1d, 0.25d, 0.5d, 1.0d, 2.0d, 3.0d};
    public final int index;
    public double period;
    public double phase;
    public double progress;
    public double speed;
    public final FacecastAudioGraphView graphView;
    public double targetAmplitude;

    public WaveBar(FacecastAudioGraphView facecastAudioGraphView, int i) {
        this.graphView = facecastAudioGraphView;
        this.index = i;
    }

    public static void reset(WaveBar waveBar, double d) {
        waveBar.progress = 0.0d;
        waveBar.targetAmplitude = d;
        waveBar.phase = Math.random();
        waveBar.period = (waveBar.phase * 300.0d) + 300.0d;
        waveBar.speed = (waveBar.phase * 1.0d) + 1.0d;
    }
}
