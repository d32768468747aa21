package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.shortformvideo.sharesheet.ShortFormVideoShareSheetFragment;

/** The share sheet's Post button: the sheet hands its state back as done and closes. */
public final class PostButtonClickHandler implements View.OnClickListener {
    public final ShortFormVideoShareSheetFragment fragment;

    public PostButtonClickHandler(ShortFormVideoShareSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ShortFormVideoShareSheetFragment.finishWithResult(fragment, Activity.RESULT_OK);
    }
}
