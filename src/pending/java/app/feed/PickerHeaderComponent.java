/*
 * Builds the header of a people picker as a declarative UI component: a back button, a
 * mode-dependent title or inline search field, an OK action, and for the default mode a separate
 * search row beneath it. Layout is chosen by params.pickerMode, and the searching flag in
 * HeaderState decides whether the search field shows a clear button. Handlers are created during
 * layout with a numeric id and the component context as their argument, and onEvent switches on
 * those same ids to route taps and text changes to the PickerController, loggers and picker state
 * from the service locator. The flag starts in createInitialState, is carried across versions by
 * transferState, and gets a fresh container in makeShallowCopy.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderShapeMerged;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaginginblue.inbox.loggers.InboxActionsLogger;
import com.facebook.messaginginblue.peoplepicker.data.model.item.PickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * controller and params must be assigned before layout or events run, since onCreateLayout reads
 * params.pickerMode and every handler reads controller without a null check.
 */
public final class PickerHeaderComponent extends Component {
    /**
     * Passed to each icon and text build call in this class.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromTag("PickerHeaderComponentSpec");

    @Comparable(type = 13)
    public PickerController controller;

    @Comparable(type = 13)
    public PeoplePickerParams params;
    /**
     * Built in the constructor from the context's service locator and used by onCreateLayout to
     * look up the RtlChecker.
     */
    public ScopedProvider2 scope;

    @Comparable(type = 14)
    public HeaderState state;

    public PickerHeaderComponent(Context context) {
        super("PickerHeaderComponent");
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this.scope = new ScopedProvider2(1, serviceLocator2);
        this.state = new HeaderState();
    }

    /**
     * str is the picker mode and z the searching flag. For example, mode "search" with z true
     * gives a plain row holding the text input and a clear button, while a default mode with z
     * false gives an icon, rounded background, text input and an empty trailing component.
     */
    public static Component createSearchBar(ComponentContext2 componentContext2, String str, boolean z) {
        ColumnBuilder create = RowComponent.create(componentContext2);
        create.setPaddingDip(Edge.VERTICAL, 8.0f);
        create.setFlexGrow(1.0f);
        create.setPaddingDip(Edge.HORIZONTAL, 13.0f);
        // A tap anywhere on the row fires this id, which onEvent handles by focusing the text
        // input under the key set below, so the number here must match the case in onEvent.
        create.setClickHandler(ComponentEventDispatcher.createEventHandler(PickerHeaderComponent.class, componentContext2, -1718545249, new Object[]{componentContext2}));
        switch (str) {
            case "thread_specific_search":
            case "search_messages_only":
                // These modes show no search bar
                return (LayoutFactory) LayoutFactory.create(componentContext2).component;
            default:
                break;
        }
        // In "search" mode the bar sits inside the header row and is drawn plain; any other mode
        // reaching this point gets the magnifying glass and rounded card background.
        if (!str.equals("search")) {
            // Magnifying glass and rounded background for the standalone search bar
            IconBuilder searchIcon = Icon.create(componentContext2).setIconName(IconName.MAGNIFYING_GLASS).setIconStyle(IconStyle.FILLED).setIconSize(IconSize.SIZE_16)
                    .setColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.SECONDARY_ICON));
            searchIcon.setAlignSelf(Alignment2.CENTER);
            searchIcon.setMarginDip(Edge.START, 16.0f);
            searchIcon.setMarginDip(Edge.END, 13.0f);
            searchIcon.setMarginDip(Edge.VERTICAL, 8.0f);
            create.addChild(searchIcon.build(CALLER_CONTEXT));
            GradientDrawable roundedDrawable = new RoundedDrawable();
            roundedDrawable.setColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.CARD_BACKGROUND_FLAT));
            // The 20dp radius is converted to pixels because GradientDrawable.setCornerRadius
            // takes pixels.
            roundedDrawable.setCornerRadius(DimensionUtil.toPixels(componentContext2.androidContext, 20.0f));
            create.setBackgroundDrawable(roundedDrawable);
        }
        // One ColorStateList is shared by the typed text and the hint, so both draw in the
        // secondary text color.
        ColorStateList valueOf = ColorStateList.valueOf(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.SECONDARY_TEXT));
        ComponentBuilderShapeMerged create2 = TextInput.create(componentContext2);
        // Both keys use the same string that onEvent passes to requestFocus and setText; renaming
        // it here without there breaks focusing and clearing.
        create2.setKey("picker_header_text_input_component");
        create2.setGlobalKey("picker_header_text_input_component");
        ((TextInput) create2.component).maxLines = 1;
        create2.setHint(R.string.hint_search_people, 2);
        create2.setBackgroundColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.TRANSPARENT));
        TextInput textInput = (TextInput) create2.component;
        textInput.textColor = valueOf;
        textInput.hintColor = valueOf;
        create2.setFlexGrow(1.0f);
        ((TextInput) create2.component).inputType = 1;
        create2.setTextSizeSp(17.0f);
        ((TextInput) create2.component).cursorDrawableRes = R.drawable.mib_picker_search_cursor_drawable;
        // Each text change fires this id; onEvent then logs, runs the search and flips the
        // searching flag.
        create2.setChangedHandler(ComponentEventDispatcher.createEventHandler(PickerHeaderComponent.class, componentContext2, -937631362, new Object[]{componentContext2}));
        create2.setMarginDip(Edge.END, 8.0f);
        create2.setInsetDip(Edge.VERTICAL, 8.0f);
        ((TextInput) create2.component).autoFocus = false;
        create.addChild(create2.build());
        Component clearButton;
        // The clear button appears only while search text is non-empty; otherwise an empty
        // component from LayoutFactory takes its place.
        if (z) {
            ButtonContainer create3 = ButtonFactory.create(componentContext2);
            IconBuilder build = Icon.create(componentContext2).setIconName(IconName.CROSS).setIconStyle(IconStyle.FILLED).setIconSize(IconSize.SIZE_12).setColorToken(ColorUsage.GRAY_50_FIX_ME);
            build.setAlignSelf(Alignment2.CENTER);
            build.setMarginDip(Edge.END, 13.0f);
            build.setPaddingDip(Edge.ALL, 4.0f);
            // Tapping the circular cross fires this id, which onEvent handles by emptying the
            // input by key and calling onSearchCleared.
            clearButton = ((PressableBuilder) create3.setChild(build.build(CALLER_CONTEXT)).setClickHandler(ComponentEventDispatcher.createEventHandler(PickerHeaderComponent.class, componentContext2, -601045913, new Object[]{componentContext2})).setContentDescription(componentContext2.getString(R.string.accessibility_search_clear)).setBackground(Background.create(componentContext2).setShape(ShapeType2.CIRCULAR))).build();
        } else {
            clearButton = (LayoutFactory) LayoutFactory.create(componentContext2).component;
        }
        create.addChild(clearButton);
        return create.component;
    }

    /**
     * z centers the title; onCreateLayout passes true for the quoted-query and thread-title modes
     * and false for the default header text.
     */
    public static Component createTitle(ComponentContext2 componentContext2, String str, boolean z) {
        ColumnBuilder create = RowComponent.create(componentContext2);
        create.setJustifyContent(z ? JustifyContent.CENTER : JustifyContent.FLEX_START);
        create.setFlexGrow(1.0f);
        create.setMarginDip(Edge.HORIZONTAL, 12.0f);
        // Set after the horizontal margin so the start side gets 20dp while the end side keeps
        // 12dp.
        create.setMarginDip(Edge.START, 20.0f);
        TextBuilder text = TextFactory.create(componentContext2).setText(str).setTextStyle(TextStyle2.BODY1_LINK);
        TooltipStyleBuilder newBuilder = TooltipStyle.newBuilder();
        newBuilder.color = ColorUsage.PRIMARY_TEXT;
        text.setTooltipStyle(newBuilder.build());
        create.addChild(text.build(CALLER_CONTEXT));
        return create.component;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 componentContext2) {
        PeoplePickerParams peoplePickerParams = this.params;
        // The arrow flips with layout direction so the back icon points toward the start edge.
        RtlChecker rtlChecker = (RtlChecker) ServiceLocator2.getService(0, 8485, this.scope);
        // Read once per layout and passed to both createSearchBar calls; it is changed by the
        // text-changed branch of onEvent.
        boolean z = this.state.searching;
        VerticalBuilder column = VerticalComponent.create(componentContext2);
        ColumnBuilder header = RowComponent.create(componentContext2);
        header.setAlignItems(Alignment2.CENTER);
        header.setMarginDip(Edge.VERTICAL, 16.0f);
        ButtonContainer backButton = ButtonFactory.create(componentContext2);
        IconBuilder backIcon = Icon.create(componentContext2).setIconName(rtlChecker.isRtl() ? IconName.ARROW_RIGHT : IconName.ARROW_LEFT).setIconStyle(IconStyle.FILLED).setIconSize(IconSize.SIZE_24)
                .setColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.PRIMARY_ICON));
        backIcon.setAlignSelf(Alignment2.CENTER);
        backIcon.setMarginDip(Edge.START, 9.0f);
        backIcon.setMarginDip(Edge.END, 12.0f);
        backIcon.setWidthDip(30.0f);
        backIcon.setHeightDip(30.0f);
        backIcon.setFlexGrow(0.0f);
        backIcon.setFlexShrink(0.0f);
        backIcon.setContentDescriptionRes(R.string.generic_go_back);
        backIcon.setAccessibilityRole("android.widget.Button");
        // A back tap fires this id, which onEvent handles by logging and calling onBackPressed on
        // the activity.
        header.addChild(((PressableBuilder) backButton.setChild(backIcon.build(CALLER_CONTEXT)).setClickHandler(ComponentEventDispatcher.createEventHandler(PickerHeaderComponent.class, componentContext2, -38016463, new Object[]{componentContext2})).setContentDescription(componentContext2.getString(R.string.generic_go_back)).setBackground(Background.create(componentContext2).setShape(ShapeType2.RECTANGLE))).build());

        String str = peoplePickerParams.pickerMode;
        Component title;
        switch (str) {
            case "search":
                title = createSearchBar(componentContext2, str, z);
                break;
            case "search_messages_only": {
                String query = componentContext2.getFormattedString(R.string.search_query_quoted_title, peoplePickerParams.searchQuery);
                // The formatted quoted-query title must be non-null before it is handed to
                // createTitle.
                Preconditions6.assertNotNull(query);
                title = createTitle(componentContext2, query, true);
                break;
            }
            case "thread_specific_search": {
                String threadTitle = peoplePickerParams.title;
                // Callers using this mode must set params.title, since it becomes the header text.
                Preconditions6.assertNotNull(threadTitle);
                title = createTitle(componentContext2, threadTitle, true);
                break;
            }
            default:
                title = createTitle(componentContext2, componentContext2.getString(R.string.people_picker_header), false);
                break;
        }
        header.addChild(title);

        String str2 = peoplePickerParams.pickerMode;
        Component okButton;
        // Only modes outside these three get the OK action.
        switch (str2) {
            case "search":
            case "search_messages_only":
            case "thread_specific_search":
                okButton = (LayoutFactory) LayoutFactory.create(componentContext2).component;
                break;
            default:
                ColumnBuilder okRow = RowComponent.create(componentContext2);
                TextBuilder okText = TextFactory.create(componentContext2).setTextRes(R.string.people_picker_ok).setTextStyle(TextStyle2.BUTTON2);
                TooltipStyleBuilder okStyle = TooltipStyle.newBuilder();
                okStyle.color = ColorUsage.PRIMARY_TEXT;
                okStyle.maxLines = 1;
                okStyle.alignment = TextAlignment.LAYOUT_END;
                okText.setTooltipStyle(okStyle.build());
                okText.setMarginDip(Edge.END, 20.0f);
                okText.setFlexGrow(1.0f);
                okRow.addChild(okText.build(CALLER_CONTEXT));
                okRow.setFlexGrow(1.0f);
                okRow.setFlexShrink(0.0f);
                okRow.setJustifyContent(JustifyContent.FLEX_END);
                // The click handler covers the whole row, so the padded area around the OK text is
                // tappable too.
                okRow.setClickEventHandler(ComponentEventDispatcher.createEventHandler(PickerHeaderComponent.class, componentContext2, -1017643443, new Object[]{componentContext2}));
                okRow.setInsetDip(Edge.ALL, 8.0f);
                okButton = okRow.component;
                break;
        }
        header.addChild(okButton);
        column.addChild(header);

        // Search bar below the header, only for modes whose header has no search bar
        String str3 = peoplePickerParams.pickerMode;
        RowComponent searchBox;
        // Choosing and building the search row happens while holding the lock on the
        // PickerHeaderComponentSpec class object.
        synchronized (PickerHeaderComponentSpec.class) {
            switch (str3) {
                case "search":
                case "search_messages_only":
                case "thread_specific_search":
                    // These three modes already place their content in the header, so null is
                    // passed to column.addChild.
                    searchBox = null;
                    break;
                default:
                    ColumnBuilder searchRow = RowComponent.create(componentContext2);
                    searchRow.setFlexGrow(1.0f);
                    searchRow.setBackgroundColor(0);
                    searchRow.setAlignContent(Alignment2.CENTER);
                    searchRow.addChild(createSearchBar(componentContext2, str3, z));
                    searchBox = searchRow.component;
                    break;
            }
        }
        column.addChild(searchBox);
        // The whole header is capped at 360dp wide and drawn on the surface background color.
        column.setMaxWidthDip(360.0f);
        column.setBackgroundColor(ColorResolver3.resolve(componentContext2.androidContext, ColorUsage.SURFACE_BACKGROUND));
        return column.component;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        PickerController pickerController;
        switch (componentEvent.id) {
            case -1718545249:
                // Search bar tapped: focus the text input
                TextInput.requestFocus((ComponentContext2) componentEvent.args[0], "picker_header_text_input_component");
                return null;
            case -1048037474:
                // Forwards obj as an event through the dispatcher using the captured context.
                ComponentEventDispatcher.dispatchEvent((ComponentContext2) componentEvent.args[0], (ComponentEvent2) obj);
                return null;
            case -1017643443:
                // OK tapped: confirm the current selection
                PickerHeaderComponent pickerHeaderComponent = (PickerHeaderComponent) componentEvent.component;
                ComponentContext2 componentContext22 = (ComponentContext2) componentEvent.args[0];
                PickerController pickerController2 = pickerHeaderComponent.controller;
                Context context = componentContext22.androidContext;
                // The OK tap does nothing when no people are selected for these params.
                if (!((PeoplePickerState) ServiceLocator2.getService(0, 33056, pickerController2.scopedProvider)).hasNoSelections(pickerController2.params)) {
                    PeoplePickerParams peoplePickerParams = pickerController2.params;
                    String str = peoplePickerParams.source;
                    // Sources are compared ignoring case; both add-participant sources send the
                    // selected ids to the session request's addMembers along with the messenger
                    // params and listener, holding the controller lock.
                    if ("add_participant_from_member_list".equalsIgnoreCase(str) || "add_participant_from_profile".equalsIgnoreCase(str)) {
                        synchronized (pickerController2.lock) {
                            ScopedProvider2 scopedProvider2 = pickerController2.scopedProvider;
                            PickerSession pickerSession = (PickerSession) ServiceLocator2.getService(5, 33023, scopedProvider2);
                            FreddieMessengerParams freddieMessengerParams = pickerController2.messengerParams;
                            List<PickerItem> selectedItems = ((PeoplePickerState) ServiceLocator2.getService(0, 33056, scopedProvider2)).getSelectedItems(pickerController2.params);
                            AddMembersListener addMembersListener = pickerController2.addMembersListener;
                            BlockUserRequest blockUserRequest = pickerSession.request;
                            ImmutableList.Builder builder = ImmutableList.builder();
                            // Only the ids of the selected items are copied into the immutable
                            // list sent with the request.
                            Iterator<PickerItem> it2 = selectedItems.iterator();
                            while (it2.hasNext()) {
                                builder.add(it2.next().getId());
                            }
                            blockUserRequest.addMembers(freddieMessengerParams, builder.build(), addMembersListener);
                        }
                    } else {
                        // Other sources read the selection stored under params.key; checkNotNull
                        // throws if there is no entry or no member set.
                        PickerSelection pickerSelection = (PickerSelection) ((PeoplePickerState) ServiceLocator2.getService(0, 33056, pickerController2.scopedProvider)).sessionStates.get(peoplePickerParams.key);
                        Preconditions.checkNotNull(pickerSelection);
                        Set members = pickerSelection.members;
                        Preconditions.checkNotNull(members);
                        // With at most one member, the first selected item goes straight to
                        // selectSingleItem and the handler returns.
                        if (members.size() <= 1) {
                            PickerController.selectSingleItem(pickerController2, context, (PickerItem) ((PeoplePickerState) ServiceLocator2.getService(0, 33056, pickerController2.scopedProvider)).getSelectedItems(pickerController2.params).get(0), null);
                            return null;
                        }
                        synchronized (pickerController2.lock) {
                            ScopedProvider2 scopedProvider22 = pickerController2.scopedProvider;
                            PickerSession pickerSession2 = (PickerSession) ServiceLocator2.getService(5, 33023, scopedProvider22);
                            List<PickerItem> selectedItems2 = ((PeoplePickerState) ServiceLocator2.getService(0, 33056, scopedProvider22)).getSelectedItems(pickerController2.params);
                            SearchCallback searchCallback = pickerController2.searchCallback;
                            // The initialized flag makes setSelection run at most once per
                            // session: a first tap with three members sends three ids and sets the
                            // flag, while a second tap finds it set and does nothing.
                            if (!pickerSession2.initialized) {
                                BlockUserRequest blockUserRequest2 = pickerSession2.request;
                                ImmutableList.Builder builder2 = ImmutableList.builder();
                                Iterator<PickerItem> it3 = selectedItems2.iterator();
                                while (it3.hasNext()) {
                                    builder2.add(it3.next().getId());
                                }
                                blockUserRequest2.setSelection(builder2.build(), searchCallback);
                                pickerSession2.initialized = true;
                            }
                        }
                    }
                }
                return null;
            case -937631362:
                // Search text changed
                Event3 event3 = (Event3) obj;
                PickerHeaderComponent pickerHeaderComponent2 = (PickerHeaderComponent) componentEvent.component;
                ComponentContext2 componentContext23 = (ComponentContext2) componentEvent.args[0];
                String str3 = event3.text;
                PickerController pickerController3 = pickerHeaderComponent2.controller;
                // Non-empty text logs a start-typing event and a search action, runs the search
                // and sets the flag to true; empty text calls onSearchCleared and sets it to
                // false.
                if (!StringUtil.isEmpty(str3)) {
                    ((MessengerLogger) ServiceLocator2.getService(2, 33004, pickerController3.scopedProvider)).analytics.logEvent(AnalyticsEvent7.PEOPLE_PICKER_EVENT, "mib_people_picker_start_typing");
                    InboxActionsLogger inboxActionsLogger = (InboxActionsLogger) ServiceLocator2.getService(3, 33022, pickerController3.scopedProvider);
                    LogContext createLogContext = PickerController.createLogContext(pickerController3);
                    InboxActionsLogger.logAction(inboxActionsLogger, new ActionLogContext(createLogContext), "people_picker_search");
                    ((PeoplePickerState) ServiceLocator2.getService(0, 33056, pickerController3.scopedProvider)).search(pickerController3.params, str3);
                    // The state update is sent only when the context has a component tree,
                    // carrying the new searching value under the label shown.
                    if (componentContext23.componentTree != null) {
                        componentContext23.updateState(new StateUpdate(0, Boolean.TRUE), "updateState:PickerHeaderComponent.onUpdateIsSearching");
                        return null;
                    }
                } else {
                    pickerController3.onSearchCleared();
                    if (componentContext23.componentTree != null) {
                        componentContext23.updateState(new StateUpdate(0, Boolean.FALSE), "updateState:PickerHeaderComponent.onUpdateIsSearching");
                        return null;
                    }
                }
                return null;
            case -601045913:
                // Clear button tapped
                PickerHeaderComponent pickerHeaderComponent3 = (PickerHeaderComponent) componentEvent.component;
                ComponentContext2 componentContext24 = (ComponentContext2) componentEvent.args[0];
                pickerController = pickerHeaderComponent3.controller;
                // The input is emptied through the same key used in createSearchBar before the
                // controller is told the search was cleared.
                TextInput.setText(componentContext24, "picker_header_text_input_component", "");
                pickerController.onSearchCleared();
                return null;
            case -38016463:
                // Back button tapped
                pickerController = ((PickerHeaderComponent) componentEvent.component).controller;
                ((MessengerLogger) ServiceLocator2.getService(2, 33004, pickerController.scopedProvider)).analytics.logEvent(AnalyticsEvent7.PEOPLE_PICKER_EVENT, "mib_people_picker_back_tapped");
                InboxActionsLogger backLogger = (InboxActionsLogger) ServiceLocator2.getService(3, 33022, pickerController.scopedProvider);
                InboxActionsLogger.logAction(backLogger, new ActionLogContext(PickerController.createLogContext(pickerController)), "people_picker_back_pressed");
                // The activity is null when the fragment is not attached, in which case the tap
                // only logs.
                Activity activity = pickerController.owner.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    @Override
    public final void createInitialState(ComponentContext2 componentContext2) {
        // Searching starts false, so the clear button is hidden until text is typed.
        StateValue stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.setValue(Boolean.FALSE);
        HeaderState headerState = this.state;
        headerState.searching = (Boolean) stateHolderImpl.value;
    }

    @Override
    public final void transferState(StateContainer2 stateContainer2, StateContainer2 stateContainer22) {
        ((HeaderState) stateContainer22).searching = ((HeaderState) stateContainer2).searching;
    }

    @Override
    public final boolean supportsNestedTree() {
        // Reports true to the framework for nested tree support.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own HeaderState so setting searching on it does not change the
        // original's container.
        PickerHeaderComponent pickerHeaderComponent = (PickerHeaderComponent) super.makeShallowCopy();
        pickerHeaderComponent.state = new HeaderState();
        return pickerHeaderComponent;
    }
}
