/*
 * Frame layout that inflates the see-more layout and keeps its footer and progress bar for
 * GroupVisibilityListener to toggle.
 */
package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.fig.footer.FigFooter;
import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public final class SeeMoreFooterView extends CustomFrameLayout {
    public final FigFooter footer;
    public final ProgressBar progressBar;

    public SeeMoreFooterView(Context context) {
        super(context, null);
        // The content must be set before the lookups below, or findViewById would not find the two
        // children.
        setContentView(R.layout.group_memberlist_seemore);
        this.footer = (FigFooter) findViewById(R.id.group_memberlist_seemore_footer);
        this.progressBar = (ProgressBar) findViewById(R.id.group_memberlist_seemore_progress);
    }
}
