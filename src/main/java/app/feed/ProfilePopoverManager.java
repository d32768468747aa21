/*
 * Opens a full-height popover that lists the profiles with the given IDs. showProfiles checks the
 * flyout tracker, builds ProfileListParams, places them in a new ProfileListFragment's arguments,
 * and passes the fragment to PopoverLauncher. The fragment also acts as the popover's callbacks.
 */
package app.feed;

import android.content.Context;

import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProfilePopoverManager {

    public static volatile ProfilePopoverManager INSTANCE;

    public final PopoverLauncher popoverLauncher;
    public final FlyoutStateTracker feedSettings;

    public
    ProfilePopoverManager(
            InjectorContext injectorContext
    ) {
        this.feedSettings
                = FlyoutStateTrackerModule.provide(injectorContext);
        this.popoverLauncher
                = new PopoverLauncher(injectorContext);
    }

    public final void showProfiles(final Context context,
                             final List profiles
    ) {

        // This returns early when a flyout is already showing; PopoverLauncher then checks its own
        // tracker again before showing.
        if (feedSettings.isFlyoutShowing()) {
            return;
        }

        ProfileListBuilder builder = new ProfileListBuilder();
        // copyOf takes a snapshot of the list, so later changes to the caller's list do not reach
        // the popover. A null list or a null element throws NullPointerException here.
        builder.profiles = ImmutableList.copyOf(profiles);
        builder.setListType(ProfileType.PROFILES_BY_IDS);
        builder.loadProfiles = true;
        builder.showFollowButtons = false;
        ProfileListParams params
                = new ProfileListParams(builder);

        ProfileListFragment profileListFragment
                = new ProfileListFragment();

        profileListFragment.setArguments(
                ProfileParamsFactory.createArguments(params)
        );

        // The fragment is passed as UfiPopoverCallbacks, and FULL_HEIGHT supplies the dim,
        // animation, cancel, height and drag-to-dismiss options.
        this.popoverLauncher.showPopover(
                profileListFragment,
                context,
                PopoverParams.FULL_HEIGHT
        );
    }
}
