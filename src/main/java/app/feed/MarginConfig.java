package app.feed;

import android.content.Context;

/** The margin above a message that opens a group: 8 dp. */
public class MarginConfig {
    public final int topMargin;

    public MarginConfig(Context context) {
        this.topMargin = DimensionUtil.toPx(context, 8.0f);
    }
}
