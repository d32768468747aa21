/*
 * Component that runs a timed screen recording and renders it through a ScreencastComponent child.
 * Its ProgressState3 holds the elapsed milliseconds and a tick runnable posted on the main-thread
 * handler. onCreateLayout turns progress into a fraction and wires the child's buttons to event
 * ids that handleAction serves. Those handlers start, restart, stop or finish the recording on
 * ScreencastController and post or cancel the tick. For stop and finish, the caller's click
 * listeners run after the controller work.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class RecordScreencastComponent extends Component2 {

    /**
     * Shared by every instance; ticks are posted to it and removed from it, so they run on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Comparable(type = 13)
    public View.OnClickListener primaryClickListener;

    @Comparable(type = 13)
    public View.OnClickListener secondaryClickListener;

    @Comparable(type = 13)
    public View.OnTouchListener touchListener;

    @Comparable(type = 13)
    public String primaryLabel;

    @Comparable(type = 13)
    public String secondaryLabel;

    public ScopedProvider2 controllerProvider;

    /**
     * Replaced by a fresh container in each shallow copy and then filled by copyState.
     */
    @Comparable(type = 14)
    public ProgressState3 progressState;

    public RecordScreencastComponent(Context context) {
        super("RecordScreencastComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        controllerProvider = new ScopedProvider2(1, serviceLocator);
        progressState = new ProgressState3();
    }

    @Override
    public final Component2 onCreateLayout(ComponentContext2 componentContext2) {
        // Elapsed milliseconds. Dividing by 60000 below gives the bar fraction, so 30000 ms
        // becomes 0.5.
        float f = this.progressState.progress;
        View.OnTouchListener onTouchListener = this.touchListener;
        String label = this.primaryLabel;
        String label2 = this.secondaryLabel;
        // Each prop set below also sets its bit in the builder's BitSet, so checkArgs can compare
        // the eight required props against the bits.
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(147);
        ComponentBuilderCBuilderShape1_0S0400000.bindProp2W(builder, componentContext2, new ScreencastComponent());
        ((ScreencastComponent) builder.A00).progress = f / 60000.0f;
        ((BitSet) builder.A03).set(2);
        // The child's buttons fire these events back into this component's handleAction by id:
        // 1346052803 stops, -674745626 restarts and 1614540727 finishes.
        ComponentEvent primaryAction = ComponentEventDispatcher.create(RecordScreencastComponent.class, componentContext2, 1346052803, new Object[]{componentContext2});
        ((ScreencastComponent) builder.A00).primaryAction = primaryAction;
        ((BitSet) builder.A03).set(0);
        ComponentEvent restartAction = ComponentEventDispatcher.create(RecordScreencastComponent.class, componentContext2, -674745626, new Object[]{componentContext2});
        ((ScreencastComponent) builder.A00).restartAction = restartAction;
        ((BitSet) builder.A03).set(4);
        ComponentEvent secondaryAction = ComponentEventDispatcher.create(RecordScreencastComponent.class, componentContext2, 1614540727, new Object[]{componentContext2});
        ((ScreencastComponent) builder.A00).secondaryAction = secondaryAction;
        ((BitSet) builder.A03).set(3);
        ((ScreencastComponent) builder.A00).touchListener = onTouchListener;
        ((BitSet) builder.A03).set(7);
        // This handler, id 1803022739, starts the tick and the recording in handleAction.
        builder.A1b(ComponentEventDispatcher.create(RecordScreencastComponent.class, componentContext2, 1803022739, new Object[]{componentContext2}));
        ((ScreencastComponent) builder.A00).primaryLabel = label;
        ((BitSet) builder.A03).set(1);
        ((ScreencastComponent) builder.A00).secondaryLabel = label2;
        ((BitSet) builder.A03).set(6);
        ((BitSet) builder.A03).set(5);
        ComponentBuilder.checkArgs(8, (BitSet) builder.A03, (String[]) builder.A01);
        return (ScreencastComponent) builder.A00;
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext2) {
        // The tick gets the progress holder and this context, so it can read state, post
        // StateUpdate(0) and dispatch the finish event. At 50 per tick, 1200 ticks reach 60000.
        StateHolder2 runnableHolder = new StateHolderImpl();
        StateHolderImpl progressHolder = new StateHolderImpl();
        runnableHolder.set(new RecordProgressRunnable(progressHolder, componentContext2));
        progressHolder.set(0.0f);
        Object obj = runnableHolder.value;
        if (obj != null) {
            this.progressState.tickRunnable = (Runnable) obj;
        }
        Object obj2 = progressHolder.value;
        if (obj2 != null) {
            this.progressState.progress = ((Float) obj2).floatValue();
        }
    }

    /**
     * Carries over the same runnable instance, so a tick already posted can still be removed
     * through a later copy.
     */
    @Override
    public final void copyState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        ProgressState3 progressState3 = (ProgressState3) stateContainer2;
        ProgressState3 progressState32 = (ProgressState3) stateContainer22;
        progressState32.progress = progressState3.progress;
        progressState32.tickRunnable = progressState3.tickRunnable;
    }

    @Override
    public final Component2 makeShallowCopy() {
        // Gives each copy its own state container, so copies never share one.
        RecordScreencastComponent copy = (RecordScreencastComponent) super.makeShallowCopy();
        copy.progressState = new ProgressState3();
        return copy;
    }

    @Override
    public final StateContainer2 getStateObject() {
        return this.progressState;
    }

    @Override
    public final Object handleAction(ComponentEvent componentEvent, Object payload) {
        View view;
        View.OnClickListener listener;
        switch (componentEvent.id) {
            case -1048037474:
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.params[0], (ComponentErrorEvent) payload);
                return null;
            // Restart: cancels the pending tick, resets progress to 0, restarts recording with the
            // display metrics, and posts the tick again.
            case -674745626: {
                ComponentInstance instance = componentEvent.component;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                RecordScreencastComponent component = (RecordScreencastComponent) instance;
                ScreencastController service = (ScreencastController) ServiceLocator2.getService(0, 16805, this.controllerProvider);
                Runnable runnable = component.progressState.tickRunnable;
                // Removing the tick before posting it keeps two copies of the tick from running at
                // once, which would double the progress rate.
                mainHandler.removeCallbacks(runnable);
                // The reset is skipped when the context has no component scope.
                if (componentContext2.componentScope != null) {
                    componentContext2.updateStateAsync(new StateUpdate(1), "updateState:RecordScreencastComponent.restartProgress");
                }
                service.restartRecording(componentContext2.getResources().getDisplayMetrics());
                mainHandler.postDelayed(runnable, 50L);
                return null;
            }
            // Stop: cancels ticks and stops and cleans up the recording; primaryClickListener then
            // receives the clicked view below.
            case 1346052803: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = componentEvent.component;
                view = viewEvent.view;
                RecordScreencastComponent component = (RecordScreencastComponent) instance;
                ScreencastController service = (ScreencastController) ServiceLocator2.getService(0, 16805, this.controllerProvider);
                listener = component.primaryClickListener;
                Runnable runnable = component.progressState.tickRunnable;
                mainHandler.removeCallbacks(runnable);
                service.stopAndCleanup();
                break;
            }
            // Finish, also dispatched by RecordProgressRunnable with a null view at 60000 ms. It
            // cancels ticks, finishes the recording and clears the overlay config before
            // secondaryClickListener runs.
            case 1614540727: {
                ViewEvent viewEvent = (ViewEvent) payload;
                ComponentInstance instance = componentEvent.component;
                view = viewEvent.view;
                RecordScreencastComponent component = (RecordScreencastComponent) instance;
                ScreencastController service = (ScreencastController) ServiceLocator2.getService(0, 16805, this.controllerProvider);
                listener = component.secondaryClickListener;
                Runnable runnable = component.progressState.tickRunnable;
                mainHandler.removeCallbacks(runnable);
                service.finishRecording();
                service.setOverlayConfig(null);
                break;
            }
            case 1803022739: {
                ComponentInstance instance = componentEvent.component;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.params[0];
                RecordScreencastComponent component = (RecordScreencastComponent) instance;
                ScreencastController service = (ScreencastController) ServiceLocator2.getService(0, 16805, this.controllerProvider);
                Runnable runnable = component.progressState.tickRunnable;
                // Posts the first tick 50 ms out, then starts recording sized to the display
                // metrics.
                mainHandler.postDelayed(runnable, 50L);
                service.startRecording(componentContext2.getResources().getDisplayMetrics());
                return null;
            }
            default:
                return null;
        }
        // Reached only from the stop and finish cases, after the controller calls.
        listener.onClick(view);
        return null;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
