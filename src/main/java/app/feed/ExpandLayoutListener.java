/*
 * After the text's first layout pass, a one-time check inserts the "see more" label just after the
 * text in its parent layout, but only when the text is cut and the label isn't already attached.
 */
package app.feed;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.leadgen.view.LeadGenProfileHeaderContextView;

/** Once a lead form's context text is laid out, adds "see more" under it when the text is cut. */
public final class ExpandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LeadGenProfileHeaderContextView profileView;
    public final ExpandableTextView textView;
    public final LinearLayout typeLayout;
    public final TextView showMore;

    public ExpandLayoutListener(LeadGenProfileHeaderContextView profileView, ExpandableTextView textView, LinearLayout typeLayout, TextView showMore) {
        this.profileView = profileView;
        this.textView = textView;
        this.typeLayout = typeLayout;
        this.showMore = showMore;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first keeps this to one run, since adding the label changes the layout and
        // would fire the listener again.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.textView.isTruncated() && this.showMore.getParent() == null) {
            // Inserting at the text's index plus one puts the label just below it: text at 2 puts
            // the label at 3 and shifts later children down.
            this.typeLayout.addView(this.showMore, this.typeLayout.indexOfChild(this.textView) + 1);
        }
    }
}
