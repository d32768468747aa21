package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.ActionLinkBase;
import app.feed.ActionLinkEvent;
import app.feed.BackNavigationEvent;
import app.feed.LeadGenEventBus;
import app.feed.LeadGenFragmentListener;
import app.feed.NamedLink;
import app.feed.ServiceLocator2;

import com.facebook.lasso.R;

/**
 * The header that stays on top of a lead form's pages: the name of the page the form is about and,
 * on pages one can step back from, a back button that asks the form (its event bus) for the page
 * before.
 */
public class LeadGenFixedHeaderView extends LinearLayout {
    public ActionLinkEvent link;
    public LeadGenFragmentListener listener;
    public TextView titleView;
    public Button backButton;

    public LeadGenFixedHeaderView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(HORIZONTAL);
    }

    public void setUpView(ActionLinkEvent link, LeadGenFragmentListener listener, ActionLinkBase page, Object pager,
                          boolean reviewScreen, boolean canGoBack, Object navigationSink) {
        this.link = link;
        this.listener = listener;
        removeAllViews();
        if (canGoBack) {
            backButton = new Button(getContext());
            backButton.setId(R.id.lead_gen_header_back_button);
            backButton.setText(R.string.lead_gen_back);
            backButton.setOnClickListener(v -> LeadGenEventBus.getInstance(ServiceLocator2.get(getContext())).post(new BackNavigationEvent()));
            addView(backButton);
        }
        titleView = new TextView(getContext());
        titleView.setText(page instanceof NamedLink ? ((NamedLink) page).getName() : null);
        addView(titleView);
    }
}
