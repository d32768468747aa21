/*
 * Holds a LoggingComponent's logging context and the JSON node it was tagged with. State updates
 * do nothing here.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.JsonNode;

public final class LoggingComponentState extends StateContainer2 {
    @Comparable(type = 13)
    public JsonNode graphNode;
    @Comparable(type = 13)
    public ComponentKey node;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
