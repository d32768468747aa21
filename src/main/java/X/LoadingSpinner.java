package X;

import android.widget.ProgressBar;
import android.view.View;

import app.feed.Component;
import app.feed.ComponentContext2;

/** A loading indicator: a spinning progress bar. A00(c) makes one, held in its A01. */
public final class LoadingSpinner extends Component {
    public Component A01;

    public LoadingSpinner() {
        super("LoadingSpinner");
    }

    public static LoadingSpinner A00(ComponentContext2 c) {
        LoadingSpinner spinner = new LoadingSpinner();
        spinner.A01 = spinner;
        return spinner;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar bar = new ProgressBar(c.androidContext);
        bar.setIndeterminate(true);
        return bar;
    }
}
