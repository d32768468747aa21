package app.feed;

/** The onboarding host's pager: a step asks it to move on, or reports the quick friending result. */
public interface NuxPagerListener {
  void onFinishRequested();

  void onQuickFriendingResult(Integer result);
}
