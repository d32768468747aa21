package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/** Turns the picker's input into its model, and the model's choice back into privacy data. */
public final class AudiencePickerModelUtil {
    private AudiencePickerModelUtil() {
    }

    /**
     * The basic options are the rows, each choosable; the friend-list options are offered as lists.
     * The input's selected option is the chosen row (none when it is not among them).
     */
    public static AudiencePickerModel createModel(AudiencePickerInput input) {
        PrivacyOptionsResult result = input.privacyData.privacyOptionsResult;
        AudiencePickerModelBuilder builder = new AudiencePickerModelBuilder();
        builder.options = result.basicPrivacyOptions;
        builder.privacyOptions = result.friendListPrivacyOptions;
        ImmutableList.Builder<Integer> indices = ImmutableList.builder();
        for (int i = 0; i < result.basicPrivacyOptions.size(); i++) {
            indices.add(i);
        }
        builder.selectedIndices = indices.build();
        builder.selectedIndex = indexOf(result.basicPrivacyOptions, input.privacyData.selectedOption);
        return builder.build();
    }

    private static int indexOf(ImmutableList<GraphQLPrivacyOption> options, GraphQLPrivacyOption option) {
        if (option == null) {
            return -1;
        }
        String type = PrivacyOptionUtils.getOptionType(option);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i) == option || (type != null && type.equals(PrivacyOptionUtils.getOptionType(options.get(i)))
                    && String.valueOf(option.getName()).equals(options.get(i).getName()))) {
                return i;
            }
        }
        return -1;
    }

    /** The chosen option, or null when none is chosen. */
    public static GraphQLPrivacyOption getSelectedOption(AudiencePickerModel model) {
        if (model.selectedIndex < 0 || model.selectedIndex >= model.options.size()) {
            return null;
        }
        return (GraphQLPrivacyOption) model.options.get(model.selectedIndex);
    }

    /** The privacy data with the model's choice as the viewer's explicit selection. */
    public static SelectablePrivacyData toSelectablePrivacyData(Context context, SelectablePrivacyData privacyData, AudiencePickerModel model) {
        SelectablePrivacyDataBuilder builder = new SelectablePrivacyDataBuilder(privacyData);
        builder.selectPrivacyOption(getSelectedOption(model));
        builder.hasExplicitSelection = true;
        return builder.build();
    }

    /** Keeps the choice only while it is one of the choosable options. */
    public static AudiencePickerModel refreshModel(AudiencePickerModel model) {
        AudiencePickerModelBuilder builder = model.toBuilder();
        if (!model.selectedIndices.contains(model.selectedIndex)) {
            builder.selectedIndex = -1;
        }
        return builder.build();
    }
}
