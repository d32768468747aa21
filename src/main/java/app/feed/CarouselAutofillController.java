/*
 * Fills an article carousel from a featured list and manages the cards it adds. autofillCarousel
 * walks the list when the arguments enable it, starts article nodes at once through
 * launchCarouselArticle, and turns other nodes into card fragments added to the dialog fragment.
 * Once more than one page exists it sets up the item prefetcher's window around the current page
 * and posts carouselHelper on a delayed dispatcher. reloadArticle later finds cards by tracking id
 * and reloads their presenters. The dialog fragment, arguments and featured list are state shared
 * by all these steps, so featuredList must be set before autofill runs.
 */
package app.feed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.CarouselInstantArticleFragment;
import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.richdocument.PageableRichDocumentPresenter;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.google.common.base.Strings;

import java.util.Iterator;

public final class CarouselAutofillController implements ContextAware {
    public FeatureFlags2 featureFlags;
    /**
     * Source of the edges read by autofillCarousel; it is read without a null check, so it must be
     * assigned before autofill.
     */
    public GSTModelShape1S0000000 featuredList;
    public boolean hasPrefetched = false;
    public ActionResolver actionResolver;

    /**
     * Window prefetcher that autofillCarousel configures directly; it must be set before a
     * carousel with more than one page is filled.
     */
    public CarouselItemPrefetcher itemPrefetcher;
    public InstantArticlesCarouselDialogFragment dialogFragment;
    public Bundle arguments;
    public boolean isRegistered;
    public RichDocumentSessionTracker sessionTracker;
    public ContentOffsetBus eventLogger;
    public final CarouselPageHelper carouselHelper;
    public String pageKey;
    public String publisherId;
    public String sourceArticleId;

    /**
     * Each of these listeners wraps this controller, so they share its dialog fragment and
     * arguments.
     */
    public final CtaLinkDataType loadListener = new AutofillListener(this);


    public final ViewPager.SimpleOnPageChangeListener pagerListener = new PagerListener(this);


    public final ViewPager.SimpleOnPageChangeListener scrollListener = new ScrollStateListener(this);


    public final DataChangeListener dataListener = new DataListener(this);
    /**
     * Injector-backed provider through which the subscription option registry and the delayed
     * dispatcher are resolved.
     */
    public ScopedProvider2 lazyProvider;

    /**
     * Takes the controller as an argument rather than using this. Each node with an id becomes one
     * launched article or one added card. Nodes of other types are added only if their type and
     * call-to-action pair is registered; all other nodes are skipped.
     */
    public static void autofillCarousel(CarouselAutofillController carouselAutofillController) {
        // The whole method, prefetching included, does nothing unless the arguments carry this
        // flag set to true.
        if (carouselAutofillController.arguments.getBoolean("ia_carousel_autofill_with_featured_articles")) {
            Iterator it = carouselAutofillController.featuredList.getModelList(128).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) it.next();
                GSTModelShape1S0000000 node = edge.getModel(3386882, GSTModelShape1S0000000.class, -1935009089);
                // Edges with no node or no id are skipped before any fragment is built.
                if (!(node == null || StringUtil.isNullOrEmpty(node.getString(199)))) {
                    String nodeType = node.getTypeName();
                    String nodeId = node.getString(199);
                    // A null type name becomes an empty string, so it never matches either known
                    // type and falls to the call-to-action branch.
                    String typeKey = Strings.nullToEmpty(nodeType);

                    // Articles are launched directly; other node types become carousel cards.
                    if (typeKey.equals("InstantArticle")) {
                        GSTModelShape1S0000000 articleData = node.getModel(1903483936, GSTModelShape1S0000000.class, 749847593);
                        String articleUrl;
                        if (articleData != null) {
                            articleUrl = articleData.getString(30);
                        } else {
                            articleUrl = null;
                        }
                        String pageId = node.getString(321);

                        Bundle bundle3 = new Bundle();
                        bundle3.putString("extra_instant_articles_id", nodeId);
                        bundle3.putString("extra_instant_articles_owner_id", pageId);
                        // The same URL is used as both the canonical and the click URL, and both
                        // keys are left out when the URL is null or empty.
                        if (!StringUtil.isNullOrEmpty(articleUrl)) {
                            bundle3.putString("extra_instant_articles_canonical_url", articleUrl);
                            bundle3.putString("extra_instant_articles_click_url", articleUrl);
                        }
                        // A fresh random tag is created for each launched article, so two launches
                        // of the same id still get distinct tags.
                        bundle3.putString("richdocument_fragment_tag", UuidGenerator.generate().toString());
                        bundle3.putString("extra_instant_articles_referrer", "ia_auto_related_article_launch");
                        bundle3.putString("extra_card_type", CardTypeMapper.toCardType(Constants.SECOND));
                        carouselAutofillController.launchCarouselArticle(bundle3);
                        // Skips the card-building code below, since launchCarouselArticle has
                        // already added the fragment.
                        continue;
                    }

                    Fragment pageableFragment;
                    CarouselCardItem cardItem;
                    Bundle bundle;
                    if (typeKey.equals("InstantArticleNTCarouselItem")) {
                        bundle = new Bundle();
                        // This card takes the controller's publisher and source article ids, not
                        // the node's own id.
                        bundle.putString("extra_athens_page_id", carouselAutofillController.publisherId);
                        bundle.putString("extra_card_type", CardTypeMapper.toCardType(Constants.FIRST));
                        bundle.putString("athens_source_article_id", carouselAutofillController.sourceArticleId);
                        AthensSurfacePageableFragment athensFragment = new AthensSurfacePageableFragment();
                        pageableFragment = athensFragment;
                        cardItem = athensFragment;
                    } else {
                        GraphQLInstantArticleCallToAction graphQLInstantArticleCallToAction = node.getCallToAction();
                        SubscriptionOptionRegistry pageableMap = (SubscriptionOptionRegistry) ServiceLocator2.resolve(2, 33724, carouselAutofillController.lazyProvider);
                        String actionSuffix = new StringBuilder("_").append(graphQLInstantArticleCallToAction.name()).toString();
                        // The key is the raw type name, an underscore, then the action's enum
                        // name; a type T with action A gives "T_A". A null type name is appended
                        // as the text "null".
                        String optionKey = new StringBuilder().append(nodeType).append(actionSuffix).toString();
                        // Pairs with no registered subscription option produce no card.
                        if (pageableMap.subscriptionOptions.containsKey(optionKey)) {
                            pageableMap.subscriptionOptions.get(optionKey);
                            IAPageLikeCTAFragment ctaFragment = new IAPageLikeCTAFragment();
                            pageableFragment = ctaFragment;
                            cardItem = ctaFragment;
                        } else {
                            continue;
                        }

                        bundle = new Bundle();
                        bundle.putString("extra_instant_article_carousel_cta_id", nodeId);
                        bundle.putString("extra_instant_article_carousel_item_type", nodeType);
                        bundle.putString("extra_instant_article_carousel_publisher_id", carouselAutofillController.publisherId);
                        bundle.putString("extra_card_type", CardTypeMapper.toCardType(Constants.CTA_CARD));
                    }

                    // Arguments are attached before the card is added, so the fragment has them
                    // when the dialog fragment first uses it.
                    pageableFragment.setArguments(bundle);
                    carouselAutofillController.dialogFragment.addCarouselItem(cardItem, -1, false);
                }
            }
            PagerAdapter adapterBase = carouselAutofillController.dialogFragment.adapter;
            int i = 0;
            if (adapterBase != null) {
                // Counted after all additions. With no adapter the count stays 0, and nothing
                // below runs.
                i = adapterBase.getCount();
            }
            if (i > 1) {
                CarouselItemPrefetcher carouselItemPrefetcher = carouselAutofillController.itemPrefetcher;
                ViewPager viewPager = carouselItemPrefetcher.dialogFragment.viewPager;
                // A missing pager gives -1, so the window becomes -3 to 1. prefetchPage then drops
                // the negative indexes.
                int currentItem = viewPager == null ? -1 : viewPager.getCurrentItem();
                // The window spans two pages on each side of the current one. For current item 3
                // it is 1 to 5, and pages 1, 2, 4 and 5 are prefetched.
                carouselItemPrefetcher.prefetchStart = currentItem - 2;
                carouselItemPrefetcher.prefetchEnd = currentItem + 2;
                for (int i2 = carouselItemPrefetcher.prefetchStart; i2 <= carouselItemPrefetcher.prefetchEnd; i2++) {
                    if (i2 != currentItem) {
                        CarouselItemPrefetcher.prefetchPage(carouselItemPrefetcher, i2);
                    }
                }
                InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment2 = carouselAutofillController.dialogFragment;
                // carouselHelper is posted to run 2000 ms later, only when the dialog fragment is
                // present.
                if (instantArticlesCarouselDialogFragment2 != null) {
                    ((ActionDispatcher3) ServiceLocator2.resolve(3, 8229, carouselAutofillController.lazyProvider)).postDelayed(carouselAutofillController.carouselHelper, 2000L);
                }

            }
        }
    }

    /**
     * Wraps the bundle in a new carousel article fragment and places it by the bundle's
     * "open_action" value. Bundles built by autofillCarousel carry no such key, so they take the
     * first branch.
     */
    public final void launchCarouselArticle(Bundle bundle) {
        CarouselInstantArticleFragment carouselInstantArticleFragment = new CarouselInstantArticleFragment();
        carouselInstantArticleFragment.setArguments(bundle);
        BaseBundle baseBundle = ((Fragment) carouselInstantArticleFragment).getArguments();
        if (baseBundle != null) {
            String string = baseBundle.getString("open_action");
            if (StringUtil.isNullOrEmpty(string)) {
                // An empty or missing action adds the card with position -1 and no flag; any value
                // other than "clicked" does the same below.
                this.dialogFragment.addCarouselItem(carouselInstantArticleFragment, -1, false);
                return;
            } else if (string.equals("clicked")) {
                // A clicked article is inserted right after the current page and shown.
                InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment = this.dialogFragment;
                ViewPager viewPager = instantArticlesCarouselDialogFragment.viewPager;
                // With no pager the current item reads as -1, so the article goes in at position
                // 0.
                instantArticlesCarouselDialogFragment.addCarouselItem(carouselInstantArticleFragment, (viewPager == null ? -1 : viewPager.getCurrentItem()) + 1, true);
                return;
            } else {
                this.dialogFragment.addCarouselItem(carouselInstantArticleFragment, -1, false);
                return;
            }
        }
        return;
    }

    /**
     * Every adapter position whose card has a matching tracking id is checked. A match is reloaded
     * if it is not the page on screen, or whatever page it is when force is true. A null id does
     * nothing.
     */
    public final void reloadArticle(String trackingId, boolean force) {
        if (trackingId != null) {
            for (int i = 0; i < (this.dialogFragment.adapter == null ? 0 : this.dialogFragment.adapter.getCount()); i++) {
                if (trackingId.equals((this.dialogFragment.adapter == null ? null : this.dialogFragment.adapter.getCardItem(i)).getTrackingId())) {
                    if ((this.dialogFragment.viewPager == null ? -1 : this.dialogFragment.viewPager.getCurrentItem()) != i || force) {
                        CarouselCardItem cardItem = this.dialogFragment.getCarouselItem(i);
                        // Only article fragments have a presenter to reload; other card types are
                        // left alone.
                        if (cardItem != null && (cardItem instanceof CarouselInstantArticleFragment)) {
                            RichDocumentController richDocumentController = ((PageableRichDocumentPresenter) ((CarouselInstantArticleFragment) cardItem)).presenter;
                            if (richDocumentController != null) {
                                richDocumentController.reload();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared services come from the injector context. The helper posted after autofill is bound to
     * the same dialog fragment passed here.
     */
    public CarouselAutofillController(InjectorContext injectorContext, InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, Bundle bundle) {
        this.lazyProvider = new ScopedProvider2(6, injectorContext);
        this.eventLogger = ContentOffsetBus.getInstance(injectorContext);
        this.sessionTracker = RichDocumentSessionTracker.getInstance(injectorContext);
        this.actionResolver = ActionResolver.getInstance(injectorContext);
        this.featureFlags = FeatureFlags2.getInstance(injectorContext);
        this.dialogFragment = instantArticlesCarouselDialogFragment;
        this.arguments = bundle;
        this.carouselHelper = new CarouselPageHelper(instantArticlesCarouselDialogFragment);
    }

}
