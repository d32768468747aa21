/*
 * Builds an autofill store and settings from the injector, with the key and source strings that
 * AutofillStore.sync takes.
 */
package app.feed;

/** Refreshes the saved autofill entries when the in-app browser opens. */
public final class AutofillSyncHelper {
    public final AutofillStore store;
    public final AutofillSettings autofillSettings;
    public final AutofillStore syncer;
    public final String syncKey = "browser_autofill";
    public final String syncSource = "in_app_browser_open";

    public AutofillSyncHelper(InjectorContext injector) {
        this.store = new AutofillStore(injector);
        this.autofillSettings = new AutofillSettings(injector);
        // syncer is the same store object, not a second one.
        this.syncer = store;
    }
}
