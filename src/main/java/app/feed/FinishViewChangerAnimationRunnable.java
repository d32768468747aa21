/*
 * Finishes the view-change animation by enqueuing state update 1, which CameraRollStateContainer
 * applies by setting suppressViewChangeAnimation to true.
 */
package app.feed;

public final class FinishViewChangerAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.media.picker.components.CameraRollComponentSpec$6";
    public final ComponentContext2 controller;

    public FinishViewChangerAnimationRunnable(ComponentContext2 controller2) {
        this.controller = controller2;
    }

    @Override
    public final void run() {
        ComponentContext2 componentContext = this.controller;
        // Without a component tree, running this changes nothing.
        if (componentContext.componentTree != null) {
            componentContext.updateStateWithDescription(new StateUpdate(1), "updateState:CameraRollComponent.finishViewChangerAnimation");
        }
    }
}
