/*
 * Shows a content screen that loads its model over the network and displays it in one of several
 * child-fragment containers, with a progress bar and pull-to-refresh around them. onFragmentCreate
 * builds the injector, normalizes the id argument, starts a performance marker and calls
 * fetchContent. fetchContent sends a network-only query, and its result goes to ContentCallback.
 * onCreateView inflates the layout, picks the default, typeahead, tabbed or spinner view from
 * responseModel, attaches the child fragments and then clears responseModel. showView swaps
 * visibility through currentView, and A0j logs a close for the same id the marker was started
 * with.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.FbSwipeRefreshLayout;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public final class NativeTemplatesFragment extends BaseFragment implements SurfaceAnalyticsSource {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.shell.NativeTemplatesFragment";
    /**
     * These views are looked up in onCreateView and stay null until it runs, so showView must not
     * be given them before then.
     */
    public View defaultContainer;
    public View errorMessageView;
    public View tabbedContainer;
    public View typeaheadContainer;
    public ProgressBar progressBar;
    /**
     * Response handed to the next onCreateView; it picks the container there and is set back to
     * null once the child fragments have received it.
     */
    public GSTModelShape1S0000000 responseModel;
    /**
     * Service lookup scope created in onFragmentCreate; every getService call in this class passes
     * it, so nothing that fetches or logs may run before onFragmentCreate.
     */
    public ScopedProvider2 injector;
    public TypeaheadFragment typeaheadFragment;
    public DefaultContentFragment defaultContentFragment;
    public TabbedContentFragment tabbedContentFragment;
    public FbSwipeRefreshLayout swipeRefreshLayout;
    /**
     * The normalized id argument; it keys the query input, the NETWORK_START log, the start
     * marker's hash and the close log.
     */
    public String contentId;
    /**
     * The view showView last made visible; onCreateView starts it as progressBar, and it is
     * compared by reference.
     */
    public View currentView;
    /**
     * Cache for getAnalyticsTag; once non-null it is never recomputed.
     */
    public String analyticsTag;

    /**
     * Starts one network-only fetch for contentId and returns at once; the response reaches
     * ContentCallback on the injected executor. The catch covers only building and sending the
     * request: a failure there stops the refresh spinner and logs the exception, while a failed
     * future is left to the callback.
     */
    public static void fetchContent(NativeTemplatesFragment nativeTemplatesFragment) {
        try {
            ((NativeTemplatesLogger) ServiceLocator2.getService(3, 41408, nativeTemplatesFragment.injector)).logEvent(nativeTemplatesFragment.contentId, "NETWORK_START");
            String contentId = nativeTemplatesFragment.contentId;
            // Session input that is nested into the query input beside the id.
            GQLCallInputCInputShape1S0000000 sessionInput = ((ClientIdProvider) ServiceLocator2.getService(4, 16797, nativeTemplatesFragment.injector)).getSessionId();
            ScopedProvider2 injector = nativeTemplatesFragment.injector;
            GraphQLService2 analyticsHelper = (GraphQLService2) ServiceLocator2.getService(0, 8766, injector);
            ExecutorService executor = (ExecutorService) ServiceLocator2.getService(1, 8293, injector);
            // Optional; when the argument is absent, the render location is not set on the query
            // at all.
            String renderLocation = nativeTemplatesFragment.mArguments.getString("custom_story_render_location");
            NativeTemplatesLogger2 nativeTemplatesLogger2 = (NativeTemplatesLogger2) ServiceLocator2.getService(5, 16787, nativeTemplatesFragment.injector);
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(415);
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(204);
            input.A0G(contentId, 101);
            input.A0C(sessionInput, 23);
            query.A0E(input, 10);
            if (renderLocation != null) {
                query.A0F(renderLocation, 48);
            }
            query.A0C(DensityUtil.getDensity(), 79);
            GraphQLRequest2 request = GraphQLRequest2.create(query);
            // NETWORK_ONLY makes each call issue a request rather than reuse a cached response.
            request.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
            FutureCallbacks.addCallback(analyticsHelper.fetch(request), new ContentCallback(nativeTemplatesFragment, nativeTemplatesLogger2), executor);
        } catch (Exception e) {
            // swipeRefreshLayout is null until onCreateView, and the first fetchContent runs from
            // onFragmentCreate, so this check is needed.
            if (nativeTemplatesFragment.swipeRefreshLayout != null) {
                nativeTemplatesFragment.swipeRefreshLayout.setRefreshing(false);
            }
            ((NativeTemplatesLogger2) ServiceLocator2.getService(5, 16787, nativeTemplatesFragment.injector)).logHandledException("NativeTemplatesFragment", e);
        }
    }

    // Hides the currently shown view and shows the given one instead
    public static void showView(NativeTemplatesFragment nativeTemplatesFragment, View view) {
        // A no-op when view is already current; otherwise only the previous currentView is hidden,
        // and every other view keeps the visibility it already had.
        if (nativeTemplatesFragment.currentView != view) {
            if (nativeTemplatesFragment.currentView != null) {
                nativeTemplatesFragment.currentView.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
            nativeTemplatesFragment.currentView = view;
        }
    }

    /**
     * Logs a close for contentId after the superclass call, pairing with the marker started in
     * onFragmentCreate.
     */
    @Override
    public final void A0j() {
        super.A0j();
        ((NativeTemplatesLogger) ServiceLocator2.getService(3, 41408, this.injector)).logClose(this.contentId, (short) 4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching (false), since the fragment framework adds the returned view
        // to viewGroup itself.
        View inflate = layoutInflater.inflate(R.layout.native_templates_fragment, viewGroup, false);
        this.swipeRefreshLayout = (FbSwipeRefreshLayout) inflate.findViewById(R.id.nt_container);
        this.defaultContainer = inflate.findViewById(R.id.nt_default_container);
        this.tabbedContainer = inflate.findViewById(R.id.nt_tabbed_container);
        this.typeaheadContainer = inflate.findViewById(R.id.nt_typeahead_container);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.nt_progress_bar);
        int i = LoadingSpinnerFactory.SPINNER_SIZE;
        this.errorMessageView = inflate.findViewById(R.id.nt_error_message);
        // A SPINNER_SIZE by SPINNER_SIZE box centered by gravity; these are FrameLayout params, so
        // they take effect when the bar's parent is a FrameLayout.
        this.progressBar.setLayoutParams(new FrameLayout.LayoutParams(i, i, Gravity.CENTER));
        // Starting with progressBar as current means the first showView call to another view hides
        // the spinner.
        this.currentView = this.progressBar;
        // equals is called on the literal, so a missing mode argument also enables refreshing;
        // only ACTION_SHEET leaves the layout's own setting.
        if (!"ACTION_SHEET".equals(this.mArguments.getString("mode"))) {
            this.swipeRefreshLayout.setEnabled(true);
        }
        // Pick the container to show and set up the child fragments from the already loaded response, if any
        GSTModelShape1S0000000 gSTModelShape1S0000000 = this.responseModel;
        // A non-null response whose AHq(415) list is empty shows the default container, and only
        // the default fragment gets the model. The later branches are tried in order: a non-null
        // AHd(1628) gives the typeahead container, any other response gives tabs built from the
        // same list, and no response keeps the spinner.
        if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000.AHq(415).isEmpty()) {
            showView(this, this.defaultContainer);
            String str2 = this.contentId;
            DefaultContentFragment defaultContentFragment3 = new DefaultContentFragment();
            defaultContentFragment3.model = this.responseModel;
            defaultContentFragment3.contentId = str2;
            this.defaultContentFragment = defaultContentFragment3;
            TabbedContentFragment tabbedContentFragment3 = new TabbedContentFragment();
            // Each branch still creates all three fragments, so the transaction below fills every
            // container; the fragments not chosen get null data.
            tabbedContentFragment3.items = null;
            tabbedContentFragment3.contentId = this.contentId;
            this.tabbedContentFragment = tabbedContentFragment3;
            this.typeaheadFragment = new TypeaheadFragment();
        } else if (this.responseModel != null && this.responseModel.AHd(1628) != null) {
            showView(this, this.typeaheadContainer);
            String str5 = this.contentId;
            DefaultContentFragment defaultContentFragment6 = new DefaultContentFragment();
            defaultContentFragment6.model = null;
            defaultContentFragment6.contentId = str5;
            this.defaultContentFragment = defaultContentFragment6;
            TabbedContentFragment tabbedContentFragment6 = new TabbedContentFragment();
            tabbedContentFragment6.items = null;
            tabbedContentFragment6.contentId = this.contentId;
            this.tabbedContentFragment = tabbedContentFragment6;
            TypeaheadFragment typeaheadFragment2 = new TypeaheadFragment();
            typeaheadFragment2.model = this.responseModel;
            this.typeaheadFragment = typeaheadFragment2;
        } else if (this.responseModel != null) {
            showView(this, this.tabbedContainer);
            String str3 = this.contentId;
            DefaultContentFragment defaultContentFragment4 = new DefaultContentFragment();
            defaultContentFragment4.model = null;
            defaultContentFragment4.contentId = str3;
            this.defaultContentFragment = defaultContentFragment4;
            // Reaching this branch means the first test already read this list and found it
            // non-empty.
            ImmutableList immutableList = this.responseModel.AHq(415);
            TabbedContentFragment tabbedContentFragment4 = new TabbedContentFragment();
            tabbedContentFragment4.items = immutableList;
            tabbedContentFragment4.contentId = this.contentId;
            this.tabbedContentFragment = tabbedContentFragment4;
            this.typeaheadFragment = new TypeaheadFragment();
        } else {
            // With no response yet, the spinner is already currentView, so this call changes
            // nothing.
            showView(this, this.progressBar);
            String str4 = this.contentId;
            DefaultContentFragment defaultContentFragment5 = new DefaultContentFragment();
            defaultContentFragment5.model = null;
            defaultContentFragment5.contentId = str4;
            this.defaultContentFragment = defaultContentFragment5;
            TabbedContentFragment tabbedContentFragment5 = new TabbedContentFragment();
            tabbedContentFragment5.items = null;
            tabbedContentFragment5.contentId = this.contentId;
            this.tabbedContentFragment = tabbedContentFragment5;
            this.typeaheadFragment = new TypeaheadFragment();
        }
        // replace swaps out any fragment already in each container, so rebuilding the view does
        // not stack duplicates; commit schedules the change instead of running it at once.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.nt_default_container, this.defaultContentFragment);
        beginTransaction.replace(R.id.nt_tabbed_container, this.tabbedContentFragment);
        beginTransaction.replace(R.id.nt_typeahead_container, this.typeaheadFragment);
        beginTransaction.commit();
        // After this, a later onCreateView falls into the spinner branch unless a response is
        // stored again.
        this.responseModel = null;
        // Pull-to-refresh is wired last, after every view field has been set.
        this.swipeRefreshLayout.setOnRefreshListener(new NativeTemplatesRefreshListener(this));
        return inflate;
    }

    @Override
    public final void A0s() {
        super.A0s();
    }

    @Override
    public final void A0t() {
        super.A0t();
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        InjectorContext serviceLocator2 = ServiceLocator2.get(getContext());
        // Built first because the logger lookup and fetchContent below both read it.
        this.injector = new ScopedProvider2(7, serviceLocator2);
        // The id argument must normalize to a non-null string, because hashCode is called on it
        // below.
        String str = UriUtil.normalize(this.mArguments.getString("id"));
        this.contentId = str;
        NativeTemplatesLogger nativeTemplatesLogger = (NativeTemplatesLogger) ServiceLocator2.getService(3, 41408, this.injector);
        int hashCode = str.hashCode();
        // The marker path is the id without its query part
        int indexOf = str.indexOf(63);
        // For example, an id of a/b?x=1 gives the path a/b, and an id without ? is used whole.
        String path = indexOf != -1 ? str.substring(0, indexOf) : str;
        // The id's hash is the instance key for this marker, so screens with different ids get
        // separate marker instances.
        nativeTemplatesLogger.markers.markerStart(12845071, hashCode, "vc_path", path);
        // The fetch starts here, before any view exists, which is why fetchContent guards
        // swipeRefreshLayout against null.
        fetchContent(this);
    }

    @Override
    public final String getAnalyticsTag() {
        if (this.analyticsTag == null) {
            String string = this.mArguments.getString("key_uri");
            if (string != null) {
                this.analyticsTag = Uri.parse(string).getQueryParameter("analytics");
            }
            if (this.analyticsTag == null) {
                this.analyticsTag = "unknown";
            }
        }
        return this.analyticsTag;
    }
}
