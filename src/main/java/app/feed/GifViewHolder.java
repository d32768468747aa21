/*
 * Holds the views of one GIF row (the image view, its loading spinner and the root view), each
 * looked up once in the constructor.
 */
package app.feed;

import android.view.View;
import android.widget.ProgressBar;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

public final class GifViewHolder extends ViewHolderBase {
    public final FbDraweeView checkImage;
    public final ProgressBar loadingIndicator;
    public final View rootView;

    public GifViewHolder(View view) {
        super(view);
        // findViewById returns null if the layout lacks the id, and the cast then keeps that null.
        this.checkImage = (FbDraweeView) view.findViewById(R.id.check_gif);
        this.loadingIndicator = (ProgressBar) view.findViewById(R.id.gif_loading_progress_indicator);
        this.rootView = view;
    }
}
