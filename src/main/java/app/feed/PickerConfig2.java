package app.feed;

import android.content.Context;

/** How the audience picker draws its tokens: tokenStyle is the colour of a friend list's token. */
public final class PickerConfig2 {
    public final Context context;
    public final int tokenStyle;

    public PickerConfig2(Context context, ContextDataSource dataSource) {
        this.context = context;
        this.tokenStyle = ColorResolver.resolve(dataSource.getContext(), ColorUsage.BLUE_LINK);
    }
}
