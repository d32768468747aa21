package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Posted on the UI event bus when messages sent to a page change state (Constants.PENDING,
 * SENT, FAILED): the tracking of the stories they belong to, the new state and the one before.
 */
public final class MessageStatusEvent implements Event {
    public final ArrayNode tracking;
    public final Integer status;
    public final Integer previousStatus;

    public MessageStatusEvent(ArrayNode tracking, Integer status, Integer previousStatus) {
        this.tracking = tracking;
        this.status = status;
        this.previousStatus = previousStatus;
    }
}
