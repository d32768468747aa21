package app.feed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/** Props a screen is launched with: rebuilt from a bundle, and the data fetch they start. */
public abstract class LaunchProps extends Component3 {
    public LaunchProps(String name) {
        super(name);
    }

    public abstract LaunchProps buildProps(ComponentContext2 context, Bundle bundle);

    public abstract Component3 buildPropsFromBundle(ComponentContext2 context, Bundle bundle);

    public abstract DataFetchResult createDataFetchHandler(DataFetchContext context);

    /** The parameters the data fetch runs with. */
    public abstract Map getDataFetchParams(Context context);

    public abstract DataFetch createDataFetch(ComponentContext5 context);

    public abstract long computeStableHash();

    public abstract long computeStableId();
}
