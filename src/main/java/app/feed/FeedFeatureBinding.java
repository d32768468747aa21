package app.feed;

/** What a native-template context is bound to: its features, the host's listener, the user's data and storage. */
public final class FeedFeatureBinding {
    public final FeatureProvider features;
    public final ScreenExtras listener;
    public final UserDataCache userData;
    public final StorageFeature storage;

    public FeedFeatureBinding(FeatureProvider features, ScreenExtras listener, UserDataCache userData, StorageFeature storage) {
        this.features = features;
        this.listener = listener;
        this.userData = userData;
        this.storage = storage;
    }
}
