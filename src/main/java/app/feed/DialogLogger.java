package app.feed;

/** Logs the confirmation dialogs' events into the confirmation logger of the injector's scope. */
public final class DialogLogger {
    public final ConfirmationLogger confirmationLogger;

    public DialogLogger(InjectorContext injector) {
        this.confirmationLogger = ConfirmationLogger.getInstance(injector);
    }

    public static DialogLogger getInstance(InjectorContext injector) {
        return new DialogLogger(injector);
    }
}
