/*
 * Opens the edit-description screen for a feed item in place of the feed. It packs the current
 * description, container id and thumbnail uri into the fragment's argument bundle. It then
 * attaches a DescriptionUpdateCallback holding the feed fragment and the text view, logs the
 * surface transition from the feed to the editor, and commits a replace of the feed's main layout
 * onto the back stack.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.lasso.feed.views.KototoroExpandableTextView;

public final class EditDescriptionClickListener implements View.OnClickListener {
    public final FeedDataStore adapter;
    public final FeedMenuHelper helper;
    public final FeedItemModel item;
    public final KototoroExpandableTextView textView;

    public EditDescriptionClickListener(FeedMenuHelper feedMenuHelper, FeedDataStore feedDataStore, FeedItemModel feedItemModel, KototoroExpandableTextView kototoroExpandableTextView) {
        this.helper = feedMenuHelper;
        this.adapter = feedDataStore;
        this.item = feedItemModel;
        this.textView = kototoroExpandableTextView;
    }

    @Override
    public final void onClick(View view) {
        FeedDataStore feedDataStore = this.adapter;
        FeedItemModel feedItemModel = this.item;
        KototoroExpandableTextView kototoroExpandableTextView = this.textView;
        FeedHost feedHost = feedDataStore.feedHost;
        // Without a feed host there is no fragment to navigate from, so the click does nothing.
        if (feedHost != null) {
            VideoFeedFragment videoFeedFragment = feedHost.host;
            String id = feedItemModel.getId();
            String str = feedItemModel.description;
            // A missing description is replaced by a resource string, so the editor gets that text
            // as its starting value instead of null.
            if (str == null) {
                str = feedItemModel.resources.getString(516202752);
            }
            String thumbnailUri = feedItemModel.getThumbnailUri();
            EditDescriptionFragment editDescriptionFragment = new EditDescriptionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("current_description_key", str);
            bundle.putString("container_id_key", id);
            bundle.putString("current_video_thumbnail_uri_key", thumbnailUri);
            editDescriptionFragment.setArguments(bundle);
            editDescriptionFragment.callback = new DescriptionUpdateCallback(videoFeedFragment, kototoroExpandableTextView);
            ((AdsLogger2) ServiceLocator2.get(1, 8628, videoFeedFragment.injector)).logTransition(editDescriptionFragment, videoFeedFragment.getFeedSurface(), VideoFeedFragment.getSurfaceName(videoFeedFragment), VideoFeedFragment.getSurfaceName(editDescriptionFragment));
            FragmentTransaction transaction = videoFeedFragment.getHostFragmentManager().beginTransaction();
            // Adding the transaction to the back stack lets the back button undo the replace and
            // return to the feed.
            transaction.addToBackStack(null);
            transaction.replace(R.id.kototoro_feed_fragment_main_layout, editDescriptionFragment);
            transaction.commit();
        }
    }
}
