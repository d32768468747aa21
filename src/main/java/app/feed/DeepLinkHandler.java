/*
 * Turns a profile deep-link URI into a launch of ProfileActivity. handleDeepLink first logs a
 * notification open when the link's source_type is "notif". It then copies selected query
 * parameters into an extras bundle, adding an ownership flag computed against the current user id
 * from a looked-up profile store. The activity starts through a new task stack when the calling
 * activity is its task's root, and as a plain launch otherwise. A slide-in transition is applied
 * whenever the context is an Activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.lasso.R;
import com.facebook.lasso.profile.ProfileActivity;

import java.util.Locale;

/**
 * Handles a profile deep link by opening {@link ProfileActivity} with the link's parameters.
 */
public final class DeepLinkHandler {
    /**
     * Provider from which handleDeepLink resolves its notification logger and its profile store on
     * each call.
     */
    public ScopedProvider2 services;

    public DeepLinkHandler(InjectorContext injector) {
        services = new ScopedProvider2(2, injector);
    }

    public final void handleDeepLink(Context context, Uri uri, Bundle extras) {
        String source =
                uri.getQueryParameter("source_type");
        // The comparison is exact and case-sensitive, so a missing source_type or a value such as
        // "NOTIF" skips the open logging.
        if (source != null && source.equals("notif")) {
            NotificationLogger logger = (NotificationLogger) ServiceLocator2.lookup(0, 41731, services);
            logger.logOpen(Constants.ORDINAL_0, extras);
        }

        Intent intent = new Intent(context, ProfileActivity.class);
        Bundle profileExtras = new Bundle();
        String profile_type_extra = uri.getQueryParameter("profile_type");
        // The type is upper-cased with the default locale, so "user" becomes "USER"; when the
        // parameter is absent the key is left out of the bundle entirely.
        if (profile_type_extra != null) {
            profileExtras.putString(
                    "profile_type",
                    profile_type_extra.toUpperCase(Locale.getDefault()));
        }
        UriParams.copyParam(uri, "profile_id", profileExtras);

        String profile_owner_id_extra = uri.getQueryParameter("profile_owner_id");
        if (profile_owner_id_extra != null) {
            ProfileStore store = (ProfileStore) ServiceLocator2.lookup(1, 41792, services);
            // The flag is false when the store is missing or the ids differ, and it is stored as
            // the string "true" or "false" rather than as a boolean extra.
            boolean isProfileIdOwner =
                    store != null
                            && profile_owner_id_extra.equals(
                                    store.getCurrentUserId());
            profileExtras.putString("IS_PROFILE_ID_OWNER", String.valueOf(isProfileIdOwner));
        }

        String show_badges_extra = uri.getQueryParameter("show_badges");
        if (show_badges_extra != null) {
            profileExtras.putString("show_badges", show_badges_extra);
        }

        intent.putExtras(profileExtras);

        // A context that is not an Activity counts as not being the task root, so it always takes
        // the plain-launch branch.
        boolean isTaskRoot =
                context instanceof Activity ? ((Activity) context).isTaskRoot() : false;
        if (isTaskRoot) {
            TaskStackBuilder taskIntentBuilder = new TaskStackBuilder(context);
            taskIntentBuilder.addIntent(intent);
            IntentLauncher.startTaskStack(taskIntentBuilder, context);
        } else {
            IntentLauncher.launch(intent, context);
        }
        // The transition override needs an Activity; any other context gets the default animation.
        if (context instanceof Activity) {
            ((Activity) context)
                    .overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.stay
                    );
        }
    }
}
