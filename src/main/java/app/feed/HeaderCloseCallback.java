package app.feed;

import android.view.View;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;

/** The share sheet header's close: the sheet closes and returns nothing, its changes dropped. */
public final class HeaderCloseCallback implements View.OnClickListener {
    public final FacecastIntegratedSharesheetFragment fragment;

    public HeaderCloseCallback(FacecastIntegratedSharesheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
