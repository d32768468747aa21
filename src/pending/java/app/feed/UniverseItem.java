/*
 * Holds a universe's experiments together with its local override state and default choices, which
 * QuickExperimentItem reads to mark the selected experiment and group. createDetailView inflates
 * the universe layout with a placeholder current-experiment row and a reverse-laid-out list of the
 * universe's experiments, then starts MobileConfigUniverseTask with those views. loadOverrides
 * refreshes the override flag, the override names and the override-selected experiment from the
 * activity's override holder.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.fig.deprecated.sectionheader.FigSectionHeader;
import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;
import com.facebook.widget.recyclerview.BetterRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QE universe item.
 */
public final class UniverseItem extends LabeledTextRow {
  // QeItem data.
  public List<QuickExperimentItem> qeItems;

  public boolean hasOverride;
  /**
   * An empty string means there is no experiment override, and selection falls back to
   * defaultName.
   */
  public String experimentOverride;
  public String groupOverride;
  public Map<String, String> overrideValues;
  // What gets filled in as the default value options.
  public String defaultName;
  public String defaultGroup;
  public QuickExperimentItem selectedQe;

  public QuickExperimentItem overrideQe;

  public UniverseItem(String name) {
    super(name);
    titlePrefix = "Universe";
    hasOverride = false;
    // Override and default names start as empty strings rather than null, because the selection
    // checks call equals on them.
    experimentOverride = "";
    groupOverride = "";
    overrideValues = new HashMap<String, String>();
    defaultName = "";
    defaultGroup = "";
    qeItems = new ArrayList<QuickExperimentItem>();
  }

  public final View createDetailView(final Context context) {
    final MobileConfigPreferenceActivity activity = (MobileConfigPreferenceActivity) context;
    LayoutInflater inflater = activity.getLayoutInflater();
    final ViewGroup view = (ViewGroup)
        inflater.inflate(R.layout.mobileconfig_universe_detailview, null, false);
    FigSectionHeader name = (FigSectionHeader) view.findViewById(R.id.mobileconfig_universe_name);
    name.setTitleText(buildTitleText());
    FigListItem currentExp =
        (FigListItem) view.findViewById(R.id.mobileconfig_universe_currentexp);
    currentExp.setTitleText("Loading...");
    currentExp.setBodyText("This might take a few seconds.");

    BetterRecyclerView recycler =
        (BetterRecyclerView) view.findViewById(R.id.mobileconfig_universe_qe_section);
    MobileConfigAdapter adapter = new MobileConfigAdapter(context, qeItems);
    LinearLayoutManager manager = new LinearLayoutManager(context);
    // With reverse layout the first experiment sits at the bottom of the list.
    manager.setReverseLayout(true);
    recycler.setAdapter(adapter);
    recycler.setLayoutManager(manager);

    new MobileConfigUniverseTask(this, activity, view, context, recycler)
        .execute();

    return view;
  }

  public final void loadOverrides(MobileConfigPreferenceActivity activity) {
    // Load local values.
    String universeName = name;
    UniverseOverrides overrides = activity.overridesHolder.overrides;
    // With no overrides loaded, the flag is false and both override names are empty.
    hasOverride = overrides != null ? overrides.hasOverrideForUniverse(universeName) : false;
    universeName = name;
    overrides = activity.overridesHolder.overrides;
    experimentOverride = overrides != null ? overrides.experimentOverrideForUniverse(universeName) : "";
    universeName = name;
    overrides = activity.overridesHolder.overrides;
    groupOverride = overrides != null ? overrides.groupOverrideForUniverse(universeName) : "";
    // selectedQe is assigned only on a match, and the last matching experiment wins.
    for (QuickExperimentItem x : qeItems) {
      if (x.name.equals(experimentOverride)) {
        selectedQe = x;
      }
    }
  }
}
