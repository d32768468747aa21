/*
 * Handles a tap on the page-like button. It flips the fragment's liked flag and label at once,
 * then enqueues a request for the new state with a PageLikeCallback, which reverts both if the
 * request fails.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.lasso.R;

public final class PageLikeClickListener implements View.OnClickListener {
    public final Object gstModel;
    public final PageLikeCtaBinder owner;

    public PageLikeClickListener(PageLikeCtaBinder binder, Object model) {
        this.owner = binder;
        // The model is the page info passed in by PageLikeCtaBinder, and a string read from it
        // goes into the request.
        this.gstModel = model;
    }

    @Override
    public final void onClick(View view) {
        IAPageLikeCTAFragment fragment = owner.fragment;
        // The flag and label change before the request is sent, so the button updates without
        // waiting for the network.
        fragment.liked = !fragment.liked;
        fragment.button.setText(fragment.liked ?
                R.string.richdocument_inline_page_like_cta_liked_button :
                R.string.richdocument_inline_page_like_cta_like_button);

        IAPageLikeCTAFragment f = owner.fragment;
        NetworkRequestQueue queue = (NetworkRequestQueue) ServiceLocator2.getService(6, 8893,
                f.serviceProvider);
        PageLikeService service = (PageLikeService) ServiceLocator2.getService(7, 33763,
                f.serviceProvider);

        // Sends the already toggled value, so the request asks for the state the button now shows.
        queue.enqueue("instant_article_like_page",
                service.performLike(f.liked, GSTModelShape1S0000000.A3L((GraphQLObject) gstModel, 15)),
                new PageLikeCallback(this));
    }
}
