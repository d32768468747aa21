package app.feed;

import java.util.concurrent.atomic.AtomicInteger;

/** A feature's resolved on/off status; counter counts the feature checks made. */
public enum FeatureStatus {
    ON,
    OFF;

    public static final AtomicInteger counter = new AtomicInteger();
}
