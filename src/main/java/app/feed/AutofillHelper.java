package app.feed;

/** The in-app browser's autofill data: the settings and the saved entries that it fills from. */
public final class AutofillHelper {
    public final AutofillSettings settings;
    public final AutofillStore store;

    public AutofillHelper(InjectorContext injector) {
        this.settings = new AutofillSettings(injector);
        this.store = new AutofillStore(injector);
    }
}
