/*
 * Looks up a thumbnail row's child views once, in the constructor, and keeps them in public
 * fields. Binding code can then show a local image, a remote image, a loading spinner or a failure
 * icon without searching the view tree again.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

/**
 * ViewHolder Pattern based class, holds the UI Views of a media thumbnail.
 */
public final class MediaThumbnailViewHolder extends ViewHolderBase {

    public FbDraweeView remoteThumbnail;
    public ProgressBar loadingSpinner;
    public ImageView localThumbnail;
    public View rootView;
    public View processingFailedIcon;


    public MediaThumbnailViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // findViewById returns null for an id the row lacks, which leaves that field null.
        localThumbnail = (ImageView) itemView.findViewById(R.id.local_media_file_thumbnail);
        loadingSpinner = (ProgressBar) itemView.findViewById(R.id.loading_spinner);
        remoteThumbnail = (FbDraweeView) itemView.findViewById(R.id.remote_media_thumbnail);
        processingFailedIcon = itemView.findViewById(R.id.processing_failed_icon);
    }

}
