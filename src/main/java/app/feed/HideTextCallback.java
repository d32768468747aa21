package app.feed;

import android.view.View;
import android.widget.TextView;

import com.facebook.leadgen.view.LeadGenProfileHeaderContextView;

public final class HideTextCallback implements ProfileContextListener {
    public final LeadGenProfileHeaderContextView profileView;
    public final TextView textView;

    public HideTextCallback(LeadGenProfileHeaderContextView leadGenProfileHeaderContextView, TextView textView) {
        this.profileView = leadGenProfileHeaderContextView;
        this.textView = textView;
    }

    @Override
    public final void onContextHidden() {
        // GONE: the text also gives up its layout space instead of only turning invisible.
        this.textView.setVisibility(View.GONE);
    }
}
