/*
 * Sets or clears flag bit 1 on the stored capture configurations, depending on how many sessions
 * are registered. It rebuilds the configurations through a builder and writes them back under the
 * same key.
 */
package app.feed;

public final class AdaptiveSpeedAction extends Action {

    public static final AdaptiveSpeedAction INSTANCE = new AdaptiveSpeedAction();

    @Override
    public final void handle(
            ActionSink sink,
            ActionContext message,
            AttributeStore store,
            Object data) {
        final CaptureConfigurations captureConfigurations = store.get(CaptureConfigurations.KEY);

        FlashModesBuilder captureConfigBuilder =
                new FlashModesBuilder(captureConfigurations);

        // With two or more sessions the flag is set; with zero or one it is cleared.
        if (SessionRegistry.getSessions().size() > 1) {
            captureConfigBuilder.setFlag(1L);
        } else {
            captureConfigBuilder.clearFlag(1L);
        }

        store.put(CaptureConfigurations.KEY, captureConfigBuilder.build());
    }
}
