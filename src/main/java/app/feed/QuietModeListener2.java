/*
 * Bridges quiet-mode changes into component state: when the manager reports a change, it reads the
 * current quiet-mode flag and queues a type-0 state update on the stored component context, so the
 * drawer re-renders with the new chevron.
 */
package app.feed;

public final class QuietModeListener2 implements QuietModeListener {
    public final ComponentContext2 componentContext;
    public final QuietModeManager drawerController;

    public QuietModeListener2(ComponentContext2 componentContext, QuietModeManager quietModeManager) {
        this.componentContext = componentContext;
        this.drawerController = quietModeManager;
    }

    @Override
    public final void onQuietModeChanged(QuietModeTrigger quietModeTrigger) {
        ComponentContext2 context = this.componentContext;
        boolean isQuietMode = this.drawerController.isQuietMode();
        // No update is queued when the context has no component scope, so a context that is not
        // attached to a component is left alone.
        if (context.componentScope != null) {
            context.updateState(new StateUpdate(0, isQuietMode), "updateState:FacecastCommentDrawerComponent.updateQuietModeEnabledState");
        }
    }
}
