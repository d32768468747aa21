package feed;

import android.view.View;
import android.widget.ProgressBar;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.RecyclerOwner;

/**
 * Loading overlay component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop
 * environment): a spinner over the thread while its content loads behind it.
 */
public class LoadingOverlayComponent extends Component {
    public RecyclerOwner controller;

    public LoadingOverlayComponent() {
        super("LoadingOverlayComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar spinner = new ProgressBar(c.androidContext);
        spinner.setIndeterminate(true);
        spinner.setBackgroundColor(0x80FFFFFF);
        return spinner;
    }
}
