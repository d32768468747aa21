package app.feed;

/** The onboarding host, told that notifications are on (the turn-on-notification step is done). */
public interface NuxStepHost {
  void onTurnOnNotificationClicked();
}
