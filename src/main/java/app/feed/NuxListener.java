package app.feed;

/** The onboarding host, told when the user acts on a step's own button (add, import, invite). */
public interface NuxListener {
  void onAddSchoolClicked();

  void onContactImporterClicked();

  void onFriendInviteClicked();

  void onQuickFriendingClicked();
}
