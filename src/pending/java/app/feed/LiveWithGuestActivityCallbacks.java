/*
 * Watches for activity destruction. When the plugin's own activity is destroyed, it unregisters
 * the plugin's lifecycle callbacks from the application and then hangs up the call.
 */
package app.feed;

import android.app.Activity;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

public final class LiveWithGuestActivityCallbacks extends ActivityLifecycleAdapter {
  public final LiveWithGuestPlugin plugin;

  public LiveWithGuestActivityCallbacks(LiveWithGuestPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    LiveWithGuestPlugin liveWithGuestPlugin = this.plugin;
    // Matching is by reference, so the destruction of any other activity is ignored.
    if (liveWithGuestPlugin.activity == activity) {
        Activity activity2 = liveWithGuestPlugin.activity;
        if (activity2 != null) {
            activity2.getApplication().unregisterActivityLifecycleCallbacks(this.plugin.activityLifecycleCallbacks);
        }
        LiveWithGuestPlugin.hangUp(this.plugin);
    }
  }
}
