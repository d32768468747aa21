package app.feed;

/** The avatar editor's features that can be turned on or off (FeatureChecker). */
public enum FeatureKey {
    EDITOR_PROMPT
}
