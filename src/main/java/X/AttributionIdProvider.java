package X;

import java.util.UUID;

/**
 * Gives the current attribution id (binding 8811): one id for the app's run, made on first use,
 * that actions logged during the run carry.
 */
public class AttributionIdProvider {
    private AttributionId current;

    public synchronized AttributionId getCurrentAttributionId() {
        if (current == null) {
            current = new AttributionId(UUID.randomUUID().toString());
        }
        return current;
    }
}
