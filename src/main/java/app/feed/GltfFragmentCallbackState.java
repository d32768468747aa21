package app.feed;

/** The fullscreen scene fragment and the story it shows, handed to the scene's download callback. */
public final class GltfFragmentCallbackState {
    public final FullscreenGltfFragment fragment;
    public final String storyId;

    public GltfFragmentCallbackState(FullscreenGltfFragment fragment, String storyId) {
        this.fragment = fragment;
        this.storyId = storyId;
    }
}
