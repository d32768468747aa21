/*
 * Reacts to payment state events by driving the views of a CvvDialogFragment. A loading event
 * hides the container and both action buttons. A loaded event either dismisses the dialog when the
 * banner state is hidden, or shows those views again and fills the title, subtitle, button labels
 * and image from the loaded details. Events in any other state change nothing.
 */
package app.feed;

import android.view.View;

public final class PaymentBannerBinder implements Subscriber {
    public final CvvDialogFragment cvvDialogFragment;

    public PaymentBannerBinder(CvvDialogFragment cvvDialogFragment) {
        this.cvvDialogFragment = cvvDialogFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        PaymentStateEvent paymentStateEvent = (PaymentStateEvent) obj;
        if (PaymentStateEvent.isLoaded(paymentStateEvent)) {
            // A hidden banner dismisses the dialog and returns before any view is touched.
            if (((PaymentBannerState) paymentStateEvent.data).hidden) {
                this.cvvDialogFragment.dismiss();
                return;
            }
            // This undoes the INVISIBLE that was set while loading.
            this.cvvDialogFragment.views.container.setVisibility(View.VISIBLE);
            this.cvvDialogFragment.views.primaryAction.setVisibility(View.VISIBLE);
            this.cvvDialogFragment.views.secondaryAction.setVisibility(View.VISIBLE);
            this.cvvDialogFragment.views.title.setText(((PaymentBannerState) paymentStateEvent.data).details.texts.title);
            this.cvvDialogFragment.views.subtitle.setText(((PaymentBannerState) paymentStateEvent.data).details.texts.subtitle);
            this.cvvDialogFragment.views.primaryAction.setText(((PaymentBannerState) paymentStateEvent.data).details.texts.primaryAction);
            this.cvvDialogFragment.views.secondaryAction.setText(((PaymentBannerState) paymentStateEvent.data).details.texts.secondaryAction);
            // The app component must be initialised, and its config must supply an image loader
            // factory, before a visible loaded event arrives.
            AppComponentHolder appComponentHolder = AppComponentHolder.get();
            AppComponentHolder.checkInitialized(appComponentHolder);
            Preconditions6.assertNotNull(appComponentHolder.config.imageLoaderFactory, "FBPayImageLoader Factory is not provided!");
            ImageLoaderFactory imageLoaderFactory = appComponentHolder.config.imageLoaderFactory.get();
            String imageUrl = ((PaymentBannerState) paymentStateEvent.data).details.images.url;
            // The image is requested from details.images.url and loaded into the image view with
            // the factory's loader.
            new ImageRequest(imageUrl, imageLoaderFactory.imageLoader).into(this.cvvDialogFragment.views.image);
            return;
        }
        if (PaymentStateEvent.isLoading(paymentStateEvent)) {
            // INVISIBLE keeps the layout space, so the banner does not shift once it is loaded.
            this.cvvDialogFragment.views.container.setVisibility(View.INVISIBLE);
            this.cvvDialogFragment.views.primaryAction.setVisibility(View.INVISIBLE);
            this.cvvDialogFragment.views.secondaryAction.setVisibility(View.INVISIBLE);
        }
    }
}
