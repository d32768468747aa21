/*
 * Loads experiment data for one universe off the main thread and then fills the universe screen.
 * The first time doInBackground runs for a not-yet-enabled UniverseItem, it asks the config
 * manager holder for the universe's info string and parses it. It copies the first universe's
 * current experiment, group, matched parameter overrides and assignments onto the item, then marks
 * the item enabled. In every case the item then loads overrides from the activity. onPostExecute
 * shows or hides the current and override experiment rows and gives the item's experiments to the
 * recycler view.
 */
package app.feed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigQEInfoManagerHolder;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;
import com.facebook.widget.recyclerview.BetterRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class MobileConfigUniverseTask extends AsyncTask {

  public final UniverseItem fetcher;

  public final MobileConfigPreferenceActivity activity;

  public final ViewGroup container;

  public final Context context;

  public final BetterRecyclerView recyclerView;

  public MobileConfigUniverseTask(UniverseItem fetcher,
                           MobileConfigPreferenceActivity activity,
                           ViewGroup container,
                           Context context,
                           BetterRecyclerView recyclerView) {
    this.fetcher = fetcher;
    this.activity = activity;
    this.container = container;
    this.context = context;
    this.recyclerView = recyclerView;
  }

  @Override
  public final Object doInBackground(Object[] objects) {
    UniverseItem i = fetcher;
    MobileConfigPreferenceActivity act = activity;
    // enabled acts as a loaded flag. It is set only after a successful parse, so a failed fetch
    // leaves it false and the next run tries again.
    if (!i.enabled) {
      String universe = i.name;
      Object result = null;

      // Only a MobileConfigManagerHolderImpl can answer the query. For any other manager, result
      // stays null and the failure branch runs.
      Object cfgManager = act.A04.A00();

      if (cfgManager instanceof MobileConfigManagerHolderImpl) {
        act.A06.A00(act.A04);
        MobileConfigQEInfoManagerHolder handler = new MobileConfigQEInfoManagerHolder((MobileConfigManagerHolderImpl) act.A04.A00());
        String s = handler.fetchUniverseInfo(universe);
        // A null info string also leaves result null, so the failure branch runs.
        if (s != null) {
          result = QeInfoResponse.parse(s);
        }
      }
      // Only the first universe in the response is used, and an empty universe list counts as a
      // failure.
      if (result != null && !((QeInfoResponse) result).universes.isEmpty()) {
        QeUniverse qeInfo = (QeUniverse) ((QeInfoResponse) result).universes.get(0);
        i.defaultName = qeInfo.experimentName;
        i.defaultGroup = qeInfo.groupName;
        // Replaces any earlier experiment list rather than appending to it.
        i.qeItems = new ArrayList<QuickExperimentItem>();

        // For each override, scans the activity's parameter entries for the one whose resolved
        // name matches the override's name. It records that parameter, paired with the override
        // value, under the override's name. The break stops at the first match, and overrides with
        // no matching entry are skipped.
        for (QeOverride o : (List<QeOverride>) qeInfo.overrides) {
          for (MobileConfigEntry p : (List<MobileConfigEntry>) act.A1B().A01) {
            Object paramQe = QeNameResolver.getParamName(p);
            if (paramQe.equals(o.getParamName())) {
              ParamItem param = ParamItem.create(
                  p.getName(),
                  p.type,
                  p.value,
                  p.specifier,
                  act.A05);
              i.overrideValues.put(
                  o.getParamName(),
                  new Pair<>(param, o.overrideValue)
              );
              break;
            }
          }
        }

        // Each assignment becomes a QuickExperimentItem that carries its allocation. The one whose
        // name equals the current experiment also becomes overrideQe; if several names match, the
        // last one wins.
        for (QeAssignment g : (List<QeAssignment>) qeInfo.assignments) {
          QuickExperimentItem qe = new QuickExperimentItem(g.name, i);
          qe.allocationSize = g.allocation;
          if (g.name.equals(i.defaultName)) {
            i.overrideQe = qe;
          }
          i.qeItems.add(qe);
        }
        i.enabled = true;
      } else {
        // On failure the item keeps whatever fields it already had.
        ShareHelper.makeSnackbar(act, "Failed to fetch QE info from server").show();
      }
    }


    // Runs on every execution, including after a failed fetch or when the item was already loaded.
    i.loadOverrides(activity);

    // Nothing is passed on; onPostExecute reads all its data from fetcher.
    return null;
  }

  @Override
  public final void onPostExecute(Object o) {
    super.onPostExecute(null);

    FigListItem listItem = container.findViewById(R.id.mobileconfig_universe_currentexp);
    String defaultName = fetcher.defaultName;
    // The current-experiment row is hidden when there is no default name or an override is active.
    // defaultName must be non-null here because equals is called on it.
    if (defaultName.equals("") || fetcher.hasOverride) {
      listItem.setVisibility(View.GONE);
    } else {
      listItem.setTitleText(LabeledTextRow.replaceUnderscores(defaultName));
      listItem.setBodyText(LabeledTextRow.replaceUnderscores(fetcher.defaultGroup));
      listItem.setMetaText("Current Experiment");
      // The listener receives this task so it can reach the fetcher, activity and context when
      // clicked.
      listItem.setOnClickListener(new CurrentExperimentClickListener(this));
    }

    FigListItem overrideListItem = container.findViewById(R.id.mobileconfig_universe_overrideexp);
    // The override row shows only when hasOverride is set. An empty experimentOverride shows
    // "[Unassigned]" with no body text and no click listener.
    if (!fetcher.hasOverride) {
      overrideListItem.setVisibility(View.GONE);
    } else {
      String experimentOverride = fetcher.experimentOverride;
      if (!experimentOverride.isEmpty()) {
        overrideListItem.setTitleText(LabeledTextRow.replaceUnderscores(experimentOverride));
        overrideListItem.setBodyText(LabeledTextRow.replaceUnderscores(fetcher.groupOverride));
        overrideListItem.setMetaText("Override Experiment");
        overrideListItem.setOnClickListener(new OverrideClickListener(this));
      } else {
        overrideListItem.setTitleText("[Unassigned]");
        overrideListItem.setMetaText("Override Experiment");
      }
    }

    // The adapter gets the item's current qeItems list, which doInBackground rebuilt when its
    // fetch succeeded.
    recyclerView.setAdapter(new MobileConfigAdapter(this.context, this.fetcher.qeItems));

  }
}
