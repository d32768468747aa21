/*
 * Shows a single share button and, when asked by its arguments, opens the system share chooser
 * with a fixed text. onViewCreated decides on the automatic opening, and both paths go through
 * showShareOptions.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.lasso.R;

/**
 * The avatar's share options: a button that opens the share sheet, which opens at once when the
 * "argument_auto_show_share_options" argument is set.
 */
public final class ShareOptionsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view is this one button, made in code rather than inflated from a layout.
        Button share = new Button(inflater.getContext());
        share.setText(R.string.fb_avatar_share_options);
        share.setOnClickListener(view -> showShareOptions());
        return share;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The auto-open happens only on a first creation, so a restored fragment (for example
        // after rotation) does not open it again. Missing arguments or a false flag skip it.
        if (savedInstanceState == null && args != null && args.getBoolean("argument_auto_show_share_options")) {
            showShareOptions();
        }
    }

    public void showShareOptions() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.fb_avatar_share_text));
        // The chooser asks for the target app on each share, and its title reuses the button's
        // text.
        startActivity(Intent.createChooser(send, getString(R.string.fb_avatar_share_options)));
    }
}
