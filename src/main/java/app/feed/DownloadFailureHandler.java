/*
 * Reacts to a failed download by dispatching the show-toast action with the download-failure
 * string resource. The store and payload are not read.
 */
package app.feed;

import com.facebook.lasso.R;

public final class DownloadFailureHandler extends Action {
    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        actionSink.dispatch(GallerySaveActions.SHOW_TOAST_ACTION, R.string.lasso_postcapture_download_failure);
    }
}
