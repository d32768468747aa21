package com.facebook.instantarticles;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import X.ArticleHeader;

import app.feed.CarouselActivityHolder;
import app.feed.RichDocumentController;
import app.feed.RichDocumentHost;

import com.facebook.lasso.R;

/**
 * The instant-articles carousel, shown full screen over its activity: it opens on the starting
 * article (its arguments' "ia_carousel_starting_article_args"), shown by its page
 * (CarouselInstantArticleFragment), which fetches and lists the document and tracks it while shown. Closing it finishes the activity that holds it.
 */
public final class InstantArticlesCarouselDialogFragment extends DialogFragment implements RichDocumentHost {
    public CarouselActivityHolder carouselActivityHolder;
    public RichDocumentController controller;
    /** The header above the pages, which the pages collapse and open. */
    public ArticleHeader header;
    /** The page that shows the starting article. */
    public CarouselInstantArticleFragment page;
    private static final String PAGE_TAG = "carousel_page";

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
        FrameLayout pages = new FrameLayout(inflater.getContext());
        pages.setId(R.id.ia_carousel_pages);
        return pages;
    }

    /** The starting article comes in as the carousel's page; the page's controller is the carousel's. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        page = (CarouselInstantArticleFragment) getChildFragmentManager().findFragmentByTag(PAGE_TAG);
        if (page == null) {
            page = new CarouselInstantArticleFragment();
            page.setArguments(getArguments().getBundle("ia_carousel_starting_article_args"));
            getChildFragmentManager().beginTransaction().add(view.getId(), page, PAGE_TAG).commitNow();
        }
        controller = page.presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onFragmentShown();
        page.onBecomeVisible();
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
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (carouselActivityHolder != null && !carouselActivityHolder.activity.isChangingConfigurations()) {
            carouselActivityHolder.activity.finish();
        }
    }
}
