/*
 * Takes the answer to the email call-to-action fetch on the page's fragment. It clears the loading
 * flag, stores the texts on the fragment and shows them in its views. When the viewer has already
 * signed up, it switches the page to its confirmation. A failure, or data that is not a model,
 * hides the container instead.
 */
package X;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.IAEmailCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fills the email call-to-action page from the fetched call to action: its headline, description,
 * privacy note and button; a viewer who already signed up sees the confirmation instead. A failed
 * or empty fetch hides the page's content.
 */
public final class EmailCtaFetchCallback implements FutureCallback<GraphQLResult> {
    private final IAEmailCTAFragment fragment;
    private final ViewGroup container;

    public EmailCtaFetchCallback(IAEmailCTAFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // The loading flag is cleared on success and on failure alike, so the fetch never leaves
        // the page marked as loading.
        fragment.isLoading = false;
        // A null or non-model data also fails this check, so the container is hidden just as on a
        // failure.
        if (!(result.data instanceof GSTModelShape1S0000000)) {
            container.setVisibility(View.GONE);
            return;
        }
        GSTModelShape1S0000000 cta = (GSTModelShape1S0000000) result.data;
        fragment.headline = cta.getStringValue("headline".hashCode());
        fragment.description = cta.getStringValue("description".hashCode());
        fragment.confirmationText = cta.getStringValue("confirmation_text".hashCode());
        fragment.headlineView.setText(fragment.headline);
        fragment.descriptionView.setText(fragment.description);
        fragment.privacyView.setText(cta.getStringValue("privacy_text".hashCode()));
        fragment.buttonView.setText(cta.getStringValue("button_text".hashCode()));
        container.setVisibility(View.VISIBLE);
        // hasAccepted only ever becomes true here: an earlier local sign-up or the server's
        // viewer_has_signed_up both lead to the confirmation state.
        if (fragment.hasAccepted || cta.getBooleanValue("viewer_has_signed_up".hashCode())) {
            fragment.hasAccepted = true;
            IAEmailCTAFragment.updateConfirmationState(fragment, true);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.isLoading = false;
        container.setVisibility(View.GONE);
    }
}
