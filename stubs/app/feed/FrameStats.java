// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): the frame timing of
// one play, as AnimationTimer measured it.
package app.feed;

public final class FrameStats {
    public final double frameRate;
    public final int oneFrameDropCount;
    public final int twoFrameDropCount;
    public final int fourFrameDropCount;
    public final int eightFrameDropCount;
    public final long animationDuration;

    public FrameStats(double frameRate, int oneFrameDropCount, int twoFrameDropCount, int fourFrameDropCount,
            int eightFrameDropCount, long animationDuration) {
        this.frameRate = frameRate;
        this.oneFrameDropCount = oneFrameDropCount;
        this.twoFrameDropCount = twoFrameDropCount;
        this.fourFrameDropCount = fourFrameDropCount;
        this.eightFrameDropCount = eightFrameDropCount;
        this.animationDuration = animationDuration;
    }
}
