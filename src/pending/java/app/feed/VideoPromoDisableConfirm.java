/*
 * A dialog listener whose primary button looks up VideoPromoSettings through the host's injector
 * and calls update(true); the secondary button does nothing.
 */
package app.feed;

public final class VideoPromoDisableConfirm implements DialogClickListener2 {
    public final VideoPromoHost host;

    public VideoPromoDisableConfirm(final VideoPromoHost host) {
        this.host = host;
    }

    @Override
    public void onPrimaryClick() {
        final VideoPromoHost host = this.host;
        ((VideoPromoSettings) ServiceLocator2.get(3, 41748, host.injector)).update(true);
    }

    @Override
    public void onSecondaryClick() {
    }
}
