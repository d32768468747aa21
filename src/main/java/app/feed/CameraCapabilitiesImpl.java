/*
 * Answers each capability check by reading one boolean gatekeeper, at KEY_BASE plus a fixed index
 * from 1 to 9. When the store has no value, the check falls back to false.
 */
package app.feed;

/**
 * The viewpoint and camera switches (binding 16495, one per application), each a gatekeeper that is off unless set.
 */
public final class CameraCapabilitiesImpl extends CameraCapabilities {
    public static volatile CameraCapabilitiesImpl instance;
    /** The switches' gatekeeper keys, numbered after the binding. */
    private static final long KEY_BASE = 16495L * 100;

    private final GatekeeperStore gatekeepers;

    public CameraCapabilitiesImpl(GatekeeperStore gatekeepers) {
        this.gatekeepers = gatekeepers;
    }

    private boolean gate(int index) {
        // Example: gate(3) reads key 1649500 + 3 = 1649503. The false default means a switch that
        // was never set reads as off.
        return gatekeepers.getBoolean(KEY_BASE + index, false);
    }

    @Override
    public boolean isEnabled() {
        return gate(1);
    }

    @Override
    public boolean isLoggingEnabled() {
        return gate(2);
    }

    @Override
    public boolean isSamplingEnabled() {
        return gate(3);
    }

    @Override
    public boolean isDebugEnabled() {
        return gate(4);
    }

    @Override
    public boolean isFallbackEnabled() {
        return gate(5);
    }

    @Override
    public boolean isPreviewing() {
        return gate(6);
    }

    @Override
    public boolean isRecording() {
        return gate(7);
    }

    @Override
    public boolean isReady() {
        return gate(8);
    }

    @Override
    public boolean isSupported() {
        return gate(9);
    }
}
