/*
 * Logs analytics when one of three home-editing fields gains or loses focus. The stored view's id
 * picks the field, and the focus flag picks a tapped or updated event-name template. The chosen
 * template is formatted by the home analytics helper and passed through withHome, then logged to a
 * sink resolved from the helper's scope. Views with any other id log nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.places.create.home.HomeActivity;

public final class HomeFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;
    public View targetView;

    public HomeFocusListener(HomeActivity homeActivity, View view) {
        this.activity = homeActivity;
        this.targetView = view;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        String str;
        HomeAnalyticsHelper homeAnalyticsHelper;
        AnalyticsEventSink sink;
        // Branching uses the id of the view stored at construction, not the view handed to the
        // callback.
        if (this.targetView.getId() == R.id.place_name) {
            // z is true when focus is gained, which selects the tapped template; losing focus
            // selects updated, so leaving the name field yields home_%s_name_updated.
            if (z) {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_name_tapped";
                homeAnalyticsHelper = helper;
            } else {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_name_updated";
                homeAnalyticsHelper = helper;
            }
        } else if (this.targetView.getId() == R.id.address_text_edit) {
            if (z) {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_address_tapped";
                homeAnalyticsHelper = helper;
            } else {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_address_updated";
                homeAnalyticsHelper = helper;
            }
        } else if (this.targetView.getId() != R.id.neighborhood_text_edit) {
            // Any other id returns here, so the shared logging line below only runs after one of
            // the six branches has assigned the sink, template and helper.
            return;
        } else {
            if (z) {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_neighborhood_tapped";
                homeAnalyticsHelper = helper;
            } else {
                HomeAnalyticsHelper helper = (HomeAnalyticsHelper) ServiceLocator2.get(1, 26179, this.activity.injector);
                sink = AnalyticsSinks.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, helper.scope));
                str = "home_%s_neighborhood_updated";
                homeAnalyticsHelper = helper;
            }
        }
        // formatEventName fills the %s in the chosen template, and withHome wraps that name
        // together with the helper before the sink logs it.
        sink.log(HomeAnalyticsHelper.withHome(homeAnalyticsHelper, HomeAnalyticsHelper.formatEventName(homeAnalyticsHelper, str)));
    }
}
