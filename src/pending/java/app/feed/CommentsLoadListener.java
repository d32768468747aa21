/*
 * Applies a page of loaded comments to the comments fragment. A failure only hides the loading
 * indicator; a tagged result also clears the fragment's loading flag, stores the returned
 * connection and passes the video id, connection and tracking code to the adapter. The load mode
 * then chooses between replacing the list with a first page and appending a further page.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class CommentsLoadListener implements CommentsLoadCallback {
    public final CommentsFragment commentsFragment;

    @Override
    public final void onFailure(Throwable th) {
        this.commentsFragment.loadingIndicator.setVisibility(8);
    }

    @Override
    public final void onCommentsLoaded(Object obj, Object obj2) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) obj2;
        // Results without a LoadMode tag are dropped entirely, leaving the loading indicator and
        // the loading flag as they were.
        if (obj != null && obj instanceof LoadMode) {
            this.commentsFragment.loadingIndicator.setVisibility(8);
            CommentsFragment fragment = this.commentsFragment;
            LoadMode loadMode = (LoadMode) obj;
            fragment.loadState.isLoading = false;
            GSTModelShape1S0000000 connection = result.AHd(488);
            fragment.commentsConnection = connection;
            // A null connection leaves the adapter untouched, although the null is still stored on
            // the fragment.
            if (connection != null) {
                AbstractCollection comments = CommentListParser.parseComments(connection);
                CommentsAdapter adapter = fragment.adapter;
                adapter.videoId = fragment.videoId;
                adapter.commentsConnection = fragment.commentsConnection;
                adapter.trackingCode = fragment.trackingCode;
                // Any ordinal other than 0 or 1 stops once the adapter fields above are set.
                switch (loadMode.ordinal()) {
                    case 0:
                        // First page replaces the list
                        if (comments != null && !comments.isEmpty()) {
                            fragment.emptyView.setVisibility(8);
                            CommentsAdapter firstPageAdapter = fragment.adapter;
                            // The parsed comments are put into a new ArrayList, which later pages
                            // append to.
                            firstPageAdapter.comments = new ArrayList<>(comments);
                            firstPageAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty view without clearing the
                            // adapter's current list.
                            fragment.emptyView.setVisibility(0);
                        }
                        // videoInfo is set only on a first page; CommentFollowUpCallback reads it
                        // to decide on the follow callout.
                        fragment.videoInfo = (GSTModelShape1S0000000) result.A01(-1657603175, GSTModelShape1S0000000.class, 1692871);
                        return;
                    case 1: {
                        // Further pages are appended
                        AbstractCollection existing = adapter.comments;
                        // With no list yet, the page becomes the whole list and a full refresh is
                        // done.
                        if (existing == null) {
                            adapter.comments = new ArrayList<>(comments);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // The old size is where the appended range starts: with 20 items and 10
                        // new ones, onItemsAppended(20, 10) covers positions 20 to 29.
                        int size = existing.size();
                        adapter.comments.addAll(comments);
                        adapter.onItemsAppended(size, comments.size());
                        return;
                    }
                    default:
                        break;
                }
            }
        }
    }

    public CommentsLoadListener(CommentsFragment fragment) {
        this.commentsFragment = fragment;
    }
}
