package app.feed;

import android.content.Context;

import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.VideoPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins of the short-form video viewer's players (binding 42080): the video itself and the
 * spinner that shows while it loads, new for each player.
 */
public final class ShortFormPlugin implements PluginPack {
    public final Context context;

    public ShortFormPlugin(InjectorContext injector) {
        this.context = injector.getContext();
    }

    @Override
    public List getPlugins() {
        List<BasePlugin> plugins = new ArrayList<>();
        plugins.add(new VideoPlugin(context));
        plugins.add(new LoadingSpinnerPlugin(context));
        return plugins;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getName() {
        return "fb_shorts_viewer";
    }
}
