package app.feed;

/**
 * The dialog that asks a sharer who closes the sheet whether to leave it (one per scope, kept in
 * instanceScope): its settings and the share sheet's logger.
 */
public final class RetentionDialogHelper {
    public static SingletonHolder instanceScope;

    public final ShareSheetConfig config;
    public final ShareSheetLogger logger;

    public RetentionDialogHelper(InjectorContext injector) {
        this.config = new ShareSheetConfig(injector);
        this.logger = (ShareSheetLogger) ServiceLocator2.getInstance(33222, injector);
    }
}
