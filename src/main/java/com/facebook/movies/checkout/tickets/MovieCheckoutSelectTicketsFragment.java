/*
 * Runs the ticket-selection step of a movie checkout. onCreate gets the checkout state, GraphQL
 * service, task runner and loggers from the service locator, logs a one-time screen view and picks
 * the performance marker. onViewCreated runs after that and needs those fields. It registers the
 * checkout listener, marks the step as TICKETS and binds the title bar, header and footer. It then
 * either queries ticket SKUs, or leaves checkout when no showtime id exists, or renders the SKUs
 * already in the state. setupComponentTree puts a TicketSkuListComponent list into mContentView,
 * and onDestroyView cancels pending work and drops the view references.
 */
package com.facebook.movies.checkout.tickets;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.CheckoutListener;
import X.CheckoutLogEvent;
import X.CheckoutLogEventFactory;
import X.CheckoutLogParams;
import X.CheckoutLogger;
import X.CheckoutCallInputFactory;
import X.CheckoutListenerImpl;
import X.CheckoutState;
import X.CheckoutStep;
import X.TicketSkuListComponent;
import X.MovieCheckoutBaseFragment;
import X.PromoComponent;
import X.TicketPerformanceLogger;
import X.TicketRequestType;
import X.TicketSkuFetchCallback;
import X.SectionsBuilder;
import X.SectionsHelper;
import app.feed.StringUtil;
import X.Navigator;
import app.feed.Preconditions6;
import app.feed.GraphQLRequest2;
import app.feed.ComponentTreeBuilder;
import app.feed.ComponentContext2;
import app.feed.ComponentBuilder;
import app.feed.GraphQLService2;
import app.feed.TaskRunner3;
import X.ButtonType;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.calls.GQLCallInputData;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLMoviesLoggerActionType;
import com.facebook.graphql.query.GQSQStringQuery;
import com.facebook.lasso.R;
import com.facebook.litho.MergedComponentBuilder;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.CustomLinearLayout;

import java.lang.ref.WeakReference;
import java.util.BitSet;

/**
 * Uses mThemedContext, mHost, mFooterView and the setup helpers that MovieCheckoutBaseFragment
 * provides.
 */
public final class MovieCheckoutSelectTicketsFragment extends MovieCheckoutBaseFragment {
    /**
     * Set in onCreate and passed to every ServiceLocator2.getService lookup here, for the
     * SectionsHelper and the Navigator.
     */
    public ScopedProvider2 $ul_injector;
    /**
     * Created in onViewCreated only when tickets are enabled, and nulled in onDestroyView;
     * setupComponentTree needs it to be non-null.
     */
    public LithoView mContentView;
    /**
     * Holds the step, showtime, ticket SKUs and promo that this screen reads; the registered
     * listener observes it.
     */
    public CheckoutState mCheckoutState;
    /**
     * Runs the SKU query with a TicketSkuFetchCallback; onDestroyView cancels everything it still
     * has pending.
     */
    public TaskRunner3 mSkuFetcher;
    public GraphQLService2 mQueryExecutor;
    public CheckoutLogger mLogger;
    /**
     * Its marker is assigned at the end of onCreate, so onViewCreated and onDestroyView rely on
     * onCreate having run first.
     */
    public TicketPerformanceLogger mPerformanceLogger;
    /**
     * Rebuilt on every onViewCreated; showPromo reads it, so it must not run before a view has
     * been created.
     */
    private ComponentContext2 mPromoContext;
    private LithoView mPromoView;
    public CustomLinearLayout mContentContainer;
    private final CheckoutListener mCheckoutListener = new CheckoutListenerImpl(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating through a clone bound to the base fragment's themed context applies that
        // theme; attachToRoot is false because the fragment machinery adds the view itself.
        return layoutInflater.cloneInContext(super.mThemedContext).inflate(R.layout.movie_checkout_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // Pending tasks are cancelled and the listener is removed before the view fields are
        // nulled.
        this.mSkuFetcher.cancelAll();
        this.mCheckoutState.removeListener(this.mCheckoutListener);
        this.mPerformanceLogger.mMarker.stop();
        // Dropping the view references lets the fragment outlive its view without holding it.
        this.mContentContainer = null;
        this.mContentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Only a WeakReference is registered. The final field holds the strong reference, so the
        // listener lives as long as this fragment; onDestroyView removes it and a recreated view
        // adds it again here.
        this.mCheckoutState.mListeners.add(new WeakReference(this.mCheckoutListener));
        // Made first: the promo shows below as soon as the state has one (an answer already in).
        this.mPromoContext = new ComponentContext2(getContext());
        this.mCheckoutState.mStep = CheckoutStep.TICKETS;
        setupTitleBar(R.id.movie_checkout_titlebar, ButtonType.CROSS, getResources().getString(R.string.movies_checkout_select_tickets), super.mHost);
        bindHeader(R.id.movie_checkout_header, this.mCheckoutState.mShowtime);
        super.mFooterView = (LithoView) findView(R.id.movie_checkout_footer);
        super.mFooterView.setVisibility(View.VISIBLE);
        // The footer is shown and the loading state is cleared, whichever branch follows.
        setLoading(false);
        // When tickets are disabled, the content container keeps its inflated contents, and no
        // query or promo is started.
        if (this.mCheckoutState.isTicketsEnabled()) {
            this.mContentContainer = (CustomLinearLayout) findView(R.id.movie_checkout_content);
            this.mContentView = new LithoView(getContext());
            this.mContentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Clears the container first so that mContentView becomes its only child.
            this.mContentContainer.removeAllViews();
            this.mContentContainer.addView(this.mContentView);
            // A null SKU list means none has been loaded yet; a non-null list, even an empty one,
            // is rendered as it is.
            if (this.mCheckoutState.mTicketSkus == null) {
                if (!(this.mCheckoutState.mShowtime == null || StringUtil.isEmpty(this.mCheckoutState.mShowtime.mShowtimeId))) {
                    // The marker runs from here until it is stopped, at the latest in
                    // onDestroyView.
                    this.mPerformanceLogger.mMarker.start("ticket_sku_query");
                    GQSQStringQuery query = new GQSQStringQuery(410);
                    query.setStringParam(this.mCheckoutState.mShowtime.mShowtimeId, 60);
                    // The host supplies the call input; a SURFACE string is set on it before it
                    // becomes a query input.
                    GQLCallInputData createInput = CheckoutCallInputFactory.createInput(super.mHost);
                    createInput.setStringField("SURFACE", 49);
                    query.setInputParam(createInput, 2);
                    // The request is keyed by FETCH_TICKET_SKUS, and the callback gets this
                    // fragment so it can act on the answer.
                    this.mSkuFetcher.execute(TicketRequestType.FETCH_TICKET_SKUS, this.mQueryExecutor.execute(GraphQLRequest2.of(query)), new TicketSkuFetchCallback(this));
                } else if (getContext() != null) {
                    // Without a showtime id the tickets cannot be fetched: open the ticket URL instead and leave checkout.
                    if (this.mCheckoutState.mShowtime != null && this.mCheckoutState.mShowtime.mTicketUrl != null) {
                        // An ACTION_VIEW intent on the ticket URL, started through the Navigator's
                        // intent launcher.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(this.mCheckoutState.mShowtime.mTicketUrl));
                        ((Navigator) ServiceLocator2.getService(2, 8436, this.$ul_injector)).mIntentLauncher.startActivity(intent, getContext());
                    }
                    // Runs even when there is no URL, so the activity closes in either case; with
                    // a null context, nothing in this branch happens.
                    getActivity().finish();
                }
                // Runs after a started fetch and after the fallback alike, with loading true. For
                // example, SKUs null and showtime id "abc" start a query, and the list renders its
                // loading state.
                setupComponentTree(this, true);
            } else {
                // The SKUs are already present, so no query is made: the marker stops at once and
                // the list is built with loading false.
                this.mPerformanceLogger.mMarker.stop();
                setupComponentTree(this, false);
            }
            if (this.mCheckoutState.mPromo != null) {
                showPromo();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needs an attached context; every dependency below comes from this locator.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.$ul_injector = new ScopedProvider2(3, serviceLocator);
        this.mCheckoutState = CheckoutState.create(serviceLocator);
        this.mQueryExecutor = GraphQLService2.getInstance(serviceLocator);
        this.mSkuFetcher = TaskRunner3.get(serviceLocator);
        this.mLogger = new CheckoutLogger(serviceLocator);
        this.mPerformanceLogger = new TicketPerformanceLogger(serviceLocator);
        ((SectionsHelper) ServiceLocator2.getService(0, 16774, this.$ul_injector)).init(getContext());
        setupRecyclerView(((SectionsHelper) ServiceLocator2.getService(0, 16774, this.$ul_injector)).lithoView);
        ((SectionsHelper) ServiceLocator2.getService(0, 16774, this.$ul_injector)).configure(LoggingConfiguration.newBuilder("com.facebook.movies.checkout.tickets.MovieCheckoutSelectTicketsFragment").build());
        CheckoutLogger checkoutLogger = this.mLogger;
        CheckoutLogEvent createLoggingEvent = createLoggingEvent(this);
        CheckoutLogParams checkoutLogParams = new CheckoutLogParams(createLoggingEvent);
        // The screen view is logged only once per logger.
        if (!checkoutLogger.mLogged) {
            USLEBaseEvent buildEvent = CheckoutLogger.buildEvent(checkoutLogger, checkoutLogParams, GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_TICKETS_SCREEN, GraphQLMoviesLoggerActionType.VIEW);
            // When buildEvent returns null nothing is logged, yet mLogged is still set below, so
            // the view is not retried.
            if (buildEvent != null) {
                // Copies the theater id, theater city and showtime id from the params onto the
                // event before it is logged.
                buildEvent.setString(checkoutLogParams.mTheaterId, 193);
                buildEvent.setString(checkoutLogParams.mTheaterCity, 329);
                buildEvent.setString(checkoutLogParams.mShowtimeId, 195);
                buildEvent.log();
            }
            checkoutLogger.mLogged = true;
        }
        TicketPerformanceLogger performanceLogger = this.mPerformanceLogger;
        performanceLogger.mMarker = performanceLogger.mQeStore.getMarker(19267599);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CheckoutLogger checkoutLogger = this.mLogger;
        CheckoutLogEvent createLoggingEvent = createLoggingEvent(this);
        // A fresh event is built from the current state on every resume, so it carries the latest
        // showtime and booking.
        checkoutLogger.logResume(new CheckoutLogParams(createLoggingEvent));
    }

    @Override
    public final void onPause() {
        super.onPause();
        CheckoutLogger checkoutLogger = this.mLogger;
        CheckoutLogEvent createLoggingEvent = createLoggingEvent(this);
        // Logged against the tickets screen, with an event built from the state as it stands at
        // pause.
        checkoutLogger.logPause(new CheckoutLogParams(createLoggingEvent), GraphQLMoviesLoggerActionTarget.NATIVE_CHECKOUT_TICKETS_SCREEN);
    }

    /**
     * Makes the promo view visible and sets a PromoComponent carrying the current log params onto
     * it, replacing whatever it showed before.
     */
    public final void showPromo() {
        this.mPromoView = (LithoView) findView(R.id.movie_checkout_promo);
        this.mPromoView.setVisibility(View.VISIBLE);
        LithoView lithoView = this.mPromoView;
        ComponentContext2 lithoContext = this.mPromoContext;
        MergedComponentBuilder promoComponent = new MergedComponentBuilder(390);
        MergedComponentBuilder.init(promoComponent, lithoContext, 0, 0, new PromoComponent(lithoContext.mAndroidContext));
        CheckoutLogEvent createLoggingEvent = createLoggingEvent(this);
        ((PromoComponent) promoComponent.mInstance).mLogParams = new CheckoutLogParams(createLoggingEvent);
        ((BitSet) promoComponent.mRequired).set(0);
        ComponentBuilder.checkRequiredProps(1, (BitSet) promoComponent.mRequired, (String[]) promoComponent.mRequiredPropsNames);
        lithoView.setComponentWithoutReconciliation((PromoComponent) promoComponent.mInstance);
    }

    @Override
    public final void onStepUpdated() {}

    /**
     * Starts from the factory's event for the checkout state and fixes the mechanism. Showtime,
     * theater, city and booking id are filled only when both the showtime and its theater are
     * non-null. For example, a showtime whose theater is null gives an event with no showtime id
     * either.
     */
    public static CheckoutLogEvent createLoggingEvent(MovieCheckoutSelectTicketsFragment movieCheckoutSelectTicketsFragment) {
        CheckoutLogEvent create = CheckoutLogEventFactory.create(movieCheckoutSelectTicketsFragment.mCheckoutState);
        create.mechanism = "NATIVE_CHECKOUT_TICKETS";
        Preconditions6.checkNotEmpty("NATIVE_CHECKOUT_TICKETS", "mechanism");
        CheckoutState checkoutState = movieCheckoutSelectTicketsFragment.mCheckoutState;
        if (checkoutState.mShowtime != null) {
            if (checkoutState.mShowtime.mTheater != null) {
                create.showtimeId = checkoutState.mShowtime.mShowtimeId;
                create.theaterId = checkoutState.mShowtime.mTheater.mTheaterId;
                create.theaterCity = checkoutState.mShowtime.mTheater.mCity;
                create.bookingId = checkoutState.getBookingId();
            }
        }
        return create;
    }

    /**
     * Builds a sections list rooted at TicketSkuListComponent with the loading flag, with cache
     * and async enabled and incremental mount off, and replaces the tree on mContentView.
     */
    public static void setupComponentTree(MovieCheckoutSelectTicketsFragment movieCheckoutSelectTicketsFragment, boolean loading) {
        ComponentContext2 lithoContext = new ComponentContext2(movieCheckoutSelectTicketsFragment.getContext());
        SectionsBuilder create = ((SectionsHelper) ServiceLocator2.getService(0, 16774, movieCheckoutSelectTicketsFragment.$ul_injector)).createSections(new TicketSkuListComponent(movieCheckoutSelectTicketsFragment, loading));
        create.useCache = true;
        create.setAsyncEnabled(true);
        ComponentTreeBuilder create2 = ComponentTree.create(lithoContext, create.build());
        create2.incrementalMount = false;
        ComponentTree build2 = create2.build();
        movieCheckoutSelectTicketsFragment.mContentView.setComponentTree(build2);
    }
}
