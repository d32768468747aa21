package app.feed;

import X.PlaybackSpeed;

/** The speed the next clip is recorded at (the music plays at its inverse while recording). */
public final class SpeedConfiguration implements AttributeValue {
    public static final AttributeKey KEY = new AttributeKey() {
        @Override
        public String toString() {
            return "SpeedConfiguration";
        }
    };

    public final PlaybackSpeed speed;

    public SpeedConfiguration(PlaybackSpeed speed) {
        this.speed = speed;
    }
}
