/*
 * Receives the result of a bisect request and turns it into a component state update. Its
 * constructor keeps weak references to the component context, helper holder, fragment-manager
 * holder, view, ranking controller and flags. When a response arrives and the needed objects are
 * still alive, onResponse builds a started update on success or a failed update carrying the
 * message and view, then applies it through the component context under a named state label.
 */
package app.feed;

import android.view.View;

import com.facebook.mobileconfig.troubleshooting.BisectCallback;
import com.facebook.mobileconfig.troubleshooting.BisectHelperHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BisectResponseListener implements BisectCallback {
    /**
     * Every collaborator is held weakly, so a pending bisect response does not keep the UI objects
     * alive.
     */
    public final WeakReference pkRef;
    public final WeakReference viewRef;
    public final WeakReference targetRef;
    public final WeakReference holderRef;
    public final WeakReference helperRef;
    public final WeakReference stateRef;

    public BisectResponseListener(
            ComponentContext2 pk,
            BisectHelperHolder holder,
            FragmentManagerHolder target,
            View view,
            RankingToolController helper,
            ConsistencyLoggingFlags state) {
        this.pkRef = new WeakReference<>(pk);
        this.holderRef = new WeakReference<>(holder);
        this.targetRef = new WeakReference<>(target);
        this.viewRef = new WeakReference<>(view);
        this.helperRef = new WeakReference<>(helper);
        this.stateRef = new WeakReference<>(state);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        ComponentContext2 pk = (ComponentContext2) this.pkRef.get();
        BisectHelperHolder holder = (BisectHelperHolder) this.holderRef.get();
        View view = (View) this.viewRef.get();
        FragmentManagerHolder target = (FragmentManagerHolder) this.targetRef.get();
        // The context, holder, view and target must all still be alive, or the response is
        // dropped. For helperRef only the reference field itself is checked, so the helper and the
        // flags may still be null when passed on.
        if (pk != null && holder != null && view != null && target != null && this.helperRef != null) {
            StateUpdate update;
            String stateName;
            // Success builds update kind 1, which carries the fragment-manager target. Failure
            // builds kind 2, which carries the message and the view instead.
            if (success) {
                RankingToolController helper = (RankingToolController) this.helperRef.get();
                ConsistencyLoggingFlags state = (ConsistencyLoggingFlags) this.stateRef.get();
                // A context whose component is gone gets no update, and no state label is set.
                if (pk.component != null) {
                    update = new StateUpdate(1, holder, target, helper, state);
                } else {
                    return;
                }
                stateName = "updateState:QEBisectComponent.onBisectStarted";
            } else {
                RankingToolController helper = (RankingToolController) this.helperRef.get();
                ConsistencyLoggingFlags state = (ConsistencyLoggingFlags) this.stateRef.get();
                if (pk.component != null) {
                    update = new StateUpdate(2, holder, message, view, helper, state);
                } else {
                    return;
                }
                stateName = "updateState:QEBisectComponent.onBisectStartFailed";
            }
            // The label names which callback produced the update: onBisectStarted or
            // onBisectStartFailed.
            pk.updateState(update, stateName);
        }
    }
}
