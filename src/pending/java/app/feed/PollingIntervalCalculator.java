/*
 * getDelay picks a start and an end value by component type, each read from config and multiplied
 * by 1000, except for a fixed 15000 start. It returns the fallback mutation when no usable window
 * applies, and otherwise counts how many variableSet lengths fit.
 */
package app.feed;

public final class PollingIntervalCalculator {
    public final GatekeeperStore2 experimentConfig;
    public PollingIntervalCalculator(InjectorContext injectorContext) {
        experimentConfig = GatekeeperStore2.getInstance(injectorContext);
    }

    // Number of items of the given length that fill the configured window, or the fallback when none applies.
    public final int getDelay(Integer mutationName, Integer componentType, int variableSet, int mutation) {
        int startTimeout = 0;
        int elapsedSecs = 0;
        if (ComponentTypes.CONFIGURED_INTERVAL.equals(componentType)) {
            // A non-default mutationName gets the fallback unless this gatekeeper is on; the
            // fixed-interval branch has no such override.
            if (mutationName != ComponentTypes.DEFAULT && !experimentConfig.getBoolean(286255275316536L)) {
                return mutation;
            }
            startTimeout = (int) (experimentConfig.getLong(567730252089105L) * 1000L);
            elapsedSecs = (int) (experimentConfig.getLong(567730252154642L) * 1000L);
        } else if (ComponentTypes.FIXED_INTERVAL.equals(componentType)) {
            if (mutationName != ComponentTypes.DEFAULT) {
                return mutation;
            }
            startTimeout = 15000;
            elapsedSecs = (int) (experimentConfig.getLong(567734547187476L) * 1000L);
        }
        // Any other component type leaves both values at 0 and so also returns mutation.
        if (startTimeout <= 0 || elapsedSecs < startTimeout) {
            return mutation;
        }
        if (variableSet >= startTimeout) {
            return 1;
        }
        // Example: startTimeout 15000 and variableSet 4000 give round(3.75) = 4. Since 4 * 4000 =
        // 16000, an elapsedSecs of 20000 returns 4, but 15000 returns 3.
        int elapsedTime = (int) Math.round(startTimeout / (variableSet * 1.0d));
        if ((variableSet * elapsedTime) <= elapsedSecs) {
            return elapsedTime;
        }
        return elapsedTime - 1;
    }
}
