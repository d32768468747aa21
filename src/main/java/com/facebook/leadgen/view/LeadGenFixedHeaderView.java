/*
 * Builds a horizontal header row of back button, page title, help button and close button each
 * time setUpView runs, and listens on the lead-gen event bus to keep that row current. The back
 * button posts a BackNavigationEvent, and the close button calls the fragment listener's
 * dismissForm. Two listeners react to bus events: a form submit disables the close button, and a
 * form impression shows the back button only past page zero. setUpView must run before either
 * listener fires, since both touch buttons it creates.
 */
package com.facebook.leadgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.feed.ActionLinkBase;
import app.feed.ActionLinkEvent;
import app.feed.BackNavigationEvent;
import app.feed.Event;
import app.feed.FormImpressionEvent;
import app.feed.InjectorContext;
import app.feed.LeadGenEventListener;
import app.feed.SubmitFormEvent;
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
    public Button closeButton;
    public Button helpButton;
    public InjectorContext injector;
    /** Sending the form: the close button is off until the answer comes. */
    public final LeadGenEventListener headerEventListener = new LeadGenEventListener() {
        @Override
        public Class getEventClass() {
            return SubmitFormEvent.class;
        }

        @Override
        public void handle(Event event) {
            // Nothing in this class re-enables the button; a later setUpView replaces it with a
            // newly created, enabled one.
            closeButton.setEnabled(false);
        }
    };
    /** Another page shows: the back button is there from the second page on. */
    public final LeadGenEventListener headerListener = new LeadGenEventListener() {
        @Override
        public Class getEventClass() {
            return FormImpressionEvent.class;
        }

        @Override
        public void handle(Event event) {
            // Page indexes count from zero, so page 0 hides the back button and page 1 or later
            // shows it.
            backButton.setVisibility(((FormImpressionEvent) event).page > 0 ? VISIBLE : GONE);
        }
    };

    public LeadGenFixedHeaderView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(HORIZONTAL);
    }

    public void setUpView(ActionLinkEvent link, LeadGenFragmentListener listener, ActionLinkBase page, Object pager,
                          boolean reviewScreen, boolean canGoBack, Object navigationSink) {
        this.link = link;
        this.listener = listener;
        // Clearing first means a second setUpView call rebuilds the row instead of appending
        // another set of views.
        removeAllViews();
        backButton = new Button(getContext());
        backButton.setId(R.id.lead_gen_header_back_button);
        backButton.setText(R.string.lead_gen_back);
        // The header does not change pages itself; the event goes onto the bus so the form decides
        // which page comes before.
        backButton.setOnClickListener(v -> LeadGenEventBus.getInstance(ServiceLocator2.get(getContext())).post(new BackNavigationEvent()));
        // The caller sets the starting visibility, and later FormImpressionEvents override it.
        backButton.setVisibility(canGoBack ? VISIBLE : GONE);
        addView(backButton);
        titleView = new TextView(getContext());
        // A page that is not a NamedLink gets a null name, so the title shows nothing and the help
        // message's format argument receives null.
        String pageName = page instanceof NamedLink ? ((NamedLink) page).getName() : null;
        titleView.setText(pageName);
        addView(titleView);
        helpButton = new Button(getContext());
        helpButton.setId(R.id.lead_gen_header_help_button);
        helpButton.setText(R.string.lead_gen_help);
        helpButton.setOnClickListener(v -> Toast.makeText(getContext(), getContext().getString(R.string.lead_gen_help_text, pageName), Toast.LENGTH_LONG).show());
        addView(helpButton);
        closeButton = new Button(getContext());
        closeButton.setId(R.id.lead_gen_header_close_button);
        closeButton.setText(R.string.lead_gen_close);
        closeButton.setOnClickListener(v -> {
            // Reads the field at click time rather than the parameter, so the listener given to
            // the latest setUpView is the one asked to dismiss.
            if (this.listener != null) {
                this.listener.dismissForm();
            }
        });
        addView(closeButton);
        // The stored injector supplies the bus the listeners join, while the back button looks a
        // bus up again at click time through LeadGenEventBus.getInstance.
        injector = ServiceLocator2.get(getContext());
        LeadGenEventBus bus = ServiceLocator2.getService(2, 33339, injector);
        // Both listeners use the buttons built above, so they are registered only after those
        // buttons exist.
        bus.register(headerEventListener);
        bus.register(headerListener);
    }
}
