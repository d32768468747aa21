package app.feed;

import android.content.Context;

/** Content of the report-a-problem page (its rows are not known to this build). */
public class ReportProblemComponent extends Component {
    public final Context context;

    public ReportProblemComponent(Context context) {
        super("ReportProblemComponent");
        this.context = context;
    }
}
