package app.feed;

import android.content.Context;

/** Base of the device-info collectors that gather a list of values. */
public class BaseListProvider extends BaseInfoProvider {
    public BaseListProvider(Context context, CollectorConfig config) {
        super(context, config);
    }
}
