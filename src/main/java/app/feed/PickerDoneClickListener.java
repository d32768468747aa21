package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** Returns the video item to the calling activity when the title bar button is clicked. */
public final class PickerDoneClickListener extends TitleBarButtonListener {
    public PickerDoneClickListener(VideoGalleryFragment videoGalleryFragment) {
        this.fragment = videoGalleryFragment;
    }

    @Override
    public void onButtonClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        Activity activity = fragment.getActivity();
        // The extra may be null when the arguments held no video item.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_video_item", fragment.videoItem));
        activity.finish();
    }


    public final VideoGalleryFragment fragment;
}
