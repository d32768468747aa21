/*
 * Builds the list of group privacy options from a ComposerCallbackArg's query result.
 * createChildren pulls the option list out of that result, hands it to a diff section and
 * registers two handlers on this section. The diff section later calls back through
 * dispatchOnEvent, which tells the handlers apart by id: one checks whether two options are the
 * same item, the other builds each option's row. Rows also read the group id and visibility from
 * the same result, so the arg must be set before children are created.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class GroupEditPrivacySection extends RenderSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerCallbackArg composerCallbackArg;

    public GroupEditPrivacySection() {
        super("GroupsEditPrivacySection");
    }

    @Override
    public final SectionChildren createChildren(SectionRenderContext sectionContext) {
        ComposerCallbackArg composerCallbackArg = this.composerCallbackArg;
        // Returns no children when any link in the chain is null or the final list is empty: the
        // arg, its query result, the result, the tree field, or the list field. An unloaded or
        // empty result therefore renders nothing instead of throwing.
        if (composerCallbackArg == null || composerCallbackArg.queryResult == null || composerCallbackArg.queryResult.result == null || ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584) == null || ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584).getListField(347) == null || ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584).getListField(347).isEmpty()) {
            return null;
        }
        SectionChildrenBuilder childrenBuilder = SectionChildren.create();
        ImmutableList options = ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584).getListField(347);
        DiffSectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(sectionContext);
        sectionBuilder.setData(options);
        sectionBuilder.setSectionName("edit_privacy_section");
        // The primary handler leads to the same-item branch of dispatchOnEvent and the secondary
        // to the row-building branch; the context passed as the sole param becomes each row's
        // RenderContext.
        sectionBuilder.setEventHandler(SectionEventHandlers.newEventHandler(sectionContext, 947264300, new Object[]{sectionContext}));
        sectionBuilder.setSecondaryEventHandler(SectionEventHandlers.newEventHandler(sectionContext, 239257522, new Object[]{sectionContext}));
        childrenBuilder.setSection(sectionBuilder);
        return childrenBuilder.children;
    }

    @Override
    public final boolean isEquivalentTo(RenderSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        GroupEditPrivacySection groupEditPrivacySection = (GroupEditPrivacySection) section;
        ComposerCallbackArg composerCallbackArg = this.composerCallbackArg;
        ComposerCallbackArg composerCallbackArg2 = groupEditPrivacySection.composerCallbackArg;
        // Equivalent when both args are null or the args are equal; a null arg on only one side
        // gives false.
        if (composerCallbackArg == null) {
            if (composerCallbackArg2 == null) {
                return true;
            }
        } else if (composerCallbackArg.equals(composerCallbackArg2)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object dispatchOnEvent(RenderEventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        if (i == 239257522) {
            // Render event: builds the row for one privacy option
            DiffEvent diffEvent = (DiffEvent) obj;
            // The arg is read from the handler's owner section, not from the event.
            EventDispatcherOwner owner = eventHandler.owner;
            RenderContext renderContext = (SectionRenderContext) eventHandler.params[0];
            GSTModelShape1S0000000 option = (GSTModelShape1S0000000) diffEvent.model;
            ComposerCallbackArg composerCallbackArg = ((GroupEditPrivacySection) owner).composerCallbackArg;
            RenderInfoBuilder renderInfoBuilder = RenderInfoFactory.newBuilder();
            ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(327);
            ComponentBuilderCBuilderShape4_0S0400000.A5E(builder, renderContext, new PrivacyOptionComponent(renderContext.androidContext));
            ((PrivacyOptionComponent) builder.A03).option = option;
            ((BitSet) builder.A00).set(1);
            // Reads the group id and visibility through the same path createChildren null-checked
            // before passing the options on, with no checks of its own.
            String groupId = ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584).getStringField(199);
            ((PrivacyOptionComponent) builder.A03).groupId = groupId;
            ((BitSet) builder.A00).set(0);
            GraphQLGroupVisibility visibility = ((GSTModelShape1S0000000) composerCallbackArg.queryResult.result).getTreeField(584).getVisibility();
            ((PrivacyOptionComponent) builder.A03).visibility = visibility;
            ((BitSet) builder.A00).set(2);
            // Bits 1, 0 and 2 have each been set above, matching the three props the check is told
            // to expect.
            PropsChecker.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);
            renderInfoBuilder.component = (PrivacyOptionComponent) builder.A03;
            return renderInfoBuilder.build();
        } else if (i != 947264300) {
            return null;
        } else {
            // Same-item check between two privacy options
            ComparePair comparePair = (ComparePair) obj;
            GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) comparePair.first;
            GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) comparePair.second;
            // Options count as the same item when their getOptionKey values compare equal with ==.
            return gSTModelShape1S0000000.getOptionKey() == gSTModelShape1S00000002.getOptionKey();
        }
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        return isEquivalentTo((RenderSection) obj);
    }
}
