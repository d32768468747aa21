package app.feed;

import java.util.Map;

/** A data fetch handler's request: its context and the parameters it fetches with. */
public class DataFetchResult {
    public final DataFetchContext context;
    public final Map params;

    public DataFetchResult(DataFetchContext context, Map params) {
        this.context = context;
        this.params = params;
    }
}
