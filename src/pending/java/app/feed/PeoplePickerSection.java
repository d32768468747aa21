/*
 * Builds a people picker list from up to three item lists and an optional loading row. For each
 * non-empty list, render adds a header row and a diffing list. Each list's row rendering,
 * same-item check and same-content check are event handlers with numeric ids, and onEvent answers
 * them with the section as target. The messages header also carries a see-all trailer; its tap,
 * handled in onEvent, launches a new picker in search_messages_only mode with the current
 * searchQuery. isSameSpec compares every prop field null-safely, and isEquivalent delegates to it.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.messaginginblue.peoplepicker.data.model.item.PickerItem;
import com.facebook.messaginginblue.peoplepicker.data.model.params.peoplepicker.PeoplePickerParams;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class PeoplePickerSection extends Section {

    /**
     * Caller context passed when building every header and see-all text component in this class.
     */
    public static final CallerContext callerContext = CallerContext.A09("PeoplePickerSectionSpec");

    @Override
    public final ComponentLayout2 render(ComponentContext3 componentContext3) {
        String param = this.mode;
        boolean isLoading = this.showLoading;
        ImmutableList list = this.suggestedItems;
        ImmutableList list2 = this.messageSearchItems;
        ImmutableList list3 = this.threadSpecificItems;

        // A list contributes rows only when ListUtils.isNotEmpty holds for it. Sections are
        // appended in a fixed order: suggested, message search, thread-specific, then loading.
        boolean shouldRenderSuggested = ListUtils.isNotEmpty(list);
        boolean shouldRenderMessages = ListUtils.isNotEmpty(list2);
        boolean shouldRenderThreads = ListUtils.isNotEmpty(list3);

        ComponentLayoutBuilder layoutBuilder = ComponentLayout2.newBuilder();

        if (shouldRenderSuggested) {
            // Header
            SectionBuilder2 headerBuilder = RowBuilderFactory.create(componentContext3);
            headerBuilder.setHeader(createSectionHeader(componentContext3,
                componentContext3.getResources().getString(R.string.people_picker_suggested)));
            layoutBuilder.add(headerBuilder);

            // List of people
            DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(componentContext3);
            diffBuilder.setData(list);
            // The ids 239257522, 947264300 and 851046848 must match the onEvent cases that build a
            // row, test same item and test same content. All three lists reuse the same three
            // handlers.
            diffBuilder.setItemRenderer(ComponentHelper2.eventHandler(componentContext3, 239257522, new Object[]{componentContext3}));
            diffBuilder.setIsSameItem(ComponentHelper2.eventHandler(componentContext3, 947264300, new Object[]{componentContext3}));
            diffBuilder.setIsSameContent(ComponentHelper2.eventHandler(componentContext3, 851046848, new Object[]{componentContext3}));
            // Each of the three lists gets a key string distinct from the other two.
            diffBuilder.setListKey("picker_item_list_key");
            layoutBuilder.add(diffBuilder);
        }

        if (shouldRenderMessages) {
            // In search_messages_only mode, compared ignoring case, the header and see-all text
            // are left out and only the rows show. onEvent launches the see-all picker in this
            // mode, so that picker has no see-all header of its own.
            if (!param.equalsIgnoreCase("search_messages_only")) {
                // Header
                SectionBuilder2 headerBuilder = RowBuilderFactory.create(componentContext3);
                ColumnBuilder headerColumnBuilder = createSectionHeader(componentContext3,
                    componentContext3.getResources().getString(R.string.people_picker_messages_search_header));
                // SPACE_BETWEEN puts the title at one end and the see-all text added below at the
                // other.
                headerColumnBuilder.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                // The trailing handler id -521789842 is the see-all case in onEvent, which does
                // nothing unless searchQuery is non-null.
                headerColumnBuilder.setTrailing(ComponentHelper2.eventHandler(componentContext3, -521789842, new Object[]{componentContext3}));
                ComponentUtils2 textBuilder = LayoutFactory.create(componentContext3);
                TextBuilder textBuilder2 = textBuilder.textRes(R.string.people_picker_messages_see_all).textStyle(TextStyle2.HEADLINE4);
                headerColumnBuilder.addChild(textBuilder2.build(callerContext));
                headerBuilder.setHeader(headerColumnBuilder);
                layoutBuilder.add(headerBuilder);
            }

            // List of people conversations
            DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(componentContext3);
            diffBuilder.setData(list2);
            diffBuilder.setItemRenderer(ComponentHelper2.eventHandler(componentContext3, 239257522, new Object[]{componentContext3}));
            diffBuilder.setIsSameItem(ComponentHelper2.eventHandler(componentContext3, 947264300, new Object[]{componentContext3}));
            diffBuilder.setIsSameContent(ComponentHelper2.eventHandler(componentContext3, 851046848, new Object[]{componentContext3}));
            diffBuilder.setListKey("messages_search_picker_item_list_key");
            layoutBuilder.add(diffBuilder);
        }

        if (shouldRenderThreads) {
            // Header
            SectionBuilder2 headerBuilder = RowBuilderFactory.create(componentContext3);
            // The count both picks the plural form and fills the format argument; for example,
            // three items give the quantity string for 3 with 3 inserted.
            int size = list3.size();
            headerBuilder.setHeader(createSectionHeader(componentContext3, componentContext3.getResources().getQuantityString(R.plurals.people_picker_thread_specific_messages_search_header, size, new Object[]{Integer.valueOf(size)})));
            layoutBuilder.add(headerBuilder);

            // List of thread specific messages
            DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(componentContext3);
            diffBuilder.setData(list3);
            diffBuilder.setItemRenderer(ComponentHelper2.eventHandler(componentContext3, 239257522, new Object[]{componentContext3}));
            diffBuilder.setIsSameItem(ComponentHelper2.eventHandler(componentContext3, 947264300, new Object[]{componentContext3}));
            diffBuilder.setIsSameContent(ComponentHelper2.eventHandler(componentContext3, 851046848, new Object[]{componentContext3}));
            diffBuilder.setListKey("thread_specific_messages_search_picker_item_list_key");
            layoutBuilder.add(diffBuilder);
        }

        // The loading row is appended after any lists, so it sits below them. It holds a centered
        // empty-state component with 4 units of vertical padding.
        if (isLoading) {
            SectionBuilder2 loadingSection = RowBuilderFactory.create(componentContext3);
            ColumnBuilder columnBuilder = RowComponent.create(componentContext3);
            columnBuilder.setJustifyContent(JustifyContent.CENTER);
            columnBuilder.setAlignItems(Alignment2.CENTER);

            EmptyStateComponentBuilder emptyStateBuilder = EmptyStateComponent.create(componentContext3);
            columnBuilder.addChild((EmptyStateComponent)emptyStateBuilder.component);
            columnBuilder.setPadding(Edge.VERTICAL, 4.0F);
            loadingSection.setContent(columnBuilder.component);
            layoutBuilder.add(loadingSection);
        }

        return layoutBuilder.layout;
    }

    @Override
    public final boolean isSameSpec(Section section) {
        // The same instance short-circuits to true; a null or a different class gives false.
        if (this == section) {
            return true;
        }

        if (section == null || getClass() != section.getClass()) {
            return false;
        }

        PeoplePickerSection otherSection = (PeoplePickerSection) section;

        // Each prop is compared with equals, with two nulls counting as equal, and the first
        // mismatch returns false. showLoading is a primitive and is compared with !=.
        if (this.pickerItemSource != null ? !this.pickerItemSource.equals(otherSection.pickerItemSource) : otherSection.pickerItemSource != null) {
            return false;
        }

        if (this.suggestedItems != null ? !this.suggestedItems.equals(otherSection.suggestedItems) : otherSection.suggestedItems != null) {
            return false;
        }

        if (this.navigator != null ? !this.navigator.equals(otherSection.navigator) : otherSection.navigator != null) {
            return false;
        }

        if (this.showLoading != otherSection.showLoading) {
            return false;
        }

        if (this.messageSearchItems != null ? !this.messageSearchItems.equals(otherSection.messageSearchItems) : otherSection.messageSearchItems != null) {
            return false;
        }

        if (this.mode != null ? !this.mode.equals(otherSection.mode) : otherSection.mode != null) {
            return false;
        }

        if (this.messagesNavigator != null ? !this.messagesNavigator.equals(otherSection.messagesNavigator) : otherSection.messagesNavigator != null) {
            return false;
        }

        if (this.searchQuery != null ? !this.searchQuery.equals(otherSection.searchQuery) : otherSection.searchQuery != null) {
            return false;
        }

        // The last field's null-safe comparison is the result, so true means every prop matched.
        return this.threadSpecificItems != null ?
            this.threadSpecificItems.equals(otherSection.threadSpecificItems) :
            otherSection.threadSpecificItems == null;
    }

    /**
     * Returns the header builder rather than a built component, so callers can add more children,
     * as the messages header does with its see-all text. Padding is 9 on top, 15 on the bottom and
     * 12 on each horizontal side, and the title uses HEADLINE4.
     */
    public static ColumnBuilder createSectionHeader(ComponentContext componentContext, String headerText) {
        ColumnBuilder headerBuilder = RowComponent.create(componentContext);
        headerBuilder.setPadding(Edge.TOP, 9.0F);
        headerBuilder.setPadding(Edge.BOTTOM, 15.0F);
        headerBuilder.setPadding(Edge.HORIZONTAL, 12.0F);

        ComponentUtils2 layoutBuilder = LayoutFactory.create(componentContext);
        TextBuilder textBuilder = layoutBuilder.text(headerText).textStyle(TextStyle2.HEADLINE4);
        TooltipStyleBuilder styleBuilder = TooltipStyle.newBuilder();
        styleBuilder.minLines = -5986389;
        textBuilder.setTooltipStyle(styleBuilder.build());
        headerBuilder.addChild(textBuilder.build(callerContext));
        return headerBuilder;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        // Dispatches on the handler ids set up in render. The section comes from
        // componentEvent.target and the context from args[0], the array each handler was created
        // with. An unknown id returns null.
        switch (componentEvent.id) {
            case -521789842:
                ComponentInstance target = componentEvent.target;
                ComponentContext componentContext = (ComponentContext3) componentEvent.args[0];
                PeoplePickerSection section = (PeoplePickerSection)target;
                PickerController pickerController = section.messagesNavigator;
                String query = section.searchQuery;
                // Without a search query, the tap is ignored and null is returned.
                if (query != null) {
                    Context context = componentContext.context;
                    PeoplePickerParamsBuilder paramsBuilder = new PeoplePickerParamsBuilder();
                    // The new params copy the inbox entry point and origin from
                    // messagesNavigator's current params; checkNotNull fails at once if the entry
                    // point is missing.
                    paramsBuilder.inboxEntryPoint = pickerController.params.A02;
                    Preconditions6.checkNotNull(paramsBuilder.inboxEntryPoint, "inboxEntryPoint");

                    long id;
                    // Draws random longs until one is non-zero, so the new params id is never 0.
                    do {
                        id = RandomIdGenerator.random.nextLong();
                    } while (id == 0);

                    paramsBuilder.id = id;
                    String entryPoint = "see_all_messages";
                    Preconditions6.checkNotNull(entryPoint, "peoplePickerEntryPoint");
                    paramsBuilder.peoplePickerEntryPoint = entryPoint;
                    paramsBuilder.origin = pickerController.params.A03;
                    String mode = "search_messages_only";
                    Preconditions6.checkNotNull(mode, "mode");
                    paramsBuilder.mode = mode;
                    paramsBuilder.searchQuery = query;
                    PeoplePickerParams peoplePickerParams = new PeoplePickerParams(paramsBuilder);
                    // Launches through the tapped section's controller, passing the same mode
                    // string that was stored in the params.
                    PickerController.launch(pickerController, context, peoplePickerParams, mode);
                    return null;
                }
                return null;
            // Builds one PickerItemComponent row for the DiffEvent's item. It wires the section's
            // pickerItemSource as the action listener, passes searchQuery as the referrer and mode
            // as the selection mode.
            case 239257522:
                DiffEvent diffEvent = (DiffEvent) obj;
                ComponentInstance target2 = componentEvent.target;
                ComponentContext3 componentContext4 = (ComponentContext3) componentEvent.args[0];
                Object item = diffEvent.item;
                PickerItem pickerItem = (PickerItem) item;
                PeoplePickerSection section2 = (PeoplePickerSection)target2;
                PickerItemSource source = section2.pickerItemSource;
                String referrer = section2.searchQuery;
                String mode2 = section2.mode;

                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(416);
                ComponentBuilderCBuilderShape3_0S0400000.A6j(builder, componentContext4, new PickerItemComponent());

                PickerItemComponent itemComponent = (PickerItemComponent) builder.A03;
                // Bits 1, 0 and 2 of builder.A00 are set right after item, actionListener and
                // selectionMode are assigned; the referrer has no bit of its own.
                itemComponent.item = pickerItem;
                ((BitSet) builder.A00).set(1);
                itemComponent.actionListener = source;
                ((BitSet) builder.A00).set(0);
                itemComponent.referrer = referrer;
                itemComponent.selectionMode = mode2;
                ((BitSet) builder.A00).set(2);

                resultBuilder.component = builder.ACu();
                return resultBuilder.build();
            case 851046848:
                // Rows have the same content only when both are non-null, equals holds and
                // isChecked matches. A null on either side reports changed content.
                ComparePair pair = (ComparePair) obj;
                PickerItem item1 = (PickerItem) pair.first;
                PickerItem item2 = (PickerItem) pair.second;
                return item1 != null && item2 != null && item1.equals(item2) && item1.isChecked() == item2.isChecked();
            // Same item when ids match ignoring case. A toggled item is therefore treated as an
            // update, not a different item.
            case 947264300:
                // A null on either side reports different items.
                ComparePair2 pair2 = (ComparePair2) obj;
                PickerItem item3 = (PickerItem) pair2.first;
                PickerItem item4 = (PickerItem) pair2.second;
                return item3 != null && item4 != null && item3.getId().equalsIgnoreCase(item4.getId());
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalent(Object o) {
        // Casts the argument to Section and delegates to isSameSpec.
        return isSameSpec((Section)o);
    }

    public ScopedProvider2 injector;

    /**
     * Names the section and builds its scoped provider from the service locator found for the
     * given context.
     */
    public PeoplePickerSection(Context context) {
        super("PeoplePickerSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerController navigator;

    /**
     * Handed to every row as its action listener.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerItemSource pickerItemSource;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList suggestedItems;

    /**
     * Decides whether the messages header is shown and is passed to rows as their selection mode;
     * render calls equalsIgnoreCase on it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String mode;

    /**
     * Supplies the params copied into the see-all picker and the controller used to launch it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerController messagesNavigator;

    /**
     * Its size picks the plural header text for the thread-specific list.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList threadSpecificItems;

    /**
     * Passed to rows as the referrer and reused as the query of the see-all picker; when it is
     * null, the see-all tap does nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchQuery;

    /**
     * When true, render appends the loading row after the lists.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLoading;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList messageSearchItems;
}
