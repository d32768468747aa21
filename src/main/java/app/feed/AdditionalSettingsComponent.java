package app.feed;

import android.content.Context;

/** Content of the "More" settings page (its rows are not known to this build). */
public class AdditionalSettingsComponent extends Component {
    public final Context context;

    public AdditionalSettingsComponent(Context context) {
        super("AdditionalSettingsComponent");
        this.context = context;
    }
}
