/*
 * A string set seeded with the keys of the integrity-detection and app-event-prediction task
 * types; it also holds the given model.
 */
package app.feed;

import java.util.HashSet;

public final class MtmlEventKeySet extends HashSet<String> {
    public final EventPredictionModel eventPredictionModel;

    public MtmlEventKeySet(EventPredictionModel eventPredictionModel) {
        this.eventPredictionModel = eventPredictionModel;
        add(MtmlTaskType.MTML_INTEGRITY_DETECT.toKey());
        add(MtmlTaskType.MTML_APP_EVENT_PREDICTION.toKey());
    }
}
