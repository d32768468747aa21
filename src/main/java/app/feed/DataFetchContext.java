package app.feed;

import android.content.Context;

/** Where a data fetch handler runs: the Android context and the fetch's flags. */
public class DataFetchContext {
    public final Context context;
    public final int flags;

    public DataFetchContext(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}
