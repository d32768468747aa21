package com.facebook.instantarticles;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import X.ArticleHeader;

import app.feed.CarouselActivityHolder;
import app.feed.RichDocumentController;
import app.feed.RichDocumentHost;

/**
 * The instant-articles carousel, shown full screen over its activity: it opens on the starting
 * article (its arguments' "ia_carousel_starting_article_args"), whose document it fetches and
 * lists. Closing it finishes the activity that holds it.
 */
public final class InstantArticlesCarouselDialogFragment extends DialogFragment implements RichDocumentHost {
    public CarouselActivityHolder carouselActivityHolder;
    public RichDocumentController controller;
    /** The header above the pages, which the pages collapse and open. */
    public ArticleHeader header;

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
        controller = new RichDocumentController();
        controller.presenter = this;
        controller.args = getArguments().getBundle("ia_carousel_starting_article_args");
        controller.restoreState(savedInstanceState);
        return controller.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onFragmentShown();
        controller.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.onDestroyView();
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
