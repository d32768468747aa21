package app.feed;

/** Keeps the share sheet's post-and-story dialog while it shows (binding 34233, one per scope). */
public final class DestinationDialogController {
    public final ScopedProvider2 injector;
    public SharesheetDialog dialog;

    public DestinationDialogController(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }
}
