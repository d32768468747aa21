package X;

import android.widget.ProgressBar;
import android.view.View;

import app.feed.Component;
import app.feed.ComponentContext2;

/** A loading indicator: a spinning progress bar. A00(c) makes one, held in its A01. */
public final class _2Co extends Component {
    public Component A01;

    public _2Co() {
        super("LoadingSpinner");
    }

    public static _2Co A00(ComponentContext2 c) {
        _2Co spinner = new _2Co();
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
