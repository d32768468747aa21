/*
 * Models one config parameter shown on a debug settings screen. The constructor loads the value it
 * will have on next restart, whether it is overridden, and a map from each distinct value to the
 * sources (default, cached, latest, override) that yield it. create picks a typed subclass from
 * the value type encoded in the param id, and the subclasses supply the value reads.
 * createDetailView looks up the parameter's experiment universe once, inflates the detail layout
 * and calls bindView, which fills the header, the value list with override controls, and a
 * troubleshooting panel. The click listeners get this item and the views so they can act on it.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.fig.listitem.FigListItem;
import com.facebook.fig.textinput.FigEditText;
import com.facebook.lasso.R;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigQEInfoManagerHolder;
import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ParamItem extends LabeledTextRow {
    /**
     * Also carries the sessionless flag that ConfigValueType reads for remote analysis.
     */
    public long paramId;
    public String paramName;
    /**
     * Universe that contains this param. It is null until createDetailView finds one, and while
     * null the header experiment row and the troubleshooting panel are left out.
     */
    public UniverseItem qeItem;
    /**
     * Result of readValue. It gets the check mark in the value list and is shown as the
     * next-restart value.
     */
    public Object nextRestartValue;
    public boolean hasOverride;
    /**
     * Keyed by the value itself, so sources that return equal values share one row. For example,
     * default 5 and cached 5 give one key 5 mapped to {DEFAULT, CACHED}.
     */
    public Map<Object, EnumSet<ValueSource>> valueSources;

    public ParamItem(
            long l,
            final String str,
            final String str2,
            QeNameResolver qeNameResolver) {
        super(str);
        isReadOnly = false;
        // The map must exist before loadValues, which clears it.
        valueSources = new HashMap<>();
        paramId = l;
        paramName = str2;
        titlePrefix = "Param";
        subtitlePrefix = "Config";
        qeItem = null;
        // This runs inside the constructor and calls abstract methods before subclass fields are
        // initialized. Subclass implementations must therefore not depend on their own instance
        // fields.
        loadValues(qeNameResolver);
    }

    public static ParamItem create(
            final long paramId,
            final String str,
            final String str2,
            final int i,
            final QeNameResolver qeNameResolver) {
        // Pick the item type from the value type encoded in the param ID.
        switch (ConfigValueType.getValueType(paramId)) {
            // Type codes 1, 2 and 4 get typed subclasses. Every other code falls back to
            // DefaultParamItem.
            case 1:
                return new BoolParamItem(paramId, str, str2, qeNameResolver);
            case 2:
                return new IntParamItem(paramId, str, str2, qeNameResolver);
            case 4:
                return new StringParamItem(paramId, str, str2, qeNameResolver);
            default:
                return new DefaultParamItem(paramId, str, str2, qeNameResolver);
        }
    }
    /**
     * When true, bindValues hides the override input and the save button. The constructor sets it
     * to false.
     */
    public boolean isReadOnly;


    public abstract Object getValueByName(String str);

    public abstract Object readValue(QeNameResolver qeNameResolver);

    public abstract Object getDefaultValue(QeNameResolver qeNameResolver);

    public abstract Object getCachedValue(QeNameResolver qeNameResolver);

    public abstract Object getLatestValue(QeNameResolver qeNameResolver);

    public abstract Object getOverrideValue(QeNameResolver qeNameResolver);

    public abstract boolean isOverridden(QeNameResolver qeNameResolver);

    @Override
    public final String getSubtitle() {
        return paramName;
    }

    public final View createDetailView(Context context) {
        MobileConfigPreferenceActivity activity = (MobileConfigPreferenceActivity) context;
        View inflate;
        // The universe of this param is looked up only once.
        if (!this.enabled) {

            // Set before the lookup, so a failed or empty lookup is not retried on later opens and
            // qeItem stays null.
            this.enabled = true;

            String configName = paramName;
            String itemName = this.name;
            // The universe lookup works only with the native manager holder; with any other
            // manager fetchQeInfo stays null.
            boolean hasNativeManager = activity.configProvider.getManager() instanceof MobileConfigManagerHolderImpl;
            QeInfoResponse fetchQeInfo = null;
            if (hasNativeManager) {
                // The manager is initialized before the info holder queries it.
                activity.managerInitializer.initialize(activity.configProvider);
                String universeInfo = new MobileConfigQEInfoManagerHolder(
                        (MobileConfigManagerHolderImpl) activity.configProvider.getManager())
                        .fetchUniverseInfoForParam(configName, itemName);
                if (universeInfo != null) {
                    fetchQeInfo = QeInfoResponse.parse(universeInfo);
                }
            }

            if (fetchQeInfo != null && !fetchQeInfo.universes.isEmpty()) {
                // Only the first universe is used when the response lists several.
                QeUniverse qeUniverse = (QeUniverse) fetchQeInfo.universes.get(0);
                this.qeItem = new UniverseItem(qeUniverse.name);
            }
        }
        // A fresh layout is inflated on every call, even though the universe lookup runs once.
        inflate = activity.getLayoutInflater().inflate(R.layout.mobileconfig_param_detailview, null, false);

        View viewById = inflate.findViewById(R.id.mobileconfig_param_scrollview);

        bindView(context, (ViewGroup) viewById);

        return inflate;
    }

    public void bindValues(final Context context, final ViewGroup viewGroup) {
        final MobileConfigPreferenceActivity activity = (MobileConfigPreferenceActivity) context;

        final ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.mobileconfig_values_display);
        // Cleared before refilling, so binding again does not duplicate value rows.
        viewGroup2.removeAllViews();

        for (final Map.Entry<Object, EnumSet<ValueSource>> entry : valueSources.entrySet()) {
            final FigListItem fig_list_item = new FigListItem(context, 2);
            fig_list_item.setTitleText(String.valueOf(entry.getKey()));
            // Compared with equals, so the checked row is the value that matches readValue's
            // result.
            if (entry.getKey().equals(nextRestartValue)) {
                fig_list_item.setActionText("\u2713");
            }

            EnumSet<ValueSource> value = entry.getValue();
            String str = "";
            // Joins the sources with ", " in EnumSet's declaration order, for example "DEFAULT,
            // CACHED". An empty set leaves the meta text blank.
            if (!value.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                Iterator<ValueSource> it = value.iterator();
                while (true) {
                    sb.append(it.next());
                    if (!it.hasNext()) {
                        break;
                    }
                    sb.append(", ");
                }
                str = sb.toString();
            }
            fig_list_item.setMetaText(str);
            fig_list_item.setOnClickListener(new ValueClickListener(this, activity, context, viewGroup));
            viewGroup2.addView(fig_list_item);
        }

        FigListItem nextRestartValueFigListItem = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_value_next_restart);
        nextRestartValueFigListItem.setTitleText("Value on next restart: " + String.valueOf(nextRestartValue));

        final FigEditText editTextOverrideInput = (FigEditText) viewGroup.findViewById(R.id.mobileconfig_override_input);
        final FigButton saveOverrideButton = (FigButton) viewGroup.findViewById(R.id.mobileconfig_override_save);

        // Read-only params hide both controls and get no save listener.
        if (isReadOnly) {
            editTextOverrideInput.setVisibility(View.GONE);
            saveOverrideButton.setVisibility(View.GONE);
        } else
            saveOverrideButton.setOnClickListener(new SaveOverrideClickListener(this, editTextOverrideInput, activity, context, viewGroup));

        final FigButton removeOverrideButton = (FigButton) viewGroup.findViewById(R.id.mobileconfig_removeoverride_button);
        removeOverrideButton.setOnClickListener(new RemoveParamOverrideListener(this, activity, context, viewGroup));
        // The remove button stays visible but is disabled unless loadValues found an override.
        removeOverrideButton.setEnabled(hasOverride);
    }

    public final void bindHeader(final Context context, final ViewGroup viewGroup) {
        MobileConfigPreferenceActivity mobileConfigPreferenceActivity = (MobileConfigPreferenceActivity) context;

        FigListItem mobileConfigParamName = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_param_name);
        mobileConfigParamName.setTitleText(buildTitleText());

        FigListItem mobileConfigConfigName = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_config_name);
        mobileConfigConfigName.setTitleText(buildSubtitleText());

        FigListItem altNameFigListItem = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_alt_name);
        // A non-empty highlighted text becomes the alternate-name row; an empty one hides the row.
        if (buildHighlightedText(null).equals("")) {
            altNameFigListItem.setVisibility(View.GONE);
        } else
            altNameFigListItem.setTitleText(buildHighlightedText(null));

        FigListItem paramQe = (FigListItem) viewGroup.findViewById(R.id.mobileconfig_param_qe);
        // The header experiment row gets its text and click handler only after createDetailView
        // has set qeItem.
        LabeledTextRow universeRow = qeItem;
        if (universeRow != null) {
            paramQe.setTitleText(universeRow.buildTitleText());
            paramQe.setOnClickListener(new QeClickListener(this, mobileConfigPreferenceActivity, context));
        }
    }

    public final void bindView(final Context context, final ViewGroup viewGroup) {
        bindHeader(context, viewGroup);
        bindValues(context, viewGroup);

        LinearLayout paramLinearLayout = (LinearLayout) viewGroup.findViewById(R.id.mobileconfig_troubleshooting_param);
        TextView troubleshootingParamInfo = (TextView) viewGroup.findViewById(R.id.mobileconfig_troubleshooting_param_info);
        FigButton troubleshootingParamButton = (FigButton) viewGroup.findViewById(R.id.mobileconfig_troubleshooting_param_button);
        // The cast needs the view group passed in to be the ScrollView that createDetailView
        // found.
        ScrollView scrollView = (ScrollView) viewGroup;

        if (qeItem != null) {
            TroubleshootingBase troubleshootingParamHandler;
            // With an override in place, the override message replaces remote evaluation.
            if (hasOverride) {
                // If param is overriden, display a message that tells users to remove
                // the override.
                troubleshootingParamHandler =
                        new OverriddenValueTroubleshooter(
                                context,
                                troubleshootingParamInfo,
                                troubleshootingParamButton,
                                scrollView);
            } else {
                // Set remote analysis for the parameter
                String configName = paramName;
                // Remote analysis covers only this param's own name within its config.
                Set<String> paramNames = new HashSet<String>(Arrays.asList(new String[]{name}));
                boolean isSessionless = ConfigValueType.isSessionless(paramId);
                troubleshootingParamHandler =
                        new RemoteTroubleshooter(
                                context,
                                troubleshootingParamInfo,
                                troubleshootingParamButton,
                                scrollView,
                                configName,
                                paramNames,
                                isSessionless,
                                new ParamRefreshListener(this, context, viewGroup));
            }

            troubleshootingParamHandler.show();
            paramLinearLayout.setVisibility(View.VISIBLE);
        } else {
            // Without a known universe, no troubleshooting handler is created and the panel is
            // hidden.
            paramLinearLayout.setVisibility(View.GONE);
        }
    }

    public void loadValues(
            final QeNameResolver qeNameResolver) {
        // The next-restart value and the override flag are refreshed before the value map is
        // rebuilt.
        nextRestartValue = readValue(qeNameResolver);
        hasOverride = isOverridden(qeNameResolver);
        // Cleared so that a reload drops values that a source no longer returns.
        valueSources.clear();
        addSource(getDefaultValue(qeNameResolver), ValueSource.DEFAULT);
        addSource(getCachedValue(qeNameResolver), ValueSource.CACHED);
        addSource(getLatestValue(qeNameResolver), ValueSource.LATEST);

        // The override value is added last, and only when there is one. isOverridden is queried
        // again here instead of reading hasOverride.
        if (isOverridden(qeNameResolver)) {
            addSource(getOverrideValue(qeNameResolver), ValueSource.OVERRIDE);
        }
    }

    /**
     * Groups sources by equal value. The first source for a value creates its set, and later
     * sources with an equal value are added to that set.
     */
    private void addSource(final Object obj, final ValueSource valueSource) {
        if (!valueSources.containsKey(obj)) {
            valueSources.put(obj, EnumSet.of(valueSource));
        } else {
            valueSources.get(obj).add(valueSource);
        }
    }
}
