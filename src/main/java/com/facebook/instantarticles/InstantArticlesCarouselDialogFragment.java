package com.facebook.instantarticles;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import X.ArticleHeader;

import app.feed.CardLogger;
import app.feed.CarouselAutofillController;
import app.feed.CarouselActivityHolder;
import app.feed.CarouselAdapter;
import app.feed.CarouselCardItem;
import app.feed.CarouselDataObserver;
import app.feed.CarouselItemPrefetcher;
import app.feed.CarouselPageChangeListener;
import app.feed.CarouselPagerBridge;
import app.feed.CtaLinkData;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.Logger;
import app.feed.MainThreadExecutorService;
import app.feed.RichDocumentController;
import app.feed.RichDocumentHost;
import app.feed.ServiceLocator2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The instant-articles carousel, shown full screen over its activity: a pager of cards that opens
 * on the starting article (its arguments' "ia_carousel_starting_article_args"), shown by its page
 * (CarouselInstantArticleFragment), which fetches and lists the document and tracks it while shown;
 * the cards that a card brings and those added later (addCarouselItem) follow it, and paging hides
 * one card and shows the next (CarouselPageChangeListener). With autofill on (its arguments'
 * "ia_carousel_autofill_with_featured_articles"), the featured list of the starting article's
 * publisher is fetched and CarouselAutofillController fills the carousel from it. Closing it
 * finishes the activity that holds it.
 */
public final class InstantArticlesCarouselDialogFragment extends DialogFragment implements RichDocumentHost {
    public CarouselActivityHolder carouselActivityHolder;
    public RichDocumentController controller;
    /** The header above the pages, which the pages collapse and open. */
    public ArticleHeader header;
    /** The page that shows the starting article. */
    public CarouselInstantArticleFragment page;
    public InstantArticlesCarouselViewPager viewPager;
    public CarouselPages adapter;
    public CarouselPagerBridge pagerBridge;
    public CarouselPageChangeListener pageChangeListener;
    /** Told of each change of the cards (the first one shows the current card). */
    public final Set dataSetListeners = new HashSet<>();
    public boolean pendingInitialSelection = true;
    /** Fills the carousel from the featured list when autofill is on; null otherwise. */
    public CarouselAutofillController autofillController;

    public void A0V(Bundle arguments) {
        setArguments(arguments);
    }

    public void A16(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    public String getArticleId() {
        Bundle article = getArguments() == null ? null : getArguments().getBundle("ia_carousel_starting_article_args");
        return article == null ? null : article.getString("extra_instant_articles_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout root = new CoordinatorLayout(inflater.getContext());
        viewPager = new InstantArticlesCarouselViewPager(inflater.getContext());
        viewPager.setId(R.id.ia_carousel_pages);
        root.addView(viewPager, new CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * The starting article comes in as the carousel's first card, with the cards it brings; the
     * page's controller is the carousel's.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new CarouselPages(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        pagerBridge = new CarouselPagerBridge(this, viewPager, adapter);
        viewPager.setFragmentPager(pagerBridge);
        pageChangeListener = new CarouselPageChangeListener(viewPager,
            new CardLogger((Logger) ServiceLocator2.getService(33598, ServiceLocator2.get(getContext()))));
        viewPager.addOnPageChangeListener(pageChangeListener);
        page = new CarouselInstantArticleFragment();
        page.setArguments(getArguments().getBundle("ia_carousel_starting_article_args"));
        adapter.instantiateItem(viewPager, adapter.add(page, -1));
        controller = page.presenter;
        addCarouselItem(page, -1, false);
        if (getArguments().getBoolean("ia_carousel_autofill_with_featured_articles")) {
            startAutofill();
        }
    }

    /**
     * The autofill controller hears the pager and the document bus, and the featured list of the
     * starting article (the back end's "instant_articles_featured" of the article, its publisher
     * page in slot 321) goes to it on the bus once it comes.
     */
    private void startAutofill() {
        autofillController = new CarouselAutofillController(ServiceLocator2.get(getContext()), this, getArguments());
        autofillController.itemPrefetcher = new CarouselItemPrefetcher(this);
        dataSetListeners.add(autofillController.itemPrefetcher);
        viewPager.addOnPageChangeListener(autofillController.pagerListener);
        viewPager.addOnPageChangeListener(autofillController.scrollListener);
        autofillController.eventLogger.register(autofillController.loadListener);
        autofillController.eventLogger.register(autofillController.dataListener);
        autofillController.isRegistered = true;
        String articleId = getArticleId();
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0,
            "InstantArticleFeaturedQuery", "instant_articles_featured", 0L);
        query.setParam("article_id", articleId);
        Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(getContext())).execute(GraphQLRequest2.create(query)),
            new FutureCallback<GraphQLResult>() {
                @Override
                public void onSuccess(GraphQLResult result) {
                    if (autofillController != null && result != null && result.data instanceof GSTModelShape1S0000000) {
                        GSTModelShape1S0000000 featured = (GSTModelShape1S0000000) result.data;
                        autofillController.eventLogger.post(new CtaLinkData(featured.getString(321), articleId, featured));
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // Without the featured list the carousel keeps the cards it has.
                }
            }, MainThreadExecutorService.getInstance());
    }

    /**
     * Puts a card in the carousel at the position (-1: at the end), with the cards it brings after
     * it, and pages to it when show is set.
     */
    public void addCarouselItem(CarouselCardItem item, int position, boolean show) {
        int at = adapter.add(item, position);
        List more = item.getCarouselItems();
        if (more != null) {
            for (Object card : more) {
                adapter.add((CarouselCardItem) card, position < 0 ? -1 : ++position);
            }
        }
        adapter.notifyDataSetChanged();
        if (show) {
            viewPager.setCurrentItem(at, true);
        }
    }

    public CarouselCardItem getCarouselItem(int position) {
        return adapter.getCardItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onFragmentShown();
        if (pendingInitialSelection) {
            // The first change that the carousel sees shows its current card.
            adapter.registerDataSetObserver(new CarouselDataObserver(this));
            adapter.notifyDataSetChanged();
        }
        page.onPageResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        page.onPageStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.onDestroy();
        if (autofillController != null && autofillController.isRegistered) {
            autofillController.eventLogger.unregister(autofillController.loadListener);
            autofillController.eventLogger.unregister(autofillController.dataListener);
            autofillController.isRegistered = false;
            autofillController = null;
        }
    }

    /** The carousel's cards, each shown by its fragment among the dialog's children. */
    public static final class CarouselPages extends PagerAdapter implements CarouselAdapter {
        private final FragmentManager fragmentManager;
        private final List<CarouselCardItem> items = new ArrayList<>();

        CarouselPages(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /** Puts the card at the position (-1: at the end) unless it is there already; its position. */
        int add(CarouselCardItem item, int position) {
            if (!items.contains(item)) {
                items.add(position < 0 || position > items.size() ? items.size() : position, item);
            }
            return items.indexOf(item);
        }

        @Override
        public CarouselCardItem getCardItem(int position) {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = items.get(position).asFragment();
            if (!fragment.isAdded()) {
                fragmentManager.beginTransaction()
                    .add(container.getId(), fragment, "carousel_page_" + System.identityHashCode(fragment))
                    .commitNowAllowingStateLoss();
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).getView() == view;
        }

        @Override
        public int getItemPosition(Object object) {
            int position = items.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (carouselActivityHolder != null && !carouselActivityHolder.activity.isChangingConfigurations()) {
            carouselActivityHolder.activity.finish();
        }
    }
}
