package app.feed;

import android.view.View;
import android.widget.ProgressBar;

/** The avatar loading screen's content: a spinner while the editor's config loads. */
public class LoadingComponentState extends Component {
    public LoadingComponentState() {
        super("LoadingComponentState");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar view = new ProgressBar(c.androidContext);
        view.setIndeterminate(true);
        return view;
    }
}
