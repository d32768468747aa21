package app.feed;

/** The onboarding host, told when the user skips a step from the step's own screen. */
public interface SkipListener {
  void onAddSchoolSkipped();

  void onFriendInviteSkipped();

  void onQuickFriendingSkipped();
}
