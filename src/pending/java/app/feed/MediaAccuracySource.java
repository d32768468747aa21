/*
 * Supplies the action, media id and payload that a failure report reads.
 */
package app.feed;

public interface MediaAccuracySource {
    MediaAccuracyAction getAction();

    String getMediaId();

    Object getPayload();
}
