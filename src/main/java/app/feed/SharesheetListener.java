package app.feed;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;

/**
 * The share sheet's list listener: it leads the list's events to the sheet's fragment, and keeps
 * the list's audience-selected handler, which the audience picker's close hands its choice to.
 */
public final class SharesheetListener {
    public final FacecastIntegratedSharesheetFragment fragment;
    public ComponentEvent audienceSelectedHandler;

    public SharesheetListener(FacecastIntegratedSharesheetFragment fragment) {
        this.fragment = fragment;
    }
}
