/*
 * Fragment that shows a block of session log text. A0q inflates the preview layout. A0z reads the
 * "text" entry from A0A into the TextView and attaches a long-press listener that copies that same
 * string.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;

public final class SessionLogsFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.logging.debug.SessionLogsFragment";

    @Override
    public final View A0q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot returns the inflated view without adding it to viewGroup.
        return layoutInflater.inflate(R.layout.ia_session_logs_preview_page, viewGroup, false);
    }

    @Override
    public final void A0z(View view, Bundle bundle) {
        super.A0z(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.ia_session_logs_textview);
        String string = this.A0A.getString("text");
        textView.setText(string);
        // The listener captures the exact string that is displayed, so the copied text matches
        // what the user sees.
        textView.setOnLongClickListener(new CopyTextOnLongClickListener(this, string));
    }
}
