package app.feed;

import com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience state of the live video's share sheet: the offered options with the chosen one
 * (privacyData), the audience picker's model, the people chosen in the picker (selectedAudience),
 * the rows the list shows, and whether anything changed since the sheet opened.
 */
public final class SharesheetController {
    /** One audience row: an offered option, and whether it is the audience now. */
    public static final class Row {
        public final GraphQLPrivacyOption option;
        public final boolean selected;
        /** The people chosen for a "friends except" or "specific friends" row, 0 for another. */
        public final int chosenCount;

        Row(GraphQLPrivacyOption option, boolean selected, int chosenCount) {
            this.option = option;
            this.selected = selected;
            this.chosenCount = chosenCount;
        }
    }

    public final FacecastIntegratedSharesheetFragment fragment;
    public SelectablePrivacyData privacyData;
    public AudiencePickerModel audiencePickerModel;
    public SelectedAudienceModel selectedAudience;
    public boolean hasChanged;

    /** A form with no privacy data yet offers no options. */
    public SharesheetController(FacecastIntegratedSharesheetFragment fragment, ComponentContext2 componentContext,
            AudiencePickerInput input, SelectedAudienceModel selectedAudience) {
        this.fragment = fragment;
        SelectablePrivacyData data = input.privacyData;
        if (data == null) {
            data = new SelectablePrivacyDataBuilder(new PrivacyOptionsResult(ImmutableList.of(), ImmutableList.of(),
                    ImmutableList.of(), ImmutableList.of(), -1, null, -1, null, false, false)).build();
        }
        this.privacyData = data;
        AudiencePickerInputBuilder pickerInput = new AudiencePickerInputBuilder();
        pickerInput.privacyData = data;
        this.audiencePickerModel = AudiencePickerModelUtil.createModel(new AudiencePickerInput(pickerInput));
        this.selectedAudience = selectedAudience;
    }

    /** The list's audience rows: each offered option, the audience now checked. */
    public List<Row> getRows() {
        List<Row> list = new ArrayList<>();
        boolean custom = selectedAudience.getAudienceType() == Constants.PRIVACY_EXCLUDED;
        for (Object item : audiencePickerModel.options) {
            GraphQLPrivacyOption option = (GraphQLPrivacyOption) item;
            Integer mode = pickerMode(option);
            boolean chosen = custom && mode != null && mode.equals(selectedAudience.pickerMode);
            boolean selected = custom ? chosen : option == privacyData.privacyOption;
            list.add(new Row(option, selected, chosen ? selectedAudience.userIds.size() : 0));
        }
        return list;
    }

    /** The picker mode an option opens: 0 for "friends except", 1 for "specific friends", null for a plain audience. */
    private static Integer pickerMode(GraphQLPrivacyOption option) {
        String type = PrivacyOptionUtils.getOptionType(option);
        return PrivacyOptionUtils.FRIENDS_EXCEPT.equals(type) ? ComponentTypes.DEFAULT
                : PrivacyOptionUtils.USER.equals(type) ? Integer.valueOf(1) : null;
    }

    /**
     * A plain audience becomes the post's audience (chosen people are dropped); "friends except"
     * and "specific friends" open the audience picker in their mode over that option.
     */
    public void selectOption(GraphQLPrivacyOption option) {
        AudiencePickerModelBuilder builder = audiencePickerModel.toBuilder();
        builder.selectedIndex = audiencePickerModel.options.indexOf(option);
        audiencePickerModel = builder.build();
        Integer mode = pickerMode(option);
        if (mode != null) {
            FacecastIntegratedSharesheetFragment.showPrivacyPicker(fragment, mode);
            return;
        }
        privacyData = AudiencePickerModelUtil.toSelectablePrivacyData(fragment.getContext(), privacyData, audiencePickerModel);
        selectedAudience = DefaultAudience.EMPTY;
        hasChanged = true;
        FacecastIntegratedSharesheetFragment.updateComponent(fragment);
    }

    /** The audience as the logs name it: the option's type, or the chosen people's mode and count. */
    public static String describePrivacy(SharesheetController controller) {
        SelectedAudienceModel audience = controller.selectedAudience;
        if (audience.getAudienceType() == Constants.PRIVACY_EXCLUDED) {
            return (ComponentTypes.DEFAULT.equals(audience.pickerMode) ? "friends_except:" : "specific_friends:") + audience.userIds.size();
        }
        GraphQLPrivacyOption option = controller.privacyData.privacyOption;
        return option == null ? "none" : String.valueOf(PrivacyOptionUtils.getOptionType(option));
    }
}
