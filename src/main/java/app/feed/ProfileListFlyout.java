/*
 * Declares a flyout that shows a profile list with two callbacks, a friendship toggle, a popover
 * title and a caller context, and exposes its view, its showing state and teardown.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ufiservices.flyout.params.ProfileListParams;

public interface ProfileListFlyout {
    void showProfileList(ProfileListParams profileListParams, AbstractFutureCallback abstractFutureCallback, ResultCallback8 resultCallback8, boolean showFriendships, String ufiPopoverMenuTitle, CallerContext callerContext);

    ProfileType getFlyoutView();

    boolean isShowing();

    void destroy();
}
