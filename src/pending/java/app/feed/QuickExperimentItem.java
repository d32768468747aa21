/*
 * Represents one quick experiment in a universe, holding its groups, the parameter items it drives
 * and its allocation size. createDetailView inflates the detail layout, binds it right away in
 * loading mode, then starts LoadDetailsTask with the same views. The static bindDetailView fills
 * in the name, universe, size, groups with selection marks, params with their next-restart values,
 * the remove-override button and a troubleshooting panel. Selection comes from the universe's
 * override strings and falls back to the universe's defaults when no override is set.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.fig.listitem.FigListItem;
import com.facebook.lasso.R;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QuickExperimentItem extends LabeledTextRow {
    public UniverseItem universe;
    public List<GroupItem> groups;
    /**
     * A HashSet, so param rows and the names sent for analysis follow no fixed order.
     */
    public Set<ParamItem> params;
    // The config name for this QE's parameters.
    public String configName;
    /**
     * Divided by 100 for display, so 2500 shows as 25%. A null value hides the size.
     */
    public Integer allocationSize;

    @Override
    public final String getSubtitle() {
        return universe.name;
    }

    @Override
    public final String getBody() {
        String str;
        Number num;
        num = allocationSize;
        if (num == null) {
            str = null;
        } else
            str = "" + num.intValue() / 100 + "%";
        return str == null ? "" : str;
    }

    @Override
    public final CharSequence buildHighlightedText(String str) {
        String body;
        body = getBody();

        // An empty body yields empty text, so no highlight with only the "Size" label is built.
        if (Strings.isNullOrEmpty(body))
            return "";
        return TextUtils.concat(highlightPrefix, ": ", body);
    }

    public QuickExperimentItem(String str, UniverseItem universeItem) {
        super(str);
        params = new HashSet<>();
        configName = null;
        universe = universeItem;
        groups = new ArrayList<>();
        titlePrefix = "QE";
        subtitlePrefix = "Universe";
        highlightPrefix = "Size";
    }

    private boolean isSelected() {
        UniverseItem universeItem;
        universeItem = universe;

        String str;
        str = universeItem.experimentOverride;


        // Selected when the universe's experiment override names this experiment, or when no
        // override is set and the universe's default experiment has this name.
        return (str.equals(this.name)) || (str.equals("") && universeItem.defaultName.equals(this.name));
    }

    public final View createDetailView(final Context context) {
        MobileConfigPreferenceActivity activity;
        ViewGroup mobileConfigQeDetailview;
        LayoutInflater layoutInflater;

        activity = (MobileConfigPreferenceActivity) context;
        layoutInflater = activity.getLayoutInflater();

        mobileConfigQeDetailview = (ViewGroup) layoutInflater.inflate(R.layout.mobileconfig_qe_detailview,
                null, false);
        // Bound first with the loading flag set, so the view shows a placeholder title before the
        // task runs.
        bindDetailView(this, context, mobileConfigQeDetailview, true);
        (new LoadDetailsTask(this, activity, context, mobileConfigQeDetailview)).execute();

        return mobileConfigQeDetailview;
    }


    public static void bindDetailView(
            final QuickExperimentItem qe,
            final Context context,
            final ViewGroup viewGroup,
            final boolean z
    ) {
        FigListItem figListItem;
        String titleText;
        figListItem = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_qe_name);

        // With z true the loading text always shows, whether or not the experiment is selected.
        // With z false the title is built, plus " (Selected)" when selected.
        titleText = "(LOADING... This may take a few seconds.) ";
        if (qe.isSelected()) {
            if (!z) {
                titleText = "" + qe.buildTitleText() + " (Selected)";
            }
        } else if (!z) {
            titleText = "" + qe.buildTitleText();
        }
        figListItem.setTitleText(titleText);
        FigListItem universe_name_fig_list_item = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_qe_universe_name);
        universe_name_fig_list_item.setTitleText(qe.universe.buildTitleText());
        universe_name_fig_list_item.setOnClickListener(new UniverseClickListener(qe, context));

        FigListItem allocationSizeFigListItem = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_qe_size);

        Number allocationSize = qe.allocationSize;

        if (allocationSize == null) {
            titleText = null;
        } else
            titleText = "" + allocationSize.intValue() / 100 + "%";

        String str2 = titleText;
        if (str2 == null) {
            // 8 is View.GONE, so a missing allocation size removes the row.
            allocationSizeFigListItem.setVisibility(8);
        } else {
            allocationSizeFigListItem.setTitleText(TextUtils.concat("Allocation Size: ", str2));
        }

        ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.mobileconfig_qe_groups_section);
        viewGroup2.removeAllViews();

        for (final GroupItem groupItem : qe.groups) {

            FigListItem fig_list_item_2 = new FigListItem(context);
            boolean z2 = false;
            // Only groups of the selected experiment can be marked. A group matches the group
            // override, or the default group when no group override is set.
            if (qe.isSelected()) {

                UniverseItem universeItem = qe.universe;
                String str4 = universeItem.groupOverride;
                if (str4.equals(groupItem.name) || (str4.equals("") && universeItem.defaultGroup.equals(groupItem.name))) {
                    z2 = true;
                }
            }
            fig_list_item_2.setTitleText(z2 ? LabeledTextRow.replaceUnderscores(groupItem.name) + " (Selected)" : LabeledTextRow.replaceUnderscores(groupItem.name));
            fig_list_item_2.setOnClickListener(new GroupClickListener(qe, context, groupItem, viewGroup));
            viewGroup2.addView(fig_list_item_2);
        }
        final FigButton removeOverrideButton = (FigButton) viewGroup.findViewById(R.id.mobileconfig_removeoverride_button);
        removeOverrideButton.setOnClickListener(new RemoveOverrideClickListener(qe, context, viewGroup));
        // Enabled only when this experiment is selected through an explicit override rather than
        // by default.
        removeOverrideButton.setEnabled(qe.isSelected() && !qe.universe.experimentOverride.equals(""));


        ViewGroup viewGroup3 = (ViewGroup) viewGroup.findViewById(R.id.mobileconfig_qe_params_section);
        viewGroup3.removeAllViews();

        for (final ParamItem paramItem : qe.params) {
            FigListItem fig_list_item_3 = new FigListItem(context, 2);
            fig_list_item_3.setTitleText(paramItem.buildTitleText());
            fig_list_item_3.setBodyText(paramItem.buildSubtitleText());

            String strVal = String.valueOf(paramItem.nextRestartValue);
            // Values longer than 8 characters go into the meta text, and shorter ones into the
            // action text.
            if (strVal.length() > 8) {
                fig_list_item_3.setMetaText(strVal);
            } else
                fig_list_item_3.setActionText(strVal);

            fig_list_item_3.setOnClickListener(new ParamClickListener(qe, context, paramItem));
            viewGroup3.addView(fig_list_item_3);
        }


        final TextView troubleshootingInfo = (TextView) viewGroup.findViewById(R.id.mobileconfig_troubleshooting_qe_info);
        final FigButton troubleshootingButton = (FigButton) viewGroup.findViewById(R.id.mobileconfig_troubleshooting_qe_button);
        final ScrollView scrollView = (ScrollView) viewGroup.findViewById(R.id.mobileconfig_qe_scrollview);


        final TroubleshootingBase remoteTroubleshooter;
        // Uses the same condition as the remove button: an explicit override on this experiment.
        if (qe.isSelected() && !qe.universe.experimentOverride.equals("")) {
            // No remote analysis if there is an override.
            remoteTroubleshooter =
                    new OverriddenValueTroubleshooter(context, troubleshootingInfo, troubleshootingButton, scrollView);
        } else {
            // Get names of all parameters
            Set<String> paramNames = new HashSet<>();
            for (final ParamItem param : qe.params) {
                paramNames.add(param.name);
            }

            String configName = qe.configName;

            boolean isSessionless = false;
            boolean hasParam = false;
            // Each param's sessionless flag replaces the previous one, so the last param in set
            // order decides. A mismatch only logs a warning.
            for (ParamItem param : qe.params) {
                boolean isParamSessionless = ConfigValueType.isSessionless(param.paramId);
                if (hasParam && (isParamSessionless != isSessionless)) {
                    Logger2.warn(
                            "QuickExperimentItem",
                            "inconsistent sessionless flag for universe=%s, config=%s",
                            qe.universe.name,
                            qe.configName);
                }

                isSessionless = isParamSessionless;
                hasParam = true;
            }

            // With no params the flag cannot be derived, so it stays false after a warning.
            if (!hasParam) {
                Logger2.warn(
                        "QuickExperimentItem",
                        "no parameter in universe=%s, config=%s to determine if it is sessionless",
                        qe.universe.name,
                        qe.configName);

                isSessionless = false;
            }

            remoteTroubleshooter =
                    new RemoteTroubleshooter(
                            context,
                            troubleshootingInfo,
                            troubleshootingButton,
                            scrollView,
                            configName,
                            paramNames,
                            isSessionless,
                            new OnRefreshListener(qe, context, viewGroup));
        }
        remoteTroubleshooter.show();
    }
}
