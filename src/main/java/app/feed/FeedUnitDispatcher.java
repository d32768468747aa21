/*
 * Turns a StoryHolder into its FeedUnit with FeedUnitUnwrapper and posts it as a FeedUnitEvent on
 * the bus fetched at construction; a null holder posts nothing.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

public final class FeedUnitDispatcher {
    public final EventBus6 eventBus;

    public FeedUnitDispatcher(InjectorContext injectorContext) {
        this.eventBus = EventBus6.get(injectorContext);
    }

    public final void dispatchFeedUnit(StoryHolder holder) {
        if (holder != null) {
            FeedUnit unwrap = FeedUnitUnwrapper.unwrap(holder);
            this.eventBus.post(new FeedUnitEvent(unwrap));
        }
    }
}
