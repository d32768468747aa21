/*
 * Builds the carousel's page-like card as a single TextView and fills it with the publisher page's
 * name, fetched by a GraphQL query keyed on the page id from the fragment's arguments. The view is
 * returned at once and filled in later by a callback that runs on the main-thread executor. The
 * text stays empty when there is no id, when the result holds no page model, or when the request
 * fails.
 */
package com.facebook.instantarticles.genesis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.CarouselCardItem;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQlQuery;
import app.feed.MainThreadExecutorService;
import app.feed.ServiceLocator2;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The carousel's page-like call to action: the card of a publisher's page
 * ("extra_instant_article_carousel_publisher_id"), its name from the back end, that the viewer is
 * asked to like.
 */
public class IAPageLikeCTAFragment extends PageableFragment implements CarouselCardItem {
    public String pageId;
    public TextView pageName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageName = new TextView(inflater.getContext());
        // Without arguments, or without the id key, the id stays null and no query is sent.
        pageId = getArguments() == null ? null : getArguments().getString("extra_instant_article_carousel_publisher_id");
        if (pageId != null) {
            GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0, "IAPageLikeCTAQuery", "page", 0L);
            query.setParam("page_id", pageId);
            // Running the callback on MainThreadExecutorService lets setText touch the already
            // returned view from the UI thread.
            Futures.addCallback(GraphQLService2.getInstance(ServiceLocator2.get(inflater.getContext())).execute(GraphQLRequest2.create(query)),
                new FutureCallback<GraphQLResult>() {
                    @Override
                    public void onSuccess(GraphQLResult result) {
                        if (result != null && result.data instanceof GSTModelShape1S0000000) {
                            // The model's string fields are looked up by the hash code of the
                            // field name, here "name".
                            pageName.setText(((GSTModelShape1S0000000) result.data).getStringValue("name".hashCode()));
                        }
                    }

                    // A failed request leaves the card's text blank.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                }, MainThreadExecutorService.getInstance());
        }
        return pageName;
    }

    /**
     * Showing the card or cancelling a swipe away from it does nothing.
     */
    @Override
    public void onBecomeVisible() {
    }

    @Override
    public void onSwipeCancel() {
    }
}
