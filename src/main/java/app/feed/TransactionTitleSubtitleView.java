/*
 * A title above a multi-line subtitle, with a divider, all inflated from a fixed layout. The
 * subtitle is set either from a single string or from a list of lines joined with newlines.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class TransactionTitleSubtitleView extends ConstraintLayout {
    public View dividerView;
    public FbTextView subtitleView;
    public FbTextView titleView;

    public TransactionTitleSubtitleView(Context context) {
        super(context);
        inflate(context, R.layout.transaction_title_multiline_subtitle, this);
        this.titleView = (FbTextView) findViewById(R.id.title);
        this.subtitleView = (FbTextView) findViewById(R.id.subtitle);
        this.dividerView = findViewById(R.id.divider);
    }

    /**
     * A null or empty list clears the subtitle. Otherwise the entries are joined with newlines and
     * no trailing newline, so ["a", "b"] gives "a\nb".
     */
    public void setSubtitle(ImmutableList ilist) {
        if (ilist == null || ilist.isEmpty()) {
            this.subtitleView.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = ilist.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            // The separator goes in only once the builder holds text, so an empty first entry adds
            // no newline: ["", "b"] gives "b".
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(line);
        }
        this.subtitleView.setText(sb.toString());
    }

    public void setSubtitle(final String s) {
        this.subtitleView.setText(s);
    }

    public void setTitle(final String s) {
        this.titleView.setText(s);
    }
}
