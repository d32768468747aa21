package app.feed;

import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's Save: closes the audience picker with its choice, or the sheet with the settings. */
public final class SaveClickListener extends TitleBarButtonListener {
    public final FacecastIntegratedSharesheetFragment fragment;

    public SaveClickListener(FacecastIntegratedSharesheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, TitleBarButtonSpec spec) {
        fragment.onBackPressed();
    }
}
