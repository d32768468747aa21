package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * What the watch-and-more root view shows under its player for a story (the watch-and-browse
 * launcher's in-app browser): it says whether it takes a story, starts and binds it below the
 * player, follows the screen's scroll, focus and rotation, and is reset when the screen closes.
 */
public interface FeedPlugin {
    boolean canLaunchBrowser(Context context, StoryHolder storyHolder, int attachmentIndex);

    void startWatchAndBrowse(PluginContext2 pluginContext, int videoViewHeight);

    void bindInputs(PluginContext2 pluginContext, int videoViewHeight);

    void resetState();

    PluginController getTranslationController();

    Integer getPlacementType();

    boolean canGoBack();

    void onConfigurationChanged(Configuration configuration, int currentScrollOffset);

    void onVisibilityChanged(boolean visible);

    void onFocusChanged(boolean focused);

    void setTrackingNode(ComponentKey analyticsTransport);

    boolean canHandleStory(StoryHolder storyHolder);

    void setExtras(Bundle extras);

    int getBottomInset(Context context, StoryHolder storyHolder);

    void onScroll(float x, float y);
}
