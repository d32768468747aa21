/*
 * Click handler for an upsell dialog. When a story model is present, it logs the click for the
 * dialog's placement. It then dispatches an account-linking action built from the model's first
 * non-empty URL and tagged with the current rich-document session id.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class UpsellClickListener2 implements View.OnClickListener {
    public final StonehengeUpsellDialogFragment dialogFragment;
    public final GSTModelShape storyModel;
    public final String logTag;

    public UpsellClickListener2(StonehengeUpsellDialogFragment dialogFragment, GSTModelShape storyModel, String logTag) {
        this.dialogFragment = dialogFragment;
        this.storyModel = storyModel;
        this.logTag = logTag;
    }

    @Override
    public final void onClick(View view) {
        // A null story model makes the click do nothing, not even logging.
        if (storyModel != null) {
            Logger logger = (Logger) ServiceLocator2.getService(4, 33598, dialogFragment.injector);
            logger.logClick(dialogFragment.placement);

            ActionDispatcher bx = (ActionDispatcher) ServiceLocator2.getService(2, 33562, dialogFragment.injector);
            AccountLinkingRequest i = new AccountLinkingRequest(dialogFragment.getContext(), logTag,
                    AccountLinkingAction.create(PreviewUrlUtil.getFirstNonEmptyUrl(storyModel.getTreeField(1755).getListField(2))));
            i.sourceType = Constants.SOURCE_DEFAULT;
            // This is the same placement value just logged, so the click log and the dispatched
            // request share it.
            i.placement = dialogFragment.placement;
            i.sessionId = ((RichDocumentSessionTracker) ServiceLocator2.getService(0, 33628, dialogFragment.injector)).currentSessionId;
            bx.dispatch(new AccountLinkingAction(i));
        }
    }
}
