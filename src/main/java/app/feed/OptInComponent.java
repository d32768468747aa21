package app.feed;

import android.view.View;
import android.widget.ProgressBar;

/** The loading indicator shown while a location opt-in prompt loads or saves. */
public class OptInComponent extends Component {
    public OptInComponent() {
        super("OptInComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        ProgressBar view = new ProgressBar(c.androidContext);
        view.setIndeterminate(true);
        return view;
    }
}
