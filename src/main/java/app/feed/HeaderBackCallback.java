package app.feed;

import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;

/** The share sheet header's back arrow: closes the audience picker, else the sheet with the settings chosen. */
public final class HeaderBackCallback implements View.OnClickListener {
    public final FacecastIntegratedSharesheetFragment fragment;

    public HeaderBackCallback(FacecastIntegratedSharesheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
