package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears whether the stickers prompt is due: it shows the prompt's dialog when the answer says the
 * person has not seen it (field 0 true) and the editor has set up the dialog.
 */
public final class StickerNuxCallback implements FutureCallback<GraphQLResult> {
    public final StickerNuxLoader loader;

    public StickerNuxCallback(StickerNuxLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        Object data = result == null ? null : result.data;
        boolean due = data instanceof GSTModelShape1S0000000 && ((GSTModelShape1S0000000) data).AHt(0);
        StickerNuxDialog dialog = loader.manager.dialog;
        if (due && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        Logger2.error("StickerNuxCallback", "Sticker prompt query failed", failure);
    }
}
