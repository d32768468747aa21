package app.feed;

import java.util.Map;

/** Logs the player's open transitions (binding 33801) when logging is on. */
public final class PlayerTransitionLogger {
    public boolean loggingEnabled = true;

    public static void logTransition(PlayerTransitionLogger logger, String name, Map<String, String> start, Map<String, String> complete) {
        Logger2.logMessage(PlayerTransitionLogger.class, name + " " + start + " " + complete);
    }
}
