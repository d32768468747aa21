/*
 * Computes one animation frame. Each WaveBar's progress grows by elapsed time over its period, and
 * finished or near-silent bars are reset. Each bar yields fifteen points, and the point lists
 * replace the graph view's data before it redraws.
 */
package app.feed;

import android.util.Pair;

import com.facebook.facecast.audio.broadcast.FacecastAudioGraphView;

import java.util.ArrayList;
import java.util.List;

public final class WaveAnimationTick implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.audio.broadcast.FacecastAudioAnimationHelper$1";
    public final WaveAnimationState state;

    public WaveAnimationTick(WaveAnimationState waveAnimationState) {
        this.state = waveAnimationState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WaveAnimationState waveAnimationState = this.state;
        // Shared new amplitude for bars reset this tick, from 0 up to 1: random values below 0.2
        // give 0, and 0.6 gives 0.4 / 0.8 = 0.5.
        double max = Math.max(Math.random() - 0.2d, 0.0d) / 0.8d;
        long now = waveAnimationState.clock.now();
        long j = now - waveAnimationState.lastTickTime;
        ArrayList<List<Pair<Double, Double>>> arrayList = new ArrayList<>();
        for (WaveBar waveBar : waveAnimationState.waveBars) {
            double width = (double) waveBar.graphView.getWidth();
            // A 50 ms gap over a 400 ms period adds 0.125, so progress passes 1 and resets on the
            // ninth tick; a zero or negative gap resets at once.
            if (j > 0) {
                double d = waveBar.progress;
                double d2 = (double) j;
                double d3 = waveBar.period;
                waveBar.progress = d + (d2 / d3);
            } else {
                waveBar.progress = 0.0d;
                WaveBar.reset(waveBar, max);
            }
            if (waveBar.progress > 1.0d || waveBar.targetAmplitude < 0.05000000074505806d) {
                WaveBar.reset(waveBar, max);
            }
            double d4 = waveBar.phase;
            double d5 = width / 4.0d;
            double d6 = d4 * width;
            // Centre x spans a quarter to three quarters of the width; width 400 and phase 0.5
            // give 100 + 100 = 200.
            double d7 = d5 + (d6 / 2.0d);
            ArrayList<Pair<Double, Double>> arrayList2 = new ArrayList<>();
            for (double d8 : WaveBar.frequencies) {
                // At progress 0 the point sits flat at index. Otherwise it drops by sin(progress
                // times pi) times amplitude times index, damped by (1/((speed times offset)
                // squared + 1)) squared, so the centre point dips most.
                arrayList2.add(new Pair<>(Double.valueOf(d7 + ((d8 * width) / 4.0d)), Double.valueOf(((double) waveBar.index) - (waveBar.progress == 0.0d ? 0.0d : (Math.sin(waveBar.progress * 3.141592653589793d) * waveBar.targetAmplitude) * ((double) waveBar.index) * Math.pow(1.0d / (Math.pow(waveBar.speed * d8, 2.0d) + 1.0d), 2.0d)))));
            }
            arrayList.add(arrayList2);
        }
        waveAnimationState.lastTickTime = now;
        FacecastAudioGraphView graphView = waveAnimationState.graphView;
        graphView.graphData = arrayList;
        graphView.isIdle = false;
        graphView.invalidate();
        // Schedules the next frame.
        waveAnimationState.handler.postDelayed(waveAnimationState.tickRunnable, 50);
    }
}
