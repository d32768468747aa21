/*
 * Completes the page-like request that PageLikeClickListener enqueues, reading and writing like
 * state through the fragment held by the listener's binder. On success, while the page is liked,
 * it passes the upload key, the page id, the current session id and a fixed source tag to the
 * loader. On failure it undoes the click's toggle and the button label.
 */
package app.feed;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class PageLikeCallback extends BaseOperationCallback {
    public final PageLikeClickListener parent;

    public PageLikeCallback(PageLikeClickListener listener) {
        this.parent = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        IAPageLikeCTAFragment fragment = parent.owner.fragment;
        // Only a like continues here; a successful unlike does nothing more.
        if (fragment.liked) {
            ScopedProvider2 sp = fragment.serviceProvider;
            BitmapLoader loader = (BitmapLoader) ServiceLocator2.getService(3, 33354, sp);
            // Stays empty when no upload is scheduled.
            String uploadKey = "";
            // getUpload() is called twice, once for the null check and once to read the key.
            if (((UploadScheduler) ServiceLocator2.getService(1, 8524,
                    parent.owner.fragment.serviceProvider)).getUpload() != null) {
                uploadKey = ((UploadScheduler) ServiceLocator2.getService(1, 8524,
                        parent.owner.fragment.serviceProvider)).getUpload().key;
            }
            IAPageLikeCTAFragment f = parent.owner.fragment;
            String sessionId = ((RichDocumentSessionTracker) ServiceLocator2.getService(0, 33628,
                    f.serviceProvider)).currentSessionId;
            loader.load(uploadKey, null, f.pageId, sessionId, "IA_CAROUSEL", null);
        }
    }

    @Override
    public final void onFailure(ServiceException error) {
        IAPageLikeCTAFragment fragment = parent.owner.fragment;
        boolean wasLiked = fragment.liked;
        // The click flipped liked before sending, so flipping it again restores the state from
        // before the click; for example, a failed unlike sets liked back to true and shows the
        // liked label.
        fragment.liked = !wasLiked;
        fragment.button.setText(!wasLiked ?
                R.string.richdocument_inline_page_like_cta_liked_button :
                R.string.richdocument_inline_page_like_cta_like_button);
    }
}
