package app.feed;

/**
 * Whether the avatar editor's first-run guidance is still running in this activity (binding
 * 25368): it ends once the person picks a choice or saves.
 */
public final class NuxFlowState {
    public boolean active = true;
}
