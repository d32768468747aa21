/*
 * Long-press handler that copies one fixed string to the clipboard through ClipboardUtil, using
 * the fragment's context, and then shows a short toast saying it was copied.
 */
package app.feed;

import android.view.View;
import android.widget.Toast;

public final class CopyTextOnLongClickListener implements View.OnLongClickListener {
    public final SessionLogsFragment fragment;
    public final String text;

    public CopyTextOnLongClickListener(SessionLogsFragment sessionLogsFragment, String str) {
        this.fragment = sessionLogsFragment;
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClipboardUtil.copyText(this.fragment.getContext(), this.text);
        Toast.makeText(this.fragment.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press.
        return true;
    }
}
