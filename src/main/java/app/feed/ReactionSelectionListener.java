/*
 * Callback given the view, the selected reaction and the reporting and logging data.
 */
package app.feed;

import android.view.View;

public interface ReactionSelectionListener {

    void onReactionSelected(View view, ReactionNode reaction, Disposable2 reportingData, LoggingSession loggerParams);
}
