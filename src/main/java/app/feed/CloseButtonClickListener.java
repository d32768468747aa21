package app.feed;

import android.view.View;

/** The album selector's close button: the user leaves without picking an album. */
public final class CloseButtonClickListener implements View.OnClickListener {
    public final AlbumSelectorState state;

    public CloseButtonClickListener(AlbumSelectorState state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.callbacks.close(null, false);
    }
}
