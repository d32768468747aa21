// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): while timing is
// enabled, records when each frame is drawn and counts the frames dropped against the document's frame rate.
package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class AnimationTimer {
    public boolean timingEnabled;
    private final long frameIntervalMs;
    private final List<Long> frameTimes = new ArrayList<>();

    public AnimationTimer(int frameRate) {
        this.frameIntervalMs = Math.max(1, 1000L / frameRate);
    }

    public void onFrame(long uptimeMs) {
        if (timingEnabled) {
            frameTimes.add(uptimeMs);
        }
    }

    /** The stats of the frames recorded so far; null before two frames were. */
    public FrameStats getStats() {
        if (frameTimes.size() < 2) {
            return null;
        }
        int one = 0, two = 0, four = 0, eight = 0;
        for (int i = 1; i < frameTimes.size(); i++) {
            long dropped = (frameTimes.get(i) - frameTimes.get(i - 1)) / frameIntervalMs - 1;
            if (dropped >= 8) {
                eight++;
            } else if (dropped >= 4) {
                four++;
            } else if (dropped >= 2) {
                two++;
            } else if (dropped >= 1) {
                one++;
            }
        }
        long duration = frameTimes.get(frameTimes.size() - 1) - frameTimes.get(0);
        double rate = duration == 0 ? 0 : (frameTimes.size() - 1) * 1000.0 / duration;
        return new FrameStats(rate, one, two, four, eight, duration);
    }
}
