package com.facebook.composer.publish.api.model;

/** A post being published or edited, read the same way whichever of the two it is. */
public final class PostParamsWrapper {
    public final PublishPostParams publishPostParams;
    public final EditPostParams editPostParams;

    public PostParamsWrapper(PublishPostParams publishPostParams) {
        this.publishPostParams = publishPostParams;
        this.editPostParams = null;
    }

    public PostParamsWrapper(EditPostParams editPostParams) {
        this.publishPostParams = null;
        this.editPostParams = editPostParams;
    }

    /** The publish session's id; an edit is known by the story it edits. */
    public String getSessionId() {
        return publishPostParams != null ? publishPostParams.sessionId : editPostParams.storyId;
    }

    /** The composer session that made the post, which the composer's logs are keyed by. */
    public String getLogSession() {
        return publishPostParams != null ? publishPostParams.composerSessionId : editPostParams.storyId;
    }

    /** The user who made the post, when the stored post says. */
    public String getUserId() {
        return publishPostParams != null ? publishPostParams.userId : null;
    }

    public String getComposerType() {
        return publishPostParams != null ? publishPostParams.composerSource : null;
    }

    public String getPublishMode() {
        return publishPostParams != null ? publishPostParams.publishMode : null;
    }
}
