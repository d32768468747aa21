/*
 * Host-side callbacks for the feedback input UI that also provide snapshots;
 * FeedbackReactionListener forwards each clicked reaction to onReactionSent when a host is set.
 */
package app.feed;

import com.facebook.ipc.media.StickerItem;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface FeedbackCallbacks extends SnapshotProvider {
    void onCountUpdated(int i);

    void onDismissed();

    void onMediaSelected(String str, StickerItem stickerItem, MediaResource mediaResource, float f);

    void onPointSelected(Float f, Float f2);

    void onReactionSent(int i, boolean z);
}
