/*
 * Mutable holder for the fields of a post to publish. Fields are public and may be written
 * directly. Only composer type and session id have fluent setters, each returning this so calls
 * chain. Nothing is checked or defaulted here.
 */
package app.feed;

import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;

/** Builds a post to publish: who posts, what is shared, where it goes and how it is tracked. */
public final class PublishPostParamsBuilder {
    public String actorId;
    public String privacyDescription;
    public ComposerType composerType;
    public String composerEntryPoint;
    public long composerStartTime;
    public FeedDestinationParams feedDestinationParams;
    public String shareable;
    public String shareableId;
    public String trackingJson;
    public String composerSessionId;
    public String sourceType;
    public NewsFeedShareAnalyticsData analyticsData;
    public String navigationTag;
    public String message;

    public PublishPostParamsBuilder setComposerType(ComposerType composerType) {
        this.composerType = composerType;
        return this;
    }

    public PublishPostParamsBuilder setComposerSessionId(String composerSessionId) {
        this.composerSessionId = composerSessionId;
        return this;
    }
}
