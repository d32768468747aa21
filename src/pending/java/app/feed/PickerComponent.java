/*
 * Chooses a screen from the pickerState, params and navigator props, checking in order: stage 0,
 * then loadState YES, then whether any result list is non-empty. When results exist, or while
 * stage 1 is loading, it builds a container with two children: the selected-items strip (or an
 * empty placeholder), then a scroll component. The scroll component hosts a PeoplePickerSection
 * that receives the three lists, the mode, the query, the loading flag and the same controller.
 * That section's "see all" handler and row builder read the searchQuery and controller set here,
 * so both must be filled in before the section renders.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.facebook.messaginginblue.peoplepicker.data.model.result.ThreadMessagesSearchStream;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Chooses one of four screens: the initial empty state, a blank surface, a "not found" message, or
 * the results list.
 */
public final class PickerComponent extends Component {

    /**
     * Passed to each text build in the "not found" screen.
     */
    public static final CallerContext callerContext = CallerContext.A09("PickerComponentSpec");

    @Override
    public final Component buildComponent(ComponentContext componentContext) {
        PickerController controller = this.navigator;
        PickerState state = this.pickerState;
        // Only params.A07 is read, as the mode string. It must be non-null past the first two
        // early returns, because equalsIgnoreCase is called on it.
        PeoplePickerParams params = this.params;

        // Stage 0 shows only a centred empty state. Nothing from the search state is read.
        if (state.stage == 0) {
            ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
            containerBuilder.setFlex(1.0F);
            containerBuilder.setWidthPercent(100.0F);
            containerBuilder.setAlignSelf(Alignment2.CENTER);
            containerBuilder.setAlignItems(Alignment2.CENTER);
            containerBuilder.setJustifyContent(JustifyContent.CENTER);
            containerBuilder.setBackgroundColor(ColorResolver3.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND));
            containerBuilder.setChild(EmptyStateComponent.create(componentContext));
            return containerBuilder.component;
        }

        // YES, NO and anything else are three different cases. YES returns the blank surface. NO
        // uses cached items and always passes message results. Any other value uses the live
        // suggestions and passes message results only in search_messages_only mode.
        TriState loadState = state.loadState;
        // While loadState is YES, the screen is a blank full-size surface with no lists.
        if (loadState == TriState.YES) {
            ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
            containerBuilder.setWidthPercent(100.0F);
            containerBuilder.setFlex(1.0F);
            containerBuilder.setBackgroundColor(ColorResolver3.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND));
            return containerBuilder.component;
        }

        // With loadState NO, cached items take the place of suggestions.
        ImmutableList suggestedItems = loadState == TriState.NO ? state.cachedItems : state.suggestedItems;
        // The mode comparison below ignores case, so "SEARCH_MESSAGES_ONLY" with loadState neither
        // YES nor NO still passes the message results.
        String mode = params.A07;
        // Message results are passed only when loadState is NO or the mode is
        // search_messages_only. Otherwise this is null and no message block is drawn.
        ImmutableList messageItems = (loadState == TriState.NO || mode.equalsIgnoreCase("search_messages_only")) ? state.messageSearchItems : null;
        ThreadMessagesSearchStream searchStream = state.searchStream;
        // With no search stream, the thread-specific list is null, and the section draws no thread
        // block.
        ImmutableList threadItems = searchStream != null ? searchStream.A00 : null;

        // One non-empty list is enough. For example, no suggestions and two message results gives
        // true, and the "not found" screen is skipped.
        boolean hasResults = ListUtils.isNotEmpty(suggestedItems) || ListUtils.isNotEmpty(messageItems) || ListUtils.isNotEmpty(threadItems);

        Component contentComponent;
        // Stage 1 is loading. Empty results then fall through to the list with showLoading set,
        // instead of the "not found" message.
        if (!hasResults && state.stage != 1) {
            // No search results
            ContainerBuilder emptyContainer = ContainerFactory.create(componentContext);
            // A null query appears as an empty string in the message.
            String query = state.searchQuery == null ? "" : state.searchQuery;
            // The screen has two centred lines in tertiary text on the card background. The first
            // is formatted with the query, and the second is a fixed prompt set 8 lower by its top
            // padding.
            emptyContainer.setAlignItems(Alignment2.CENTER);
            emptyContainer.setJustifyContent(JustifyContent.CENTER);
            emptyContainer.setFlex(1.0F);
            emptyContainer.setBackgroundColor(ColorResolver3.resolve(componentContext.context, ColorUsage.CARD_BACKGROUND));

            ComponentUtils2 textBuilder = LayoutFactory.create(componentContext);
            TextBuilder mainText = textBuilder.text(componentContext.getResources().getString(R.string.people_picker_search_not_found_null_state, query)).textStyle(TextStyle2.BODY3);
            TooltipStyleBuilder mainStyle = TooltipStyle.newBuilder();
            mainStyle.setCenterAlignment();
            mainStyle.color = ColorUsage.TERTIARY_TEXT;
            mainText.setTooltipStyle(mainStyle.build());
            mainText.setPadding(Edge.HORIZONTAL, 8.0F);
            emptyContainer.addChild(mainText.build(callerContext));

            ComponentUtils2 promptBuilder = LayoutFactory.create(componentContext);
            TextBuilder promptText = promptBuilder.textRes(R.string.people_picker_search_not_found_prompt).textStyle(TextStyle2.BODY3);
            TooltipStyleBuilder promptStyle = TooltipStyle.newBuilder();
            promptStyle.setCenterAlignment();
            promptStyle.color = ColorUsage.TERTIARY_TEXT;
            promptText.setTooltipStyle(promptStyle.build());
            promptText.setPadding(Edge.HORIZONTAL, 8.0F);
            promptText.setPadding(Edge.TOP, 8.0F);
            emptyContainer.addChild(promptText.build(callerContext));
            return emptyContainer.component;
        }

        // Main content UI
        ContainerBuilder mainContainer = ContainerFactory.create(componentContext);
        // Same A07 value as mode above. Re-reading it keeps each use independent of the earlier
        // branches.
        String pickerMode = params.A07;

        // Only multi-thread select puts the selected-items strip above the list. Other modes get
        // an empty component in that slot.
        if (pickerMode.equalsIgnoreCase("multiple_thread_select")) {
            ImmutableList selectedItems = state.selectedItems;
            // Each prop assignment below is followed by setting that prop's bit, and checkArgs
            // then verifies the three required bits before the props are used.
            ComponentBuilderCBuilderShape3_0S0400000 selectComponent = new ComponentBuilderCBuilderShape3_0S0400000(412);
            ComponentBuilderCBuilderShape3_0S0400000.A6f(selectComponent, componentContext, new MultiSelectProps());

            MultiSelectProps selectProps = (MultiSelectProps) selectComponent.A03;
            selectProps.items = selectedItems;
            ((BitSet) selectComponent.A00).set(2);
            selectProps.controller = controller;
            ((BitSet) selectComponent.A00).set(0);
            selectProps.mode = pickerMode;
            ((BitSet) selectComponent.A00).set(1);
            // Declares 3 required props. Bits 0, 1 and 2 were all set just above.
            PropsChecker.checkArgs(3, (BitSet) selectComponent.A00, (String[]) selectComponent.A01);
            contentComponent = selectProps;
        } else {
            // The placeholder keeps the child layout the same in every mode: slot one is the strip
            // or nothing, and slot two is always the scroll list.
            contentComponent = (EmptyComponent) EmptyComponent.create(componentContext).component;
        }

        mainContainer.addChild(contentComponent);
        String finalMode = params.A07;

        ComponentBuilderCBuilderShape0_0S0400000 scrollComponent = ComponentFactory5.create(componentContext);
        scrollComponent.AD4(true, 2);
        // The 6 dp radius is converted to pixels for the current display before it goes into the
        // Ripple.
        int dp6 = DimensionUtil.dpToPx(componentContext.context, 6.0F);
        Ripple ripple = new Ripple(0, dp6, false, 1);
        scrollComponent.ACr(ripple);
        scrollComponent.A0j(1.0F);
        scrollComponent.A13(ColorResolver3.resolve(componentContext.context, ColorUsage.SURFACE_BACKGROUND));
        BorderBuilder2 borderBuilder = BorderFactory.create();
        // A 1-pixel-wide border is built and attached to the scroll component.
        borderBuilder.width = 1;
        scrollComponent.ACy(borderBuilder.build());

        // Add section to scroll component
        ComponentContext3 sectionContext = new ComponentContext3(componentContext);
        PickerSectionBuilder sectionBuilder = new PickerSectionBuilder();
        // One controller serves as item source, navigator and messages navigator alike.
        PickerSectionBuilder.init(sectionBuilder, sectionContext, new PeoplePickerSection(sectionContext.context));
        // Every prop below is paired with its requiredProps bit. Bits 0 through 8 are each set
        // exactly once, covering all nine props the section compares in isSameSpec.
        PeoplePickerSection section = sectionBuilder.section;
        section.mode = finalMode;
        sectionBuilder.requiredProps.set(5);
        // True only in stage 1. With empty results in that stage, the section shows nothing but
        // its loading row, because each empty list draws no header.
        section.showLoading = state.stage == 1;
        sectionBuilder.requiredProps.set(3);
        // May be the cached list when loadState is NO. The section still labels it with its
        // "suggested" header.
        section.suggestedItems = suggestedItems;
        sectionBuilder.requiredProps.set(1);
        // A null value here, from the mode and loadState check above, makes the section skip the
        // message block and its "see all" header.
        section.messageSearchItems = messageItems;
        sectionBuilder.requiredProps.set(4);
        section.threadSpecificItems = threadItems;
        sectionBuilder.requiredProps.set(8);
        section.pickerItemSource = controller;
        sectionBuilder.requiredProps.set(0);
        section.messagesNavigator = controller;
        sectionBuilder.requiredProps.set(6);
        // The section's "see all" tap does nothing while this is null. The row builder also passes
        // it to each row as referrer.
        section.searchQuery = state.searchQuery;
        sectionBuilder.requiredProps.set(7);
        section.navigator = controller;
        sectionBuilder.requiredProps.set(2);
        // The finished section builder becomes the scroll component's content, so all section
        // props must be set before this call.
        scrollComponent.ACw(sectionBuilder);
        scrollComponent.A10(100.0F);

        mainContainer.addChild(scrollComponent.ACZ());
        return mainContainer.component;
    }

    /**
     * The same controller is passed to the multi-select strip and to the section's three
     * controller props.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerController navigator;

    /**
     * Supplies stage, loadState, all result lists, the selected items and the search query. A null
     * value would throw at the first stage check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerState pickerState;

    /**
     * Only its A07 mode string is read while building.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerParams params;

    /**
     * The name passed to the superclass identifies this component type.
     */
    public PickerComponent() {
        super("PickerComponent");
    }
}
