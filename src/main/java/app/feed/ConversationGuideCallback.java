/*
 * Handles the result of the conversation guide suggestion fetch for a reshare sheet. On success it
 * reads the suggested_text field from the result's data and, when present, stores it on the
 * fragment and renders the sheet again; on failure it logs the error through the share sheet
 * logger.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

/** The conversation guide's suggestion for the story came (FetchConversationGuideSuggestions): the sheet offers its text. */
public final class ConversationGuideCallback implements FutureCallback {
    public final ReshareBottomSheetFragment fragment;

    public ConversationGuideCallback(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Object node = result == null ? null : ((GraphQLResult) result).data;
        // A null result, null data or data of another model type leaves the sheet unchanged.
        if (!(node instanceof GSTModelShape1S0000000)) {
            return;
        }
        String text = ((GSTModelShape1S0000000) node).AHs(TreeJNI.keyOf("suggested_text"));
        if (text != null) {
            fragment.suggestedText = text;
            ReshareBottomSheetFragment.render(fragment);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ((ShareSheetLogger) ServiceLocator2.getInstance(10, 33222, fragment.injectionContext)).logError("Conversation guide fetch failed: " + t);
    }
}
