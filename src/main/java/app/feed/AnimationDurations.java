package app.feed;

/** The duration of each motion kind of ComponentTypes (HIDDEN, CLOSE, FADE_IN, FADE_OUT), in ms. */
public final class AnimationDurations {
    private AnimationDurations() {
    }

    public static long get(Integer motion) {
        switch (motion) {
            case 0:
                return 300L;
            case 1:
                return 250L;
            case 2:
                return 150L;
            default:
                return 75L;
        }
    }
}
