/*
 * Holds the fields of share sheet metadata with starting values: post on, story off, notifications
 * on, type live_video, orientation -1 and a privacy model made from a default privacy builder. The
 * copy constructor takes each of these fields from existing metadata.
 */
package app.feed;

import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;

/** Builds a FacecastSharesheetMetadata, from nothing (the defaults) or from a copy of another. */
public final class FacecastSharesheetMetadataBuilder {
    public boolean postEnabled = true;
    public boolean storyEnabled;
    public boolean notificationOn = true;
    /** Whether notificationOn was set explicitly, rather than left at its default. */
    public boolean notificationOnSet;
    public boolean audioLive;
    public boolean postPrivacyChanged;
    public String liveType = "live_video";
    public String sessionId;
    public int requestedOrientation = -1;
    /**
     * Each new builder makes its own default privacy model from a fresh privacy builder.
     */
    public FacecastFormPrivacyModel privacyModel = new FacecastFormPrivacyModel(new FacecastFormPrivacyModelBuilder());

    public FacecastSharesheetMetadataBuilder() {
    }

    /**
     * notificationOnSet is not copied and stays false, even when the copied notificationOn differs
     * from the default.
     */
    public FacecastSharesheetMetadataBuilder(FacecastSharesheetMetadata metadata) {
        this.postEnabled = metadata.postEnabled;
        this.storyEnabled = metadata.storyEnabled;
        this.notificationOn = metadata.notificationOn;
        this.audioLive = metadata.audioLive;
        this.postPrivacyChanged = metadata.postPrivacyChanged;
        this.liveType = metadata.liveType;
        this.sessionId = metadata.sessionId;
        this.requestedOrientation = metadata.requestedOrientation;
        // The privacy model is shared by reference with the source metadata.
        this.privacyModel = metadata.privacyModel;
    }
}
