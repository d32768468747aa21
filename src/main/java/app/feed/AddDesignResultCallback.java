/*
 * Handles a sticker query result for the add-design fragment. On success it maps the returned
 * model to StickerParams, stores them in the fragment's flow data, logs the sticker id and applies
 * the overlay to the fragment's overlay image. On failure it logs the error message.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.wem.ui.AddDesignFragment;

public final class AddDesignResultCallback implements ResultCallback8 {
    public final AddDesignFragment fragment;

    @Override
    public final void onFailure(Throwable th) {
        this.fragment.growthLogger.logError(th.getMessage());
    }

    public AddDesignResultCallback(AddDesignFragment addDesignFragment) {
        this.fragment = addDesignFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Object data;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result or null data is ignored, so flow data and the overlay stay as they were.
        if (!(graphQLResult == null || (data = graphQLResult.data) == null)) {
            StickerParams stickerParams = StickerParamsMapper.fromModel((GSTModel) data);
            AddDesignFragment addDesignFragment = this.fragment;
            addDesignFragment.flowData.overlayParams = stickerParams;
            addDesignFragment.growthLogger.logStickerSelected(stickerParams.id);
            this.fragment.photoHelper.applyOverlay(this.fragment.overlayImage);
        }
    }
}
