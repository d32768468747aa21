package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

/** The row a paginated list shows at its end while more items may come: a spinner. */
public final class PlaceholderHandler extends Component {
    public PlaceholderHandler() {
        super("PaginationLoadingRow");
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new ProgressBar(context);
    }
}
