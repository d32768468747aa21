/*
 * Builds a launch intent that switches to a given tab. It first resolves the feed URI through the
 * URI intent factory, then wraps that target intent in an outer intent. The outer intent is
 * addressed to the component supplied by a lazy provider. Both collaborators come from the
 * injector when the object is built.
 */
package app.feed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.facebook.navigation.tabbar.state.TabTag;

public final class TabSwitchIntentFactory {
    public final LazyProvider2 mComponentNameProvider;
    public final UriIntentFactory mIntentHelper;

    public TabSwitchIntentFactory(InjectorContext injectorContext) {
        this.mIntentHelper = (UriIntentFactory) ServiceLocator2.getService(41987, injectorContext);
        this.mComponentNameProvider = ProviderFactory.getProvider(9022, injectorContext);
    }

    public final Intent createTabIntent(Activity activity, TabTag tabTag) {
      Intent createIntent = this.mIntentHelper.getIntentForUri(activity, "fb://feed");
        // When the feed URI cannot be resolved, the caller gets null and no outer intent is made.
        if (createIntent == null) {
            return null;
        }
        createIntent.putExtra("target_tab_name", tabTag.getTitle());
        createIntent.putExtra("jump_to_top", true);
      String stringExtra = activity.getIntent().getStringExtra("notification_source");
        // True only when the current activity was launched with a "notification_source" extra
        // equal to the feed tab component name; a missing extra gives false.
        createIntent.putExtra("is_from_push_notification", stringExtra != null && stringExtra.equals(ComponentNames.get(Constants.FEED_TAB)));
      Intent intent = new Intent();
        intent.putExtra("tabbar_target_intent", createIntent);
        intent.putExtra("extra_launch_uri", tabTag.label);
        intent.putExtra("POP_TO_ROOT", true);
        // The component is resolved lazily on each call, not at construction.
        intent.setComponent((ComponentName) this.mComponentNameProvider.get());
        return intent;
    }
}
