package X;

/** The speed a clip plays at. */
public enum PlaybackSpeed {
    NORMAL(1.0);

    private final double speed;

    PlaybackSpeed(double speed) {
        this.speed = speed;
    }

    /** The factor the clip's playback rate is multiplied by. */
    public double getSpeed() {
        return speed;
    }
}
