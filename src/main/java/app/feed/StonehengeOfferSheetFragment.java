/*
 * Builds a subscription offer sheet from a package model passed in the fragment arguments.
 * onCreateView reads the package, an optional headline override and a publisher id. It turns the
 * model into an ordered list of sheet items and hands that list, with entry point and session
 * data, to a new OfferSheetView that it returns. A1N sets up the injector from the context, and
 * getContext resolves that context once and caches it for both callers.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class StonehengeOfferSheetFragment extends BaseFragment {
    public Context cachedContext;
    public ScopedProvider2 injector;
    public OfferSheetView offerSheet;
    public static final String __redex_internal_original_name = "com.facebook.stonehenge.StonehengeOfferSheetFragment";
    
    public StonehengeOfferSheetFragment() {
        super();
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bundle read here and its subscription_package model are dereferenced directly, so
        // both must be present before the view is created.
        Bundle arguments = this.A0A;
        GSTModelShape1S0000000 subscriptionPackage = (GSTModelShape1S0000000)IntentExtras.getModel(arguments, "subscription_package");
        String headline = arguments.getString("headline_override");
        String publisherId = arguments.getString("publisher_id");
        Context context = this.getContext();
        this.offerSheet = new OfferSheetView(context);
        // getContext returns the cached value once it has returned a non-null context, so both
        // context variables refer to the same object.
        Context itemContext = this.getContext();
        // Items go in a fixed order: header, headline, benefits if present, one plan per offer,
        // publisher, highlights if non-empty, then one link per entry.
        ArrayList items = new ArrayList<>();
        GSTModelShape1S0000000 header = subscriptionPackage.AHd(1332);
        items.add(new OfferHeaderItem(header));
        // A null or empty headline_override falls back to the headline string from the package
        // model.
        if(StringUtil.isNullOrEmpty(headline)) {
            headline = subscriptionPackage.A08(-1115058732);
        }

        String subtitle = subscriptionPackage.A08(-1248407600);
        GSTModelShape1S0000000 headlineModel = subscriptionPackage.A01(1519696858, GSTModelShape1S0000000.class, 1260157246);
        items.add(new OfferHeadlineItem(headline, subtitle, headlineModel));
        if(subscriptionPackage.AHd(1678) != null) {
            String benefitsTitle = subscriptionPackage.AHd(1678).AHs(461);
            ImmutableList benefits = subscriptionPackage.AHd(1678).AHq(176);
            items.add(new OfferBenefitsItem(benefitsTitle, benefits));
        }

        // Each offer becomes one OfferPlanModel, and its feature strings are appended in their
        // list order to plan.features.
        Iterator offers = subscriptionPackage.AHq(332).iterator();
        while(offers.hasNext()) {
            GSTModelShape1S0000000 offer = (GSTModelShape1S0000000)offers.next();
            OfferPlanModel plan = new OfferPlanModel();
            plan.title = offer.AHs(476);
            plan.price = offer.AHs(438);
            plan.subtitle = offer.AHs(439);
            plan.description = offer.AHs(305);
            plan.billingText = offer.A08(-546662574);
            plan.buttonText = offer.AHs(355);
            plan.footnote = offer.AHs(384);
            plan.highlighted = offer.AHt(97);
            plan.disclaimer = offer.AHs(304);
            plan.pricing = offer.AHo(1);
            Iterator features = offer.AHq(64).iterator();
            while(features.hasNext()) {
                String feature = (String)features.next();
                plan.features.add(feature);
            }

            // unavailable is only ever set to true here; an offer whose flag is true leaves the
            // field at the model's default.
            if(!offer.getBooleanValue(730790073)) {
                plan.unavailable = true;
            }

            items.add(new OfferPlanItem(plan));
        }

        String publisherName = subscriptionPackage.AHo(2).B4S();
        String previewUrl = PreviewUrlUtil.getFirstNonEmptyUrl(subscriptionPackage.AHo(2));
        OfferPackageChecker.check(subscriptionPackage);
        items.add(new OfferPublisherItem(itemContext, publisherName, previewUrl));
        ImmutableList highlights = subscriptionPackage.A04(-1084742366, GSTModelShape1S0000000.class, 341231036);
        // Highlights are added only for a non-null, non-empty list; a null or empty one adds no
        // item.
        if(highlights != null && highlights.size() > 0) {
            items.add(new OfferHighlightsItem(highlights));
        }

        // Each link entry adds one item pairing its text with its URL string parsed into a Uri.
        Iterator links = subscriptionPackage.A04(1333018632, GSTModelShape1S0000000.class, 2136242378).iterator();
        while(links.hasNext()) {
            GSTModelShape1S0000000 link = (GSTModelShape1S0000000)links.next();
            String linkText = link.AHs(461);
            Uri linkUri = Uri.parse(link.AHs(501));
            items.add(new OfferLinkItem(linkText, linkUri));
        }

        this.offerSheet.setData(items, publisherId, arguments.getString("entrypoint"), arguments.getString("ia_session_id"));
        // The highlight color is parsed by ColorHexNormalizer from the package's color string,
        // with a fixed default int as the second argument.
        this.offerSheet.setHighlightColor(ColorHexNormalizer.parseColor(subscriptionPackage.AHs(192), -16711936));
        this.offerSheet.setCancelClickListener(null);
        this.offerSheet.setClipToOutlineRecyclerView(true);
        return this.offerSheet;
    }

    @Override
    public final void A1N(Bundle savedInstanceState) {
        super.A1N(savedInstanceState);
        // The injector is built from the same cached context that onCreateView uses.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(this.getContext()));
    }

    // Prefers the parent fragment's context when there is one.
    @Override
    public final Context getContext() {
        // The context is resolved only while cachedContext is null, so a null result is retried on
        // the next call and a non-null one is kept from then on unless the field is reset.
        if(this.cachedContext == null) {
            Fragment parent = this.parentFragment;
            if(parent != null) {
                this.cachedContext = parent.getContext();
            }
            else {
                this.cachedContext = super.getContext();
            }
        }

        return this.cachedContext;
    }
}
