package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

/** A progress indicator. */
public class ProgressBuilder extends Component {
    public ProgressBuilder() {
        super("ProgressBuilder");
    }

    /** Mounted as a spinning (indeterminate) progress bar. */
    @Override
    public Object createView(Context c) {
        return new ProgressBar(c);
    }
}
