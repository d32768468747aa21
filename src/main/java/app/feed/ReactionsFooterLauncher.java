/*
 * Holds a component context; show updates PageRecommendationsMediaCardComponent state with true
 * and an empty list.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class ReactionsFooterLauncher {
    public final ComponentContext componentContext;

    public ReactionsFooterLauncher(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    public final void show() {
        PageRecommendationsMediaCardComponent.updateState(this.componentContext, true, ImmutableList.of());
    }
}
