package app.feed;

import android.content.Context;

/** The context a data fetch runs in: the Android context and the props it fetches for. */
public class ComponentContext5 {
    public final Context context;
    public final Component3 props;

    public ComponentContext5(Context context, Component3 props) {
        this.context = context;
        this.props = props;
    }
}
