package app.feed;

/**
 * RecordScreencastComponent's tick, run every 50 ms on the main thread: it advances the progress
 * by 50 ms and, once the 60000 ms limit is reached, finishes the recording as the finish button does.
 */
public class RecordProgressRunnable implements Runnable {
    public static final float LIMIT_MS = 60000f;
    public final StateHolder2 progressHolder;
    public final ComponentContext2 context;

    public RecordProgressRunnable(StateHolder2 progressHolder, ComponentContext2 context) {
        this.progressHolder = progressHolder;
        this.context = context;
    }

    @Override
    public void run() {
        if (context.componentScope == null) {
            return;
        }
        float progress = ((ProgressState3) context.getStateContainer()).progress + 50f;
        progressHolder.set(progress);
        context.updateStateAsync(new StateUpdate(0), "updateState:RecordScreencastComponent.incrementProgress");
        if (progress >= LIMIT_MS) {
            ComponentEventDispatcher.create(RecordScreencastComponent.class, context, 1614540727, new Object[] {context})
                    .dispatch(new ViewEvent(null));
        } else {
            RecordScreencastComponent.mainHandler.postDelayed(this, 50L);
        }
    }
}
