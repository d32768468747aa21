package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/** The early initializer seen by the first launch (weakly held), to check later launches share it. */
public final class EarlyInitializerChecker {
    public static final AtomicReference lastInitializer = new AtomicReference();

    private EarlyInitializerChecker() {}
}
