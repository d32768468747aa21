/*
 * Holds two flags for a component and applies state updates by type. Type 0 prepares the
 * PromotionController passed as args[0], clears its callback and sets dataLoaded. Type 1 posts a
 * runnable and sets animationDone. Any other type is ignored, and here each flag only ever becomes
 * true.
 */
package app.feed;

public final class ToggleStateComponent3 extends ComponentStateContainer {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean dataLoaded;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean animationDone;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        StateHolder stateHolder;
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                // The holder starts from the current value, but it is overwritten with true, so
                // the old value never survives the update.
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.dataLoaded);
                // args[0] must be a PromotionController; any other object throws
                // ClassCastException.
                PromotionController controller = (PromotionController) args[0];
                controller.prepare();
                controller.setCallback(null);
                stateHolder.set(true);
                this.dataLoaded = (Boolean) stateHolder.value;
                return;
            // Type 1: args[0] must be a Runnable and args[1] an ActionDispatcher3. The wrapped runnable is
            // posted before animationDone is set.
            case 1:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.animationDone);
                Runnable done = (Runnable) args[0];
                ActionDispatcher3 eventBus = (ActionDispatcher3) args[1];
                eventBus.post(new RunnableWrapper(done));
                stateHolder.set(true);
                this.animationDone = (Boolean) stateHolder.value;
                return;
            default:
                return;
        }
    }
}
