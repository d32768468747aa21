/*
 * Starts an intent from a given context. When a boolean config value is true and the context is
 * the task's root activity, it first builds a stack with the main app activity beneath the intent.
 */
package app.feed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.lasso.main.KototoroMainAppActivity;

public final class MainActivityLauncher {
    public ScopedProvider2 scope;

    public MainActivityLauncher(InjectorContext context) {
        scope = new ScopedProvider2(2, context);
    }

    public static void launchFromTask(MainActivityLauncher launcher, Intent intent, Context context) {
        if (((GatekeeperStore3) ServiceLocator2.getFromScope(1, 8227, ((ComposerState) ServiceLocator2.getFromScope(0, 41660, launcher.scope)).provider)).getBoolean(142, false)) {
            // A context that is not an Activity is never treated as task root.
            boolean isTaskRoot = context instanceof Activity && ((Activity) context).isTaskRoot();

            // When this is the task root, start the intent on top of the main activity
            if (isTaskRoot) {
                TaskStackBuilder builder = new TaskStackBuilder(context);
                TaskStackBuilder.setComponent(builder, new ComponentName(builder.context, KototoroMainAppActivity.class));
                builder.addIntent(intent);

                IntentLauncher.startActivities(builder, context);
                return;
            }
        }

        // Reached when the flag is off or the context is not task root, and starts just the one
        // intent.
        IntentLauncher.startActivity(intent, context);
    }
}
