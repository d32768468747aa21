package app.feed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The activity running an FRX (feedback and reporting) flow, with its event logger and action navigator. */
public class FrxHost {
    /** Holds the flow's event logger. */
    public static class LoggerHolder {
        public final FrxEventLogger logger;

        public LoggerHolder(FrxEventLogger logger) {
            this.logger = logger;
        }
    }

    /** Hands each action of the flow (e.g. a TagSearchDismissAction) to the flow's steps. */
    public static class Navigator {
        private final List<Consumer<Object>> steps = new CopyOnWriteArrayList<>();

        public void addStep(Consumer<Object> step) {
            steps.add(step);
        }

        public void dispatch(Object action) {
            for (Consumer<Object> step : steps) {
                step.accept(action);
            }
        }
    }

    public final Activity activity;
    public final LoggerHolder loggerHolder;
    public final Navigator navigator = new Navigator();

    public FrxHost(Activity activity, FrxEventLogger logger) {
        this.activity = activity;
        this.loggerHolder = new LoggerHolder(logger);
    }

    public void finish() {
        activity.finish();
    }
}
