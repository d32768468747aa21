/*
 * Shows a SimpleUFIPopoverFragment that wraps the given callbacks, as long as no flyout is already
 * showing. The method reads the shared FlyoutStateTracker, finds the PopoverManager and Activity
 * through the context, and checks that a fragment transaction can be committed. It then builds the
 * fragment, shows it through the manager's fragment manager, copies the display options from
 * popoverParams, and records on the tracker that a flyout is shown. Each failed check ends the
 * call without showing anything; only the unsafe-commit case is logged.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.ufiservices.flyout.SimpleUFIPopoverFragment;
import com.facebook.ufiservices.flyout.params.PopoverParams;
import com.facebook.widget.popover.SimplePopoverFragment;
import com.google.common.base.Preconditions;

public final class PopoverLauncher {

    public ScopedProvider2 serviceHolder;

    public PopoverLauncher(final InjectorContext injectorContext) {
        serviceHolder = new ScopedProvider2(
                1,
                injectorContext
        );
    }

    public final void showPopover(final UfiPopoverCallbacks flyoutPopoverCallbacks,
                         final Context context,
                         final PopoverParams popoverParams) {
        FlyoutStateTracker feedSettings = ((FlyoutStateTracker) ServiceLocator2.get(
                0,
                25515,
                serviceHolder
        ));

        // When the tracker reports a flyout already showing, the request is dropped with no log
        // and no callback.
        if (feedSettings.isFlyoutShowing()) {
            return;
        } else {
            PopoverManager manager = ContextUtil.findContextOfType(
                    context,
                    PopoverManager.class
            );

            Activity activity = ContextUtil.findContextOfType(
                    context,
                    Activity.class
            );

            // Both objects are found by walking the context. If either lookup returns null,
            // checkNotNull throws NullPointerException before any fragment is created.
            Preconditions.checkNotNull(manager);
            Preconditions.checkNotNull(activity);

            FragmentManagerHolder fragmentManager = manager.getFragmentManagerHolder();

            // Android does not allow a stateful fragment transaction once state has been saved, so
            // in that case the request is logged as an error and dropped instead of shown.
            if (!EventStateChecker.isSafeToCommit(fragmentManager)) {
                Logger2.logError(
                        "com.facebook.ufiservices.flyout.SimpleUFIPopoverFragment",
                        "Unsafe to commit stateful transactions."
                );
            } else {

                SimpleUFIPopoverFragment simpleUFIPopoverFragment = new SimpleUFIPopoverFragment();
                simpleUFIPopoverFragment.callbacks = flyoutPopoverCallbacks;
                simpleUFIPopoverFragment.A14(
                        2,
                        simpleUFIPopoverFragment.A10()
                );

                ((SimplePopoverFragment) simpleUFIPopoverFragment).animated = false;
                // The fragment is shown under a fixed tag through the fragment manager taken from
                // the PopoverManager.
                simpleUFIPopoverFragment.A16(
                        fragmentManager,
                        "chromeless:content:fragment:tag"
                );

                // The display options are copied from popoverParams only after the show call
                // above.
                simpleUFIPopoverFragment.dim = popoverParams.dim;
                simpleUFIPopoverFragment.animate = popoverParams.animate;
                simpleUFIPopoverFragment.cancelOutside = popoverParams.cancelOutside;
                simpleUFIPopoverFragment.fullHeight = popoverParams.fullHeight;
                simpleUFIPopoverFragment.dragToDismiss = popoverParams.dragToDismiss;
                // This tracker is looked up again from the context, separately from the one
                // checked at the start. When the lookup yields null, no shown state is recorded.
                FlyoutStateTracker feedSettings1 = new FlyoutStateTrackerHolder(context).tracker;
                if (feedSettings1 != null) {
                    feedSettings1.onFlyoutShown();
                }
            }
        }
    }
}
