package app.feed;

/** The step a publishing story is at: uploading its media, or running the post's mutation. */
public enum PublishStep {
    UPLOAD_PUBLISH_STEP,
    MUTATION_PUBLISH_STEP
}
