package app.feed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A running data fetch of launch props: prepares the props' fetch params and tells its subscribers when done. */
public final class FetchHandle {
    public final Context context;
    public final LaunchProps props;
    private final CopyOnWriteArrayList<LaunchPropsListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Map result;

    public FetchHandle(Context context, LaunchProps props) {
        this.context = context;
        this.props = props;
    }

    public void start() {
        result = props.getDataFetchParams(context);
        for (LaunchPropsListener listener : listeners) {
            listener.onFetchComplete(this);
        }
    }

    public Map getResult() {
        return result;
    }

    /** A subscriber to a finished fetch is told at once. */
    public void subscribe(LaunchPropsListener listener) {
        listeners.add(listener);
        if (result != null) {
            listener.onFetchComplete(this);
        }
    }

    public void unsubscribe(LaunchPropsListener listener) {
        listeners.remove(listener);
    }
}
