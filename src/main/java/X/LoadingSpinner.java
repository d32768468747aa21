package X;

import android.widget.ProgressBar;
import android.view.View;

import app.feed.Component;
import app.feed.ComponentContext2;

/** A loading indicator: a spinning progress bar. create(c) makes one, held in its component. */
public final class LoadingSpinner extends Component {
    public Component component;

    public LoadingSpinner() {
        super("LoadingSpinner");
    }

    public static LoadingSpinner create(ComponentContext2 c) {
        LoadingSpinner spinner = new LoadingSpinner();
        spinner.component = spinner;
        return spinner;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar bar = new ProgressBar(c.androidContext);
        bar.setIndeterminate(true);
        return bar;
    }
}
