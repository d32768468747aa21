package app.feed;

import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetPostView;
import com.facebook.facecast.broadcast.sharesheet.FacecastSharesheetStoryView;
import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;

/**
 * Shows the sheet's settings in the post-and-story dialog: each row checked as the live video is
 * shared now; a tap on a row switches it, and the post's audience line shows while it is posted.
 */
public final class SharesheetDestinationBinder {
    public final APAProviderShape0S0000000 provider;
    public final FacecastSharesheetStoryView storyView;
    public final FacecastSharesheetPostView postView;

    public SharesheetDestinationBinder(APAProviderShape0S0000000 provider, FacecastSharesheetMetadata metadata,
            FacecastSharesheetStoryView storyView, FacecastSharesheetPostView postView) {
        this.provider = provider;
        this.storyView = storyView;
        this.postView = postView;
        storyView.setSubtitle(R.string.facecast_sharesheet_story_subtitle);
        storyView.setChecked(metadata.storyEnabled);
        postView.setChecked(metadata.postEnabled);
        postView.subsectionView.setVisibility(metadata.postEnabled ? View.VISIBLE : View.GONE);
        storyView.setOnClickListener(view -> storyView.setChecked(!storyView.checkBox.isChecked()));
        postView.setOnClickListener(view -> {
            boolean posted = !postView.checkBox.isChecked();
            postView.setChecked(posted);
            postView.subsectionView.setVisibility(posted ? View.VISIBLE : View.GONE);
        });
    }
}
