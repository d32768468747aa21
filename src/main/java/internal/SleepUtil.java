package internal;

import java.util.concurrent.TimeUnit;

/**
 * Waits on the calling thread.
 */
public final class SleepUtil {
    private static final SleepUtil INSTANCE = new SleepUtil();

    public static SleepUtil getInstance() {
        return INSTANCE;
    }

    /** Waits one of the given unit. */
    public void sleep(TimeUnit unit) throws InterruptedException {
        unit.sleep(1);
    }
}
