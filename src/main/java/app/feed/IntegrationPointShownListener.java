package app.feed;

/** A survey was shown after the avatar save: it is logged. */
public final class IntegrationPointShownListener implements Runnable {
    public final AvatarRefreshController controller;

    public IntegrationPointShownListener(AvatarRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(15, 25392, controller.injector)).logAction("avatar_editor", "survey_shown");
    }
}
