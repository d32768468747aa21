package app.feed;

/** No survey could be shown after the avatar save: it is logged. */
public final class IntegrationPointFailureListener implements Runnable {
    public final AvatarRefreshController controller;

    public IntegrationPointFailureListener(AvatarRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ((AvatarAnalyticsLogger) ServiceLocator2.getScopedInstance(15, 25392, controller.injector)).logAction("avatar_editor", "survey_failed");
    }
}
