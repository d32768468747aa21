/*
 * Applies the dialog's story and post choices to the integrated share sheet fragment. If the
 * choices are unchanged it returns early; otherwise metadata rebuilt with both flags replaces the
 * fragment's metadata, and its component is updated.
 */
package app.feed;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;
import com.facebook.facecast.broadcast.sharesheet.metadata.FacecastSharesheetMetadata;

/** Takes the post-and-story dialog's choice into the sheet's settings, and shows them. */
public final class DestinationDismissCallback {
    public final SharesheetListener listener;

    public DestinationDismissCallback(SharesheetListener listener) {
        this.listener = listener;
    }

    public void onDestinationsChosen(boolean storyEnabled, boolean postEnabled) {
        FacecastIntegratedSharesheetFragment fragment = listener.fragment;
        FacecastSharesheetMetadata metadata = fragment.metadata;
        // When both flags already match, such as story true and post false chosen again, no
        // metadata is built and no update runs.
        if (metadata.storyEnabled == storyEnabled && metadata.postEnabled == postEnabled) {
            return;
        }
        FacecastSharesheetMetadataBuilder builder = metadata.toBuilder();
        builder.storyEnabled = storyEnabled;
        builder.postEnabled = postEnabled;
        fragment.metadata = new FacecastSharesheetMetadata(builder);
        FacecastIntegratedSharesheetFragment.updateComponent(fragment);
    }
}
