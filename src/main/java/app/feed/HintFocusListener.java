/*
 * Clears the composer fragment's search box hint while the box has focus. Once focus leaves, it
 * restores a title hint picked by the fragment's singleTap flag.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;

public final class HintFocusListener implements View.OnFocusChangeListener {
    public final ShareAsMessageComposerFragment host;

    public HintFocusListener(ShareAsMessageComposerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CharSequence string;
        ShareAsMessageComposerFragment fragment = this.host;
        if (hasFocus) {
            string = "";
        } else {
            // singleTap is read again on each loss of focus, so the hint follows its current
            // value.
            string = fragment.getResources().getString(this.host.singleTap ? R.string.send_as_message_single_tap_title : R.string.send_as_message_select_people_title);
        }
        fragment.searchBox.setHint(string);
    }
}
