package app.feed;

import android.view.View;

import com.facebook.leadgen.view.LeadGenProfileHeaderContextView;

/** "See more" under a lead form's context text shows the whole text. */
public final class ShowMoreClickListener implements View.OnClickListener {
    public final LeadGenProfileHeaderContextView profileView;
    public final ExpandableTextView textView;

    public ShowMoreClickListener(LeadGenProfileHeaderContextView profileView, ExpandableTextView textView) {
        this.profileView = profileView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        this.textView.expand();
    }
}
