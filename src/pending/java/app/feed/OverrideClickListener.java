/*
 * Click handler for the override experiment row. It opens the detail view of the universe item's
 * selectedQe in the task's activity and does nothing while selectedQe is null.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

public final class OverrideClickListener implements View.OnClickListener {

  public final MobileConfigUniverseTask task;

  public OverrideClickListener(MobileConfigUniverseTask task) {
    this.task = task;
  }

  @Override
  public final void onClick(View view) {
    QuickExperimentItem qe = task.fetcher.selectedQe;
    if (qe != null) {
      MobileConfigPreferenceActivity act = task.activity;
      Context context = task.context;
      act.displayDetailView(qe.createDetailView(context));
    }
  }

}
