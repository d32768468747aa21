/*
 * Renders each payment state event into the CVV screen's views held by the fragment: a spinner
 * while loading, the screen's texts and input once a success carries content, and the fragment's
 * error handling for every event.
 */
package app.feed;

import android.text.method.LinkMovementMethod;
import android.view.View;

/** Shows the CVV screen's content once its credential is loaded; a spinner while loading. */
public final class PaymentStateObserver implements Subscriber {
    public final CvvAuthFragment fragment;

    public PaymentStateObserver(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(Object value) {
        PaymentStateEvent event = (PaymentStateEvent) value;
        CvvAuthViews views = fragment.views;
        // Events that arrive while the fragment has no views are ignored.
        if (views == null) {
            return;
        }
        views.progressBarLayout.setVisibility(PaymentStateEvent.isLoading(event) ? View.VISIBLE : View.GONE);
        // A success whose banner has no details, which is a hidden banner, leaves the fields as
        // they were.
        if (PaymentStateEvent.isSuccess(event)
                && ((PaymentBannerState) event.value).details != null) {
            CvvScreenContent content = ((PaymentBannerState) event.value).details;
            views.titleView.setText(content.titleSection.title);
            views.descriptionView.setText(content.titleSection.description.toSpanned());
            views.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            views.cvvInputLayout.setHint(content.fieldHint.hint);
            views.helpView.setText(content.help.linkText);
            views.validateButton.setText(content.button.text);
            views.enterCvvLayout.setVisibility(View.VISIBLE);
            views.eyeToggleView.setVisibility(View.VISIBLE);
            views.cardImage.setVisibility(View.VISIBLE);
        }
        // Runs for every event that reached the views, loading and success included.
        CvvAuthFragment.updateErrorUI(fragment, event);
    }
}
