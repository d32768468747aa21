/*
 * Supplies the plugin list for GIF playback: a video plugin, a loading spinner and a cover image
 * plugin, all built on the context resolved from the injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public final class GifPluginSelector extends PluginSelector {
    public static final CallerContext callerContext = CallerContext.A09("GifPluginSelector");
    public final Context context;

    public GifPluginSelector(InjectorContext injectorContext, Context context) {
        super(context);
        // The constructor's context argument only reaches the superclass; the plugins use this
        // injector-provided context.
        this.context = ContextProvider2.getContext(injectorContext);
    }

    @Override
    public final ImmutableList createPlugins() {
        // Builds new plugin instances on each call; the cover image plugin shares the one static
        // caller context.
        return ImmutableList.of(new VideoPlugin(this.context), new LoadingSpinnerPlugin(this.context), new CoverImagePlugin(this.context, callerContext));
    }
}
