/*
 * State container for RecordScreencastComponent. progress holds the elapsed recording time in
 * milliseconds, which the component divides by 60000 for its bar. tickRunnable is the repeating
 * tick posted on the main handler.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ProgressState3 extends StateContainer2 {

    @Comparable(type = 0)
    public float progress;

    @Comparable(type = 13)
    public Runnable tickRunnable;

    // Update type 0 advances the progress by one tick, type 1 resets it
    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        int i = stateUpdate.type;
        Object obj;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.progress);
            stateHolder.set(0.0f);
            obj = stateHolder.value;
        } else {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.progress);
            // Adds 50, matching the 50 ms tick delay; for example, 1200 becomes 1250.
            stateHolder.set(((Float) stateHolder.value).floatValue() + 50.0f);
            obj = stateHolder.value;
        }
        this.progress = ((Float) obj).floatValue();
    }
}
