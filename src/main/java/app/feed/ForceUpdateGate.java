package app.feed;

/**
 * Says whether this build may no longer be used until it is updated.
 */
public interface ForceUpdateGate {
    boolean isForceUpdate();
}
