package app.feed;

import android.content.Context;
import android.view.View;

/** An 8dp gap under the groups tab header; its builder gives it a background. */
public final class HeaderSpacer extends Component {
    public HeaderSpacer(Context context) {
        super("HeaderSpacer");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        heightPx = c.resourceResolver.dipsToPixels(8f);
        return new View(c.androidContext);
    }
}
