/*
 * Builds a section for one closed group as a series of rows: a cover card, an optional description
 * card, optional admins and members cards, a posts card and a go-to-group button. buildLayout
 * gives each card event handlers that carry an id and an argument array, and onEvent switches on
 * those ids to log impressions and clicks. Impressions are logged once per card type through
 * AtomicBoolean flags in viewedCardsState. initViewedCards creates those flags, copyState passes
 * the same map to the next instance, and isEquivalentTo compares it along with the other annotated
 * fields. Services are fetched from injectionContext by slot index, with slot 0 used in
 * buildLayout and slots 1 to 4 used in onEvent.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Strings;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosedGroupSectionSpec extends Section {
    /**
     * Used as the caller context of the built cards and, through callingClassName, as the source
     * name passed to every trackClick call in onEvent.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("GroupsTabDiscoverTopSuggestionClosedGroupHscrollSectionSpec");
    public ScopedProvider2 injectionContext;
    /**
     * Only the go-to-group click logs this value. Card clicks and impressions log the card index
     * from their event arguments instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * buildLayout reads every row's data from this model, so it must be set before layout is
     * built.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape0S0100000 groupModel;
    /**
     * onEvent reads this and the string and callback fields below from the section that raised the
     * event, so the values in effect are those of that instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String referrer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contextKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Callback loggingParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;
    /**
     * Optional. A card click calls it before the info handler runs, and a null value is skipped.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CardClickHandler clickHandler;
    /**
     * Holds the map from card type to viewed flag. It is filled by initViewedCards or taken over
     * from a previous instance by copyState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public KeyedValues viewedCardsState;

    public ClosedGroupSectionSpec(Context context) {
        super("GroupsTabDiscoverTopSuggestionClosedGroupHscrollSection");
        // Five slots, because the getService calls in this class use indices 0 to 4.
        this.injectionContext = new ScopedProvider2(5, ServiceLocator2.get(context));
        // The map itself is assigned later, so a new section has no flags until initViewedCards or
        // copyState runs.
        this.viewedCardsState = new KeyedValues();
    }

    /**
     * The event id and the argument order must match the matching case in onEvent, which reads the
     * position from args[1].
     */
    public static ComponentEvent createClickAction(ComponentContext3 eventContext, int position) {
        // The position is boxed because the event arguments are an Object array, and onEvent
        // unboxes it again with intValue.
        return ComponentHelper2.newEventHandler(eventContext, -301924039, new Object[]{eventContext, Integer.valueOf(position)});
    }

    /**
     * The args are laid out as context, card type, position. onEvent reads the card type from
     * args[1] and the position from args[2].
     */
    public static ComponentEvent createImpressionAction(ComponentContext3 eventContext, GroupCardType cardType, int position) {
        // The card type is passed as the enum value itself because onEvent uses it as the key of
        // the viewed-cards map.
        return ComponentHelper2.newEventHandler(eventContext, -315481926, new Object[]{eventContext, cardType, Integer.valueOf(position)});
    }

    /**
     * Lays out the cover, description, admins, members, posts and go-to-group rows in that order.
     * Each card's index is passed to both its impression and its click handler, so the two events
     * log the same position for a card.
     */
    @Override
    public final ComponentLayout2 buildLayout(ComponentContext3 componentContext) {
        GSTModelShape0S0100000 group = this.groupModel;
        SectionBuilder2 adminsRow = null;
        // Slot 0 holds the screen config. It supplies the cover card's layout spec a few lines
        // below.
        ScreenConfig2 screenConfig = (ScreenConfig2) ServiceLocator2.getService(0, 24762, this.injectionContext);
        ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout2.builder();
        SectionBuilder2 coverRow = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape4_0S0400000 coverCard = CardSpecFactory.create(componentContext);
        CardSectionBuilder coverImage = new CardSectionBuilder(componentContext);
        coverImage.callerContext = (CallerContext) coverImage.resolve(CALLER_CONTEXT);
        coverImage.layoutType = (LayoutType) coverImage.resolve(LayoutType.CONTENT_GRID);
        coverImage.backgroundSpec = (BackgroundSpec) coverImage.resolve(BackgroundSpec.create(ImageSource.create(group), ResourceDrawable.create(R.drawable.groups_card_placeholder_bg)));
        coverImage.sizeSpec = (SizeSpec) coverImage.resolve(SizeSpec.SIZE_1);
        coverImage.setUrl(group.A14(6));
        String coverImageSubtitleText;
        // A subtitle is built only when the list read from A0G(group) has at least one entry.
        // Otherwise the subtitle is the empty string.
        if (group != null && GSTModelShape0S0100000.A0G(group) != null && GSTModelShape0S0100000.A0G(group).AHq(122).size() > 0) {
            String albumTitle = null;
            // Only the first entry of the list is examined. A null first entry leaves albumTitle
            // null, so the subtitle holds at most the role.
            if (GSTModelShape0S0100000.A0G(group) != null && !GSTModelShape0S0100000.A0G(group).AHq(122).isEmpty() && GSTModelShape0S0100000.A0G(group).AHq(122).get(0) != null) {
                GSTModelShape1S0000000 attachmentNode = ((GSTModelShape1S0000000) GSTModelShape0S0100000.A0G(group).AHq(122).get(0)).AHd(1113);
                // A blank value, one with only whitespace, is treated as missing, so the title is
                // never whitespace alone.
                if (attachmentNode != null && attachmentNode.AHd(1872) != null && !StringUtil.isBlank(attachmentNode.AHd(1872).AHs(461))) {
                    albumTitle = attachmentNode.AHd(1872).AHs(461);
                }
            }
            // The subtitle is the album title and the role joined by " • ", for example "Trip" and
            // "Admin" give "Trip • Admin". When there is no title but there is a role, the text
            // starts with the separator.
            StringBuilder subtitle = new StringBuilder();
            if (!StringUtil.isEmpty(albumTitle)) {
                subtitle.append(albumTitle);
            }
            String roleString;
            // The role is shown only when GroupInfoPredicate.isVisible(group) is true. Otherwise
            // roleString stays null and nothing is appended after the title.
            if (!GroupInfoPredicate.isVisible(group)) {
                roleString = null;
            } else {
                roleString = GSTModelShape1S0000000.A3L((ModelValue) GSTModelShape1S0000000.A29((ModelValue) GSTModelShape0S0100000.A0W(group), 30), 44);
            }
            if (!StringUtil.isEmpty(roleString)) {
                subtitle.append(" ").append("\u2022").append(" ").append(roleString);
            }
            coverImageSubtitleText = subtitle.toString();
        } else {
            coverImageSubtitleText = "";
        }
        Preconditions6.checkNotNull(coverImageSubtitleText);
        coverImage.title = coverImageSubtitleText == null ? "" : coverImageSubtitleText;
        coverImage.setLayoutSpec(screenConfig.getSpec(componentContext.callerContext));
        coverImage.cardComponentType = Constants.COMPONENT_TYPE;
        // Running card index. The cover is 0 and the description is 1, and the admins and members
        // cards take the next numbers only when they are shown. For example, with no description
        // but with both admins and members, the cards are numbered cover 0, admins 1, members 2,
        // posts 3.
        int childDex = 0;
        // The cover card always uses index 0, and the click handler attached below also passes 0,
        // so both events log the same position.
        coverImage.setImpressionAction(createImpressionAction(componentContext, GroupCardType.COVER_IMAGE_CARD, 0));
        SectionBuilder2 membersRow = null;
        coverImage.clickHandler = null;
        coverCard.ADM(coverImage.build(CALLER_CONTEXT));
        coverCard.ADO(createClickAction(componentContext, 0), 0);
        ((CardSpecFactory) coverCard.A03).accessoryComponent = null;
        coverCard.ACV(group.A14(6));
        // Checks that the two required props of the card builder are marked as set before the
        // cover row takes its root.
        ComponentUtils2.checkRequired(2, (BitSet) coverCard.A00, (String[]) coverCard.A01);
        coverRow.setRoot((CardSpecFactory) coverCard.A03);
        // Rows are added in display order, and the order of these addSection calls fixes the order
        // of the layout.
        componentLayoutBuilder.addSection(coverRow);
        SectionBuilder2 sectionBuilder;
        // The description row is built only when the group text is non-empty. Otherwise
        // sectionBuilder stays null and childDex stays 0.
        if (!Strings.isNullOrEmpty(group.A14(0))) {
            sectionBuilder = RowBuilderFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 descriptionCardBuilder = CardSpecFactory.create(componentContext);
            ChipBuilder descriptionChip = ChipBuilders.create(componentContext).setTextLevel(TextLevel.LEVEL_3);
            AccessibilityBuilder accessibility = AccessibilityBuilders.create();
            accessibility.setText(componentContext.getString(R.string.groups_about_tab_title));
            accessibility.setRole(1);
            descriptionChip.setAccessibility(new AccessibilityBuilders(accessibility));
            TextSpecBuilder textSpec = TextSpec.create();
            textSpec.setText(group.A14(0));
            textSpec.setMaxLines(10);
            descriptionChip.setTextSpec(new TextSpec(textSpec));
            descriptionChip.setFlex(1.0f);
            descriptionChip.setPadding(Edge.ALL, 16.0f);
            // The description always uses index 1 when it is shown, and the click handler below
            // uses the same value.
            descriptionChip.setImpressionAction(createImpressionAction(componentContext, GroupCardType.DESCRIPTION_CARD, 1));
            descriptionCardBuilder.ADM(descriptionChip.build(CALLER_CONTEXT));
            descriptionCardBuilder.ADO(createClickAction(componentContext, 1), 0);
            descriptionCardBuilder.ACV(group.A14(0));
            sectionBuilder.addChild(descriptionCardBuilder);
            childDex = 1;
        } else {
            sectionBuilder = null;
        }
        // sectionBuilder is null here when there is no description. The admins and members rows
        // below are added the same way, as null when they are skipped.
        componentLayoutBuilder.addSection(sectionBuilder);
        // The admins row appears only when A10(64) is non-null and its AHq(280) list is non-empty.
        if (group.A10(64) != null && ListUtils.isNotEmpty(group.A10(64).AHq(280))) {
            adminsRow = RowBuilderFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 adminsCardBuilder = CardSpecFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 adminsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(458);
            ComponentBuilderCBuilderShape4_0S0400000.A7J(adminsBuilder, componentContext, new AdminsSpec());
            ((AdminsSpec) adminsBuilder.A03).group = group;
            ((BitSet) adminsBuilder.A00).set(0);
            adminsBuilder.A1g(Edge.ALL, 16.0f);
            // The index is incremented before use. Without a description the admins card gets 1,
            // and with one it gets 2.
            childDex++;
            adminsBuilder.A1U(createImpressionAction(componentContext, GroupCardType.ADMINS_CARD, childDex));
            // Bit 0 was set right after assigning group, so the required-prop check counts that
            // prop as supplied.
            ComponentUtils2.checkRequired(1, (BitSet) adminsBuilder.A00, (String[]) adminsBuilder.A01);
            adminsCardBuilder.ADM((AdminsSpec) adminsBuilder.A03);
            adminsCardBuilder.ADO(createClickAction(componentContext, childDex), 0);
            adminsRow.addChild(adminsCardBuilder);
        }
        componentLayoutBuilder.addSection(adminsRow);
        // The members row needs both A10(52) and A10(72) to be non-null. If either is null,
        // membersRow stays null and childDex is not advanced.
        if (group.A10(52) != null && group.A10(72) != null) {
            membersRow = RowBuilderFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 membersCardBuilder = CardSpecFactory.create(componentContext);
            ComponentBuilderCBuilderShape4_0S0400000 membersBuilder = new ComponentBuilderCBuilderShape4_0S0400000(452);
            ComponentBuilderCBuilderShape4_0S0400000.A7E(membersBuilder, componentContext, new MembersSpec(componentContext.callerContext));
            ((MembersSpec) membersBuilder.A03).group = group;
            ((BitSet) membersBuilder.A00).set(0);
            membersBuilder.A1g(Edge.ALL, 16.0f);
            // Same numbering rule as admins: with the description and admins both shown, childDex
            // goes from 2 to 3 and the members card uses 3.
            childDex++;
            membersBuilder.A1U(createImpressionAction(componentContext, GroupCardType.MEMBERS_CARD, childDex));
            membersCardBuilder.ADL(membersBuilder);
            membersCardBuilder.ADO(createClickAction(componentContext, childDex), 0);
            membersRow.addChild(membersCardBuilder);
        }
        componentLayoutBuilder.addSection(membersRow);
        SectionBuilder2 postsRow = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape4_0S0400000 postsCardBuilder = CardSpecFactory.create(componentContext);
        ComponentBuilderCBuilderShape4_0S0400000 postsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(453);
        ComponentBuilderCBuilderShape4_0S0400000.A7F(postsBuilder, componentContext, new PostsSpec(componentContext.callerContext));
        ((PostsSpec) postsBuilder.A03).group = group;
        ((BitSet) postsBuilder.A00).set(0);
        postsBuilder.A1g(Edge.ALL, 16.0f);
        // Posts always follows the last card shown, but childDex itself is left unchanged.
        int postsIndex = childDex + 1;
        postsBuilder.A1U(createImpressionAction(componentContext, GroupCardType.POSTS_CARD, postsIndex));
        postsCardBuilder.ADL(postsBuilder);
        postsCardBuilder.ADO(createClickAction(componentContext, postsIndex), 0);
        postsRow.addChild(postsCardBuilder);
        componentLayoutBuilder.addSection(postsRow);
        SectionBuilder2 goToGroupRow = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape4_0S0400000 goToGroupBuilder = GoToGroupSpec.create(componentContext);
        // The button label comes from a string resource, so it follows the device locale.
        goToGroupBuilder.ADU(componentContext.getString(R.string.groups_generic_go_to_group), 1);
        // This handler carries no card index. onEvent logs the section's own position instead.
        goToGroupBuilder.ADO(ComponentHelper2.newEventHandler(componentContext, 1359106027, new Object[]{componentContext}), 1);
        goToGroupBuilder.AD0(48, 6);
        goToGroupBuilder.AD0(40, 7);
        // ACr builds the button component, which becomes the row's root rather than a child card.
        goToGroupRow.setRoot(goToGroupBuilder.ACr());
        componentLayoutBuilder.addSection(goToGroupRow);
        // The returned layout holds the rows in the order they were added: cover, description,
        // admins, members, posts, go-to-group.
        return componentLayoutBuilder.layout;
    }

    @Override
    public final StateContainer2 getViewedCardsState() {
        // Returns the live container, not a copy, so initViewedCards writes its new map straight
        // into this section's state.
        return this.viewedCardsState;
    }

    /**
     * Assigns the same map rather than copying it, so both containers share the AtomicBoolean
     * flags and viewed cards stay viewed across updates.
     */
    @Override
    public final void copyState(StateContainer2 from, StateContainer2 to) {
        // Both containers are cast to KeyedValues, so the method depends on every state container
        // of this section being a KeyedValues.
        KeyedValues srcState = (KeyedValues) from;
        ((KeyedValues) to).valueMap = srcState.valueMap;
    }

    /**
     * Every card type starts unviewed. The flags are AtomicBoolean so each impression can test and
     * set its flag in one step.
     */
    @Override
    public final void initViewedCards(ComponentContext3 c) {
        // A fresh map is built each time, so calling this again replaces any existing flags and
        // every card counts as unviewed again.
        StateHolder2 viewedMap = new StateHolderImpl();
        Map viewedCards = new HashMap<>();
        viewedCards.put(GroupCardType.COVER_IMAGE_CARD, new AtomicBoolean(false));
        viewedCards.put(GroupCardType.DESCRIPTION_CARD, new AtomicBoolean(false));
        viewedCards.put(GroupCardType.ADMINS_CARD, new AtomicBoolean(false));
        viewedCards.put(GroupCardType.MEMBERS_CARD, new AtomicBoolean(false));
        viewedCards.put(GroupCardType.POSTS_CARD, new AtomicBoolean(false));
        viewedMap.setValue(viewedCards);
        ((KeyedValues) getViewedCardsState()).valueMap = (Map) viewedMap.value;
    }

    /**
     * Returns true only when all ten annotated fields match: reference fields by equals, with null
     * equal only to null, and position by value. injectionContext is not compared.
     */
    @Override
    public final boolean isEquivalentTo(Section other) {
        if (this == other) {
            return true;
        }
        // The exact class is required, so an instance of a subclass is never equivalent to this
        // one.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ClosedGroupSectionSpec otherClosedGroupSectionSpec = (ClosedGroupSectionSpec) other;
        if (this.groupName != null) {
            if (!this.groupName.equals(otherClosedGroupSectionSpec.groupName)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.groupName != null) {
            return false;
        }
        if (this.clickHandler != null) {
            if (!this.clickHandler.equals(otherClosedGroupSectionSpec.clickHandler)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.clickHandler != null) {
            return false;
        }
        if (this.groupId != null) {
            if (!this.groupId.equals(otherClosedGroupSectionSpec.groupId)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.groupId != null) {
            return false;
        }
        if (this.unitId != null) {
            if (!this.unitId.equals(otherClosedGroupSectionSpec.unitId)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.unitId != null) {
            return false;
        }
        if (this.loggingParams != null) {
            if (!this.loggingParams.equals(otherClosedGroupSectionSpec.loggingParams)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.loggingParams != null) {
            return false;
        }
        // position is an int, so it is compared with != rather than equals.
        if (this.position != otherClosedGroupSectionSpec.position) {
            return false;
        }
        if (this.groupModel != null) {
            if (!this.groupModel.equals(otherClosedGroupSectionSpec.groupModel)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.groupModel != null) {
            return false;
        }
        if (this.referrer != null) {
            if (!this.referrer.equals(otherClosedGroupSectionSpec.referrer)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.referrer != null) {
            return false;
        }
        if (this.contextKey != null) {
            if (!this.contextKey.equals(otherClosedGroupSectionSpec.contextKey)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.contextKey != null) {
            return false;
        }
        // AtomicBoolean compares by identity, so these maps are equal only when they hold the same
        // flag objects, as they do after copyState.
        if (this.viewedCardsState.valueMap != null) {
            if (!this.viewedCardsState.valueMap.equals(otherClosedGroupSectionSpec.viewedCardsState.valueMap)) {
                return false;
            }
        } else if (otherClosedGroupSectionSpec.viewedCardsState.valueMap != null) {
            return false;
        }
        return true;
    }

    /**
     * The cases must match the ids passed to newEventHandler above. Unknown ids are ignored.
     */
    @Override
    public final Object onEvent(ComponentEvent event, Object state) {
        // Each case handles one event id created in this class. Every branch returns null, so the
        // caller gets no result value.
        switch (event.id) {
            case -315481926: {
                // The section is taken from the event rather than from this, while the services
                // still come from this section's injectionContext.
                ComponentInstance cardSection = event.component;
                Object[] evArgs = event.args;
                GroupCardType type = (GroupCardType) evArgs[1];
                // The position arrives boxed as the third argument. For the admins card with no
                // description shown, this is 1.
                int position = ((Integer) evArgs[2]).intValue();
                ClosedGroupSectionSpec spec = (ClosedGroupSectionSpec) cardSection;
                String groupId = spec.groupId;
                Callback logCallback = spec.loggingParams;
                String referrer = spec.referrer;
                GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator2.getService(2, 41739, this.injectionContext);
                // A card type that has no entry in the map is logged on every impression.
                Map viewedCards = spec.viewedCardsState.valueMap;
                // Each card's impression is logged only once.
                if (viewedCards.get(type) == null || !((AtomicBoolean) viewedCards.get(type)).getAndSet(true)) {
                    groupsDiscoverLogger.logEvent(logCallback, groupId, referrer, position, "impression", "group_info_card", null);
                }
                return null;
            }
            // Card click. The optional clickHandler runs first, then the info handler, the logger
            // and the click tracker.
            case -301924039: {
                ComponentInstance closedGroupRow = event.component;
                // Click arguments hold only the context and the index, so the index is args[1],
                // not args[2] as in impressions.
                int position = ((Integer) event.args[1]).intValue();
                ClosedGroupSectionSpec groupSectionSpec = (ClosedGroupSectionSpec) closedGroupRow;
                String groupId = groupSectionSpec.groupId;
                Callback logCallback = groupSectionSpec.loggingParams;
                String contextKey = groupSectionSpec.contextKey;
                String groupName = groupSectionSpec.groupName;
                String referrer = groupSectionSpec.referrer;
                CardClickHandler cardClickHandler = groupSectionSpec.clickHandler;
                String unitId = groupSectionSpec.unitId;
                // Slots 1, 3 and 4 are used here. This case takes its logger from slot 4, while
                // the impression case uses slot 2.
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(1, 41261, this.injectionContext);
                GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator2.getService(4, 41739, this.injectionContext);
                GroupInfoCardHandler groupInfoCardHandler = (GroupInfoCardHandler) ServiceLocator2.getService(3, 41801, this.injectionContext);
                if (cardClickHandler != null) {
                    cardClickHandler.BOO();
                }
                // The info handler receives the unit id and context key, not the group id, so it
                // acts on the unit that holds the card.
                groupInfoCardHandler.handleClick(unitId, contextKey);
                groupsDiscoverLogger.logEvent(logCallback, groupId, referrer, position, "click", "group_info_card", null);
                // trackClick receives the group's id and name, while logEvent above receives the
                // id with the referrer and the card index.
                clickTracker.trackClick(groupId, groupName, CALLER_CONTEXT.callingClassName);
                return null;
            }
            // The go-to-group button logs with the target "group" rather than "group_info_card",
            // and uses the section position.
            case 1359106027: {
                // No card arguments are read. Every value comes from the section that raised the
                // event.
                ClosedGroupSectionSpec c = (ClosedGroupSectionSpec) event.component;
                String groupId = c.groupId;
                Callback logCallback = c.loggingParams;
                String contextKey = c.contextKey;
                String groupName = c.groupName;
                int position = c.position;
                String referrer = c.referrer;
                String unitId = c.unitId;
                ClickTracker clickTracker = (ClickTracker) ServiceLocator2.getService(1, 41261, this.injectionContext);
                GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator2.getService(4, 41739, this.injectionContext);
                ((GroupInfoCardHandler) ServiceLocator2.getService(3, 41801, this.injectionContext)).handleClick(unitId, contextKey);
                groupsDiscoverLogger.logEvent(logCallback, groupId, referrer, position, "click", "group", null);
                clickTracker.trackClick(groupId, groupName, CALLER_CONTEXT.callingClassName);
                return null;
            }
            default:
                // Ids with no matching case do nothing and return null, as the handled cases do.
                return null;
        }
    }

    @Override
    public final boolean isEquivalentObject(Object x0) {
        // The argument is cast to Section before the call, so a non-Section object throws
        // ClassCastException, while null passes the cast and isEquivalentTo returns false for it.
        return isEquivalentTo((Section) x0);
    }
}
