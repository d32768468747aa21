/*
 * Polls for login approval. Each run starts a check_approved_machine fetch on the fragment's
 * controller, then reposts itself on the fragment's poll view after five seconds, so the check
 * keeps repeating.
 */
package app.feed;

import com.facebook.auth.login.ui.LoginApprovalFragment;
import com.facebook.common.callercontext.CallerContext;

public final class ApprovalPollRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.auth.login.ui.LoginApprovalFragment$4";
  public final LoginApprovalFragment fragment;

  public ApprovalPollRunnable(LoginApprovalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    FetchController controller = fragment.fetchController;
    // Skipping the start while a fetch is running keeps at most one approval check in flight, and
    // the repost below still happens either way.
    if (!controller.isRunning()) {
      controller.startFetch(
          "check_approved_machine",
          fragment.approvalParams,
          CallerContext.A04(LoginApprovalFragment.class));
    }
    // Poll again in five seconds.
    fragment.pollView.postDelayed(
        this,
        5000L);
  }
}
