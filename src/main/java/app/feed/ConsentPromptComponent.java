package app.feed;

import android.view.View;
import android.widget.ProgressBar;

/** The loading indicator shown while a consent prompt is fetched. */
public class ConsentPromptComponent extends Component {
    public ConsentPromptComponent() {
        super("ConsentPromptComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar view = new ProgressBar(c.androidContext);
        view.setIndeterminate(true);
        return view;
    }
}
