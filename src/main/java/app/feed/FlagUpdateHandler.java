/*
 * An action that reads the stored capture configuration, runs its flags through the update and
 * stores a new configuration back under the same key.
 */
package app.feed;

/** Applies a {@link CaptureFlagsUpdate} to the camera's flags (a missing configuration counts as no flags). */
public final class FlagUpdateHandler extends Action {
    public final CaptureFlagsUpdate update;

    private FlagUpdateHandler(CaptureFlagsUpdate update) {
        this.update = update;
    }

    public static FlagUpdateHandler of(CaptureFlagsUpdate update) {
        return new FlagUpdateHandler(update);
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        CaptureConfigurations current = store.get(CaptureConfigurations.KEY);
        long flags = current == null ? 0L : current.flags;
        // The lock state is carried over unchanged; with no stored configuration the result starts
        // unlocked.
        boolean locked = current != null && current.locked;
        store.put(CaptureConfigurations.KEY, new CaptureConfigurations(update.applyTo(flags), locked));
    }
}
