/*
 * Hosts an upsell banner that starts hidden and is shown only when a GraphQL offer query returns a
 * usable offer. A0q creates the banner and inflates the themed layout. A0z places the banner in
 * the container and starts the fetch, and UpsellQueryCallback fills in the banner and shows it.
 * serviceProvider, set in A1N, is used here and by the banner's listeners.
 */
package app.feed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.concurrent.ExecutorService;

public final class FbPayUpsellFragment extends BaseFragment {

    public static final String __redex_internal_original_name = "com.facebook.fbpay.platforms.fb4a.hub.upsell_widget.FbPayUpsellFragment";

    public ScopedProvider2 serviceProvider;
    public UpsellBannerView bannerView;

    @Override
    public final View A0q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(requireActivity(), R.style.Fb4aFbPay);
        this.bannerView = new UpsellBannerView(requireContext());
        // Stays hidden until the query callback decides to show it, so a failed or empty fetch
        // leaves no visible gap.
        this.bannerView.setVisibility(View.GONE);
        return layoutInflater.cloneInContext(wrapper).inflate(R.layout.fragment_hub_upsell_banner, viewGroup, false);
    }

    @Override
    public final void A0z(View view, Bundle bundle) {
        super.A0z(view, bundle);
        ((LinearLayout) ViewUtils.requireViewById(view, R.id.container)).addView(this.bannerView);
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 523802366, 2321101285L, false, true, 0, "FBPayOfferUpsellQuery", null, 2321101285L);
        query.setParams(graphQlQueryParamSet);
        GraphQLRequest2 request = GraphQLRequest2.create(query);
        UpsellQueryCallback callback = new UpsellQueryCallback(this);
        // The fetch runs on an executor taken from the same provider and reports to
        // UpsellQueryCallback.
        ScopedProvider2 provider = this.serviceProvider;
        ((CacheWrapper) ServiceLocator2.getService(1, 8782, provider)).fetch("fetch_user_info", request, callback, (ExecutorService) ServiceLocator2.getService(2, 8293, provider));
    }

    @Override
    public final void A1N(Bundle bundle) {
        super.A1N(bundle);
        Preconditions6.check(getContext());
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        // Needed by A0z, and by the callback and click listener that reach the service locator
        // through this fragment.
        this.serviceProvider = new ScopedProvider2(5, serviceLocator);
    }
}
