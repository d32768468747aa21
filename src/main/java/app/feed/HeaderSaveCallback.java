package app.feed;

import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;

/** The share sheet header's Save: the sheet closes and returns the settings chosen. */
public final class HeaderSaveCallback implements View.OnClickListener {
    public final FacecastIntegratedSharesheetFragment fragment;

    public HeaderSaveCallback(FacecastIntegratedSharesheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
