/*
 * Click listener that, on each click, calls A00 on the stored watch context header plugin with
 * entry point WATCH_IFR_HEADER and the ComponentContext2 given at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.video.watch.plugins.kotlin.WatchContextHeaderKotlinPlugin;

public final class WatchContextHeaderClickListener implements View.OnClickListener {
    public final WatchContextHeaderKotlinPlugin plugin;
    /**
     * The context is captured once, so every click reuses the context from when the listener was
     * built.
     */
    public final ComponentContext2 componentContext;

    public WatchContextHeaderClickListener(WatchContextHeaderKotlinPlugin watchContextHeaderKotlinPlugin, ComponentContext2 componentContext) {
        this.plugin = watchContextHeaderKotlinPlugin;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        WatchContextHeaderKotlinPlugin watchContextHeaderKotlinPlugin = this.plugin;
        ComponentContext2 componentContext = this.componentContext;
        watchContextHeaderKotlinPlugin.A00(GraphQLVideoHomeEntryPointType.WATCH_IFR_HEADER, componentContext);
    }
}
