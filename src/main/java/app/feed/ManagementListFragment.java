/*
 * Fragment that lists an event's ticket orders, with a status-filter header, a search button and
 * an error banner. onCreate must run before onViewCreated: it sets up sectionsHost, the logger,
 * the event id from the arguments and the default ALL filter, and onViewCreated needs all of these
 * to build the first tree. createRootComponent turns the current fragment fields into a Litho
 * tree. It runs once when the view is created and again from FilterChangeHandler after each filter
 * change. The listener fields each keep a reference to this fragment, so the sections built from
 * them reach back into its state.
 */
package app.feed;

import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.events.tickets.common.EventTicketingSelectionHeaderView;
import com.facebook.events.tickets.selfservice.EventTicketsManagementActivity;
import com.facebook.fbui.widget.text.GlyphWithTextView;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.ui.titlebar.search.Fb4aFadingTitleBar;
import com.facebook.ui.search.SearchEditText;

import java.util.BitSet;

public final class ManagementListFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.selfservice.impl.EventTicketsManagementListFragment";
    public EventTicketingSelectionHeaderView selectionHeaderView;
    public SearchEditText searchEditText;
    /**
     * Set to ALL in onCreate and replaced by FilterChangeHandler. createRootComponent reads it as
     * an enum, and ManagementSectionFactory converts it to a string.
     */
    public StatusFilter statusFilter;
    public ViewGroup listContainer;
    public GlyphWithTextView titleGlyph;
    /**
     * ManagementSection.onViewportChanged treats null here as visible, so the footer shadow keeps
     * updating until this is explicitly false.
     */
    public Boolean isVisible;
    public View footerShadowView;
    public EventsTicketLogger ticketLogger;
    public LithoView lithoView;
    public String eventId;
    public DeferredRunnableHolder sectionsHost;
    /**
     * Starts empty. It is copied into the header props and into each new ManagementSection
     * whenever the root is rebuilt.
     */
    public String queryString = "";
    /**
     * Stays null when sectionsHost.dataProps was null in onCreate.
     */
    public AvatarRenderer sectionsLoggerHolder;
    /**
     * The activity's shared navigation bar, cached here by the first setUpTitleBar call.
     */
    public Fb4aFadingTitleBar titleBar;
    public ManagementCallbacks callbacks;
    /**
     * Each of these listeners is built at construction and keeps this fragment; ManagementSection,
     * for example, reaches the fragment's views through guestStatusListener.fragment.
     */
    public final View.OnClickListener searchClickListener = new TicketsSearchClickListener(this);
    public final ScrollListener scrollListener = new ScrollListener(this);
    public final ViewportListener viewportChangedListener = new ViewportListenerImpl(this);
    public final GuestStatusListener guestStatusListener = new GuestStatusListener(this);
    public final FilterChangeListener filterChangeListener = new FilterChangeHandler(this);
    public final TicketsListener ticketsListener = new TicketsListener(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.event_tickets_management_list_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        footerShadowView = findViewById(R.id.event_ticketing_footer_shadow);
        listContainer = (ViewGroup) findViewById(R.id.tickets_management_list_view);
        // The hosting activity must implement ManagementCallbacks, otherwise this cast throws
        // ClassCastException.
        callbacks = (ManagementCallbacks) getActivity();
        EventTicketingSelectionHeaderView view1 = (EventTicketingSelectionHeaderView) findViewById(R.id.tickets_management_selection_header_view);
        selectionHeaderView = view1;
        // The options are set before setCurrentOption, so that ALL is already among the header's
        // choices when it is selected.
        view1.options = StatusFilter.ALL.getAll();
        view1.titleView.setText(R.string.event_ticket_management_filter_option_view_text);
        selectionHeaderView.setCurrentOption(StatusFilter.ALL);
        selectionHeaderView.setOptionChangedListener(filterChangeListener);
        // Needs sectionsHost from onCreate. The first tree uses the state set there: the ALL
        // filter and an empty query.
        LithoView view2 = sectionsHost.buildLithoView(createRootComponent(this));
        lithoView = view2;
        listContainer.addView(view2);
        setUpTitleBar(this);
    }

    /**
     * Builds the tree from whatever the fragment fields hold at the time of the call. The header
     * receives the event id, the query, the search box's focus state and the filter. The body
     * comes from ManagementSectionFactory, and the error banner gets the host's retry runnable.
     * Any field change must therefore happen before a rebuild for the new tree to reflect it.
     */
    public static Component createRootComponent(ManagementListFragment fragment) {
        ComponentBuilderCBuilderShape0_0S0400000 sectionBuilder = fragment.sectionsHost.createButtonBuilder(new ManagementSectionFactory(fragment));
        ComponentContext2 componentContext2 = fragment.sectionsHost.componentContext$;
        ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(46);
        ComponentBuilderCBuilderShape4_0S0400000.A0m(headerBuilder, componentContext2, new ManagementHeaderProps(componentContext2.androidContext));
        String eventId = fragment.eventId;
        ((ManagementHeaderProps) headerBuilder.A00).eventId = eventId;
        ((BitSet) headerBuilder.A03).set(0);
        ((ManagementHeaderProps) headerBuilder.A00).queryString = fragment.queryString;
        ((BitSet) headerBuilder.A03).set(2);
        View view = fragment.searchEditText;
        boolean z = false;
        // A null search view counts as unfocused, so the header gets false both before the view
        // exists and when it exists but lacks focus.
        if (view != null && view.isFocused()) {
            z = true;
        }
        ((ManagementHeaderProps) headerBuilder.A00).searchFocused = z;
        ((BitSet) headerBuilder.A03).set(1);
        StatusFilter statusFilter = fragment.statusFilter;
        ((ManagementHeaderProps) headerBuilder.A00).statusFilter = statusFilter;
        ((ComponentFactory5) sectionBuilder.A03).header = headerBuilder.ACX();
        ComponentBuilderCBuilderShape1_0S0400000 errorBuilder = ErrorBannerProps.create(fragment.sectionsHost.componentContext$);
        errorBuilder.AD4(R.string.generic_error_message, 23);
        Runnable runnable = fragment.sectionsHost.retryRunnable;
        ((ErrorBannerProps) errorBuilder.A03).retryAction = runnable;
        ((ErrorBannerProps) errorBuilder.A03).alignment = Layout.Alignment.ALIGN_NORMAL;
        sectionBuilder.ACv(errorBuilder.build(), 4);
        ButtonEventHandler buttonEventHandler = new ButtonEventHandler();
        ((ComponentFactory5) sectionBuilder.A03).onClickHandler = buttonEventHandler;
        return sectionBuilder.ACZ();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All later setup in onCreate uses this one injector, so the section host and the ticket
        // logger share the same scope.
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        sectionsHost = DeferredRunnableHolder.create(serviceLocator2);
        ticketLogger = new EventsTicketLogger(serviceLocator2);
        // Bundle.getString returns null when "event_id" is absent, and that null then flows into
        // the header props, the section and the log events.
        eventId = super.arguments.getString("event_id");
        sectionsHost.setContext(getContext());
        sectionsHost.setLoggingConfiguration(LoggingConfiguration.newBuilder("EventTicketsManagementListFragment").build());
        AvatarRenderer avatarRenderer = sectionsHost.dataProps;
        // When dataProps is null, the holder is left unset rather than overwritten with null.
        if (avatarRenderer != null) {
            sectionsLoggerHolder = avatarRenderer;
        }
        statusFilter = StatusFilter.ALL;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        // Only a false visibility flag re-runs the title-bar setup; a true flag changes nothing
        // here.
        if (!z) {
            setUpTitleBar(this);
        }
    }

    /**
     * Reuses the activity's bar if it already has one. Otherwise it installs the bar, looks it up
     * by id, stores it on the activity and wires the back button. Each call then sets the title
     * text, the search click listener and the search button's visibility again, so repeated calls
     * leave the bar in the same state. The activity must be an EventTicketsManagementActivity for
     * the cast to succeed.
     */
    public static void setUpTitleBar(ManagementListFragment fragment) {
        if (fragment.titleBar == null) {
            EventTicketsManagementActivity eventTicketsManagementActivity = (EventTicketsManagementActivity) fragment.getActivity();
            Fb4aFadingTitleBar fadingLegacyNavigationBar = eventTicketsManagementActivity.titleBar;
            // The activity creates its navigation bar lazily and shares it with its fragments
            if (eventTicketsManagementActivity.titleBar == null) {
                TitleBarInstaller.install(eventTicketsManagementActivity);
                fadingLegacyNavigationBar = (Fb4aFadingTitleBar) eventTicketsManagementActivity.findView(R.id.tickets_management_titlebar);
                eventTicketsManagementActivity.titleBar = fadingLegacyNavigationBar;
                fadingLegacyNavigationBar.setBackButtonVisible(new BackClickListener(eventTicketsManagementActivity));
            }
            fragment.titleBar = fadingLegacyNavigationBar;
        }
        fragment.titleBar.setTitleText(fragment.getString(R.string.event_ticket_management_banner_text));
        LegacyNavigationBar legacyNavigationBar = fragment.titleBar;
        legacyNavigationBar.setOnSearchClickListener(fragment.searchClickListener);
        legacyNavigationBar.setSearchButtonVisible(true);
    }
}
