/*
 * Renders one suggested group as a sharesheet row and turns taps on it into a select event. The
 * row holds a tile of up to three member pictures, a title, a fixed subtitle and a share action
 * button. The row and the button carry handler ids that AYf routes back to dispatchSelect. That
 * method wraps the suggestion and audience type in a SelectedAudienceModel and sends it to
 * selectEventHandler. It reads that handler through the context's component scope, which it casts
 * to GroupSuggestionComponent.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.grouppurposes.casual.create.suggestion.GroupSuggestionModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.user.model.UserKey;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class GroupSuggestionComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GroupSuggestionModel suggestion;
    public EventHandler selectEventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer audienceType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * Row mode with a default of 0. Modes 0 and 2 get a plain row description and 1 gets a
     * radio-style description that includes the selected state. Mode 2 also passes null instead of
     * the select handler for the row itself.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rowType = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selected = false;
    /**
     * Built in the constructor from the injector returned for the given Context, with 1 as its
     * first argument.
     */
    public ScopedProvider2 shareActionComponentLoggerProvider;

    public GroupSuggestionComponent(Context context) {
        super("SharesheetGroupSuggestionComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.shareActionComponentLoggerProvider = new ScopedProvider2(1, serviceLocator);
    }

    /**
     * Builds the selection payload from the given suggestion and audience type and hands it to the
     * select handler of the component in scope. AYf calls it with the props of the component that
     * owns the fired handler.
     */
    public static void dispatchSelect(ComponentContext2 componentContext, GroupSuggestionModel groupSuggestionModel, Integer num) {
        Component scope = componentContext.componentScope;
        EventHandler selectEventHandler = null;
        if (scope != null) {
            selectEventHandler = ((GroupSuggestionComponent) scope).selectEventHandler;
        }
        GroupSuggestionState groupSuggestionState = new GroupSuggestionState();
        groupSuggestionState.position = num;
        Preconditions6.checkNotNull(num, "selectedAudienceType");
        // The state records selectedAudienceType as set before it is wrapped into a
        // SelectedAudienceModel.
        groupSuggestionState.selectedIds.add("selectedAudienceType");
        groupSuggestionState.suggestion = groupSuggestionModel;
        SelectedAudienceModel selectedAudienceModel = new SelectedAudienceModel(groupSuggestionState);
        SelectEvent selectEvent = new SelectEvent();
        selectEvent.selectedAudienceModel = selectedAudienceModel;
        // The event goes, together with the handler itself, to AYf on the object returned by Alj()
        // of the handler's A00 field.
        selectEventHandler.A00.Alj().AYf(selectEventHandler, selectEvent);
    }

    @Override
    public final Component A10(ComponentContext2 componentContext) {
        GroupSuggestionModel suggestion = this.suggestion;
        String title = this.title;
        int rowType = this.rowType;
        boolean selected = this.selected;
        RowBuilder row = RowComponent.create(componentContext);
        row.A0k(0.0f);
        row.ACi(Alignment2.FLEX_START);
        row.A14(R.drawable.sharesheet_item_background);
        row.ACj(Alignment2.CENTER);
        SpacerComponent tile;
        // Without a suggestion the tile stays null, and null is what ACg receives.
        if (suggestion == null) {
            tile = null;
        } else {
            ComponentBuilderCBuilderShape1_0S0400000 create = SpacerComponent.create(componentContext);
            ((SpacerComponent) create.A00).dimensionPx = ((_2PQ) create).A02.A04(R.dimen.comment_sheet_header_text_size_two_lines);
            // The loop below reads min(3, size) members. With five members indices 0 to 2 are
            // used, with two members only 0 and 1, and an empty list leaves both key and URI lists
            // empty.
            ImmutableList members = suggestion.A00;
            ImmutableList.Builder userKeys = ImmutableList.builder();
            ImmutableList.Builder pictureUris = ImmutableList.builder();
            // At most three members are shown in the tile.
            for (int i = 0; i < Math.min(3, members.size()); i++) {
                Object member = members.get(i);
                userKeys.add(UserKey.fromId(GSTModelShape1S0000000.A3L((_0tI) member, 20)));
                // A URI is parsed only when field 29 is present and its AHs(500) string is
                // non-empty; otherwise Uri.EMPTY is added. Both lists therefore grow on every pass
                // and stay index-aligned.
                pictureUris.add(GSTModelShape1S0000000.A1O((_0tI) member, 29) != null
                        && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A1O((_0tI) member, 29).AHs(500))
                        ? Uri.parse(GSTModelShape1S0000000.A1O((_0tI) member, 29).AHs(500)) : Uri.EMPTY);
            }
            create.ADT(new GroupThreadTileViewData(null, userKeys.build(), pictureUris.build()));
            create.AD2(40.0f, 18);
            SpacerComponent spacerComponent = (SpacerComponent) create.A00;
            spacerComponent.size = 77;
            spacerComponent.badge = SpacerDecoration.ROUNDED;
            spacerComponent.showBadge = true;
            create.A0k(0.0f);
            create.A1f(Edge.ALL, 12.0f);
            tile = create.ACz();
        }
        row.ACg(tile);
        ContainerBuilder column = ContainerFactory.create(componentContext);
        column.A0j(1.0f);
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentBuilder.create(componentContext, 0,
                R.style.TextAppearance_Fig_LargeSize_PrimaryColor);
        titleText.AD4(false, 1);
        titleText.AD1(title);
        titleText.ACk(1, 8);
        titleText.ACp(TextUtils.TruncateAt.END);
        column.ACf(titleText);
        ComponentBuilderCBuilderShape0_0S0400000 subtitleText = TextComponentBuilder.create(componentContext, 0,
                R.style.TextAppearance_Fig_MediumSize_MediumColor);
        subtitleText.AD4(false, 1);
        // The subtitle is a fixed string resource and is not taken from the suggestion.
        subtitleText.ACk(R.string.target_audience_sharesheet_gysc_subtitle, 17);
        subtitleText.ACk(1, 8);
        subtitleText.ACp(TextUtils.TruncateAt.END);
        column.ACf(subtitleText);
        column.A0j(1.0f);
        row.ACf(column);
        // The two handlers given to the action button use ids that AYf sends to the same select
        // dispatch, so either one selects this suggestion.
        row.ACf(ShareActionComponent.create(componentContext, rowType,
                ComponentEventDispatcher.newEventHandler(GroupSuggestionComponent.class, componentContext, -2098163384, new Object[]{componentContext}),
                ComponentEventDispatcher.newEventHandler(GroupSuggestionComponent.class, componentContext, -361873255, new Object[]{componentContext}), selected,
                componentContext.getString(R.string.sharesheet_share_action_button_label)));
        String string;
        // The description repeats the visible title and subtitle. For example, rowType 1 with
        // selected true uses the selected radio-button format, and any rowType other than 0, 1 or
        // 2 gives null.
        if (rowType == 0 || rowType == 2) {
            Resources resources = componentContext.getResources();
            string = resources.getString(R.string.sharesheet_row_description,
                    title,
                    resources.getString(R.string.target_audience_sharesheet_gysc_subtitle));
        } else if (rowType == 1) {
            Resources resources = componentContext.getResources();
            string = resources.getString(selected ? R.string.sharesheet_row_with_radio_button_selected : R.string.sharesheet_row_with_radio_button_not_selected,
                    title,
                    resources.getString(R.string.target_audience_sharesheet_gysc_subtitle));
        } else {
            string = null;
        }
        row.ACV(string);
        // The row reuses the -2098163384 select handler, except for rowType 2, which gets null.
        row.ACU(rowType != 2 ? ComponentEventDispatcher.newEventHandler(GroupSuggestionComponent.class, componentContext, -2098163384, new Object[]{componentContext}) : null);
        return row.component;
    }

    @Override
    public final Object AYf(EventHandler eventHandler, Object obj) {
        // The ids -2098163384 and -361873255 both fall through to the select below. -1048037474 is
        // passed to ComponentEventDispatcher.dispatchErrorEvent, and any other id returns null.
        int id = eventHandler.A01;
        if (id != -2098163384) {
            if (id == -1048037474) {
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            }
            if (id != -361873255) {
                return null;
            }
        }
        // Both the row and its action button select this suggestion.
        _2NZ dispatcher = eventHandler.A00;
        ComponentContext2 componentContext = (ComponentContext2) eventHandler.A02[0];
        // The handler's A00 is cast back to this class, so the props read here belong to the
        // component that created the handler.
        GroupSuggestionComponent component = (GroupSuggestionComponent) dispatcher;
        dispatchSelect(componentContext, component.suggestion, component.audienceType);
        return null;
    }
}
