/*
 * Groups the page context, article model, reaction callbacks and item view for one carousel item
 * in final fields, set once in the constructor.
 */
package app.feed;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CarouselItemHolder {
    public final PageContext pageContext;
    public final View itemView;
    public final ReactionSurface itemCallbacks;
    public final GSTModelShape1S0000000 articleModel;

    /**
     * Stores the arguments as given, with no null checks; note the parameter order differs from
     * the field order.
     */
    public CarouselItemHolder(PageContext pageContext, GSTModelShape1S0000000 articleModel,
                              ReactionSurface itemCallbacks, View itemView) {
        this.pageContext = pageContext;
        this.articleModel = articleModel;
        this.itemCallbacks = itemCallbacks;
        this.itemView = itemView;
    }
}
