/*
 * Handles the back button on the skin tone page by asking the host's refresh controller to go
 * back.
 */
package app.feed;

public final class SkinToneBackListener implements BackClickListener7 {
    public final SkinToneFragment host;

    @Override
    public final void onBackClicked() {
        this.host.refreshController.goBack();
    }

    public SkinToneBackListener(final SkinToneFragment host) {
        this.host = host;
    }
}
