/*
 * Builds a clipping store for one screen: create() asks the stored factory for a context builder
 * named from the screen id, attaches the screen extras and returns the built result.
 */
package app.feed;

public final class FbScreenFragmentFactory extends AvatarConfig {
    public final ScreenConfig screen;
    public final ScreenExtras extras;
    public final ClippingRequestFactory fragmentFactory;

    @Override
    public final ClippingStore create() {
        // The builder name is the prefix plus the screen id, so a screen id of 42 gives
        // "FbScreenFragment/42".
        StringBuilder sb = new StringBuilder("FbScreenFragment/");
        sb.append(this.screen.screenId);
        ClippingRequestBuilder newContextBuilder = this.fragmentFactory.newContextBuilder(sb.toString());
        newContextBuilder.extras = this.extras;
        return newContextBuilder.build();
    }

    public FbScreenFragmentFactory(ScreenConfig screenConfig, ClippingRequestFactory clippingRequestFactory, ScreenExtras screenExtras) {
        this.screen = screenConfig;
        this.fragmentFactory = clippingRequestFactory;
        this.extras = screenExtras;
    }
}
