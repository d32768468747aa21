package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

/** A list's loading indicator: a spinning progress wheel. */
public class LoadingComponent extends Component {
    /** What LoadingComponent.create gives: the component it made. */
    public static final class Builder {
        public final LoadingComponent instance = new LoadingComponent();
    }

    public LoadingComponent() {
        super("LoadingComponent");
    }

    public static Builder create(ComponentContext2 c) {
        return new Builder();
    }

    @Override
    public Object createView(Context c) {
        ProgressBar spinner = new ProgressBar(c);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
