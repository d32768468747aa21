/*
 * Abstract video event base that sets its event type at construction and keeps the video id, URL
 * and stream type for subclasses.
 */
package app.feed;

public abstract class VideoStreamEvent extends VideoEvent {
    public final String videoId;
    public final String url;
    public final String streamType;

    public VideoStreamEvent(VideoEventType eventType, String videoId, String url, String streamType) {
        super(eventType);
        this.videoId = videoId;
        this.url = url;
        this.streamType = streamType;
    }
}
