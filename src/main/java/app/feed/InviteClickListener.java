package app.feed;

import android.view.View;

/** A title bar's action button (send, done, save...) click. */
public interface InviteClickListener extends View.OnClickListener {
}
