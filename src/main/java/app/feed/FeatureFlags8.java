package app.feed;

/** The native-template renderer's switches, and whether a url may be opened from a template. */
public interface FeatureFlags8 {
    boolean isDefaultOn();

    boolean isLoggingEnabled();

    long getDelayMillis();

    boolean isFlagOneOn();

    boolean isFlagTwoOn();

    boolean isFlagThreeOn();

    boolean isFlagFourOn();

    boolean isFlagFiveOn();

    boolean isFlagSixOn();

    boolean isUrlAllowed(String url);
}
