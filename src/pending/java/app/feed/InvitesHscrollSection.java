/*
 * Builds a scrolling list of invite items through a diff section, with an optional see-all row
 * under it. onCreateLayout registers three event ids, and onEvent dispatches on them: one builds a
 * card for an item, and the other two return Boolean comparisons of two items. The card is given
 * the section's handler and title, read from the component carried on the event. isEquivalentTo
 * compares every prop, so a change to any of them makes the section differ from the previous one.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLGroupMembershipQuestionsAnswerState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class InvitesHscrollSection extends Section {
    /**
     * Passed unchanged to each card built in onEvent, and compared with equals in isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Callback4 handler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasSeeAll;
    /**
     * Handed to the diff section as its items. onEvent casts each element to
     * GSTModelShape1S0000000, so an element of another type fails at that cast.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList invites;
    /**
     * Compared with its own isEquivalentTo rather than equals, and used as the click action of the
     * see-all row.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent seeAllAction;
    /**
     * Copied onto each card. It is a separate value from field 199 of the items, which is what
     * isSameTitle compares.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    /**
     * Two nulls match and a null never matches a non-null. An empty or null field 199 counts as
     * equal to another empty or null one, so "" and null match.
     */
    public static boolean isSameTitle(GSTModelShape1S0000000 first, GSTModelShape1S0000000 second) {
        boolean same = false;
        if (first == null) {
            if (second == null) {
                same = true;
            }
            return same;
        } else if (second == null) {
            return false;
        } else {
            // Example: field 199 values "A" and "" return false at the second emptiness check, and
            // "A" and "A" reach equals and return true.
            if (TextUtils.isEmpty(first.AHs(199))) {
                if (TextUtils.isEmpty(second.AHs(199))) {
                    same = true;
                }
                return same;
            } else if (TextUtils.isEmpty(second.AHs(199))) {
                return false;
            } else {
                if (first.AHs(199).equals(second.AHs(199))) {
                    same = true;
                }
                return same;
            }
        }
    }

    @Override
    public final ComponentLayout onCreateLayout(ComponentContext3 componentContext) {
        // The props are read once into locals, so the layout is built from one consistent set of
        // values.
        ImmutableList list = this.invites;
        boolean seeAll = this.hasSeeAll;
        ComponentEvent componentEvent = this.seeAllAction;
        // Collects the diff section and, when present, the see-all row; its layout field is the
        // value returned.
        ComponentLayoutBuilder create = ComponentLayout.create();
        DiffSectionBuilder create2 = DiffSectionBuilderFactory.create(componentContext);
        create2.setItems(list);
        // These event ids must match the branches in onEvent. 239392008 builds one card per item,
        // and 851046848 and 947264300 return Boolean comparisons of two items.
        create2.setHeaderComponent(ComponentHelper2.get(componentContext, 239392008, new Object[]{componentContext}));
        create2.setFooterComponent(ComponentHelper2.get(componentContext, 947264300, new Object[]{componentContext}));
        create2.setEmptyComponent(ComponentHelper2.get(componentContext, 851046848, new Object[]{componentContext}));
        create.add(create2.build());
        // The see-all row is added only when the flag is set and an action exists. A set flag with
        // a null action shows no row.
        if (seeAll && componentEvent != null) {
            SectionBuilder2 create3 = RowBuilderFactory.create(componentContext);
            // The row's text comes from the generic see-all string resource and its action is
            // componentEvent; the remaining calls pass fixed values to the same builder.
            ComponentBuilderCBuilderShape4_0S0400000 create4 = GoToGroupSpec.create(componentContext);
            create4.ADU(componentContext.getString(R.string.groups_generic_see_all), 1);
            create4.ADO(componentEvent, 1);
            create4.A0l(196);
            create4.AD0(40, 6);
            create4.AD0(32, 7);
            create3.setComponent(create4.ACr());
            create.add(create3.build());
        }
        return create.layout;
    }

    /**
     * The string passed to the base constructor names this section type.
     */
    public InvitesHscrollSection() {
        super("GroupsTabDiscoverInvitesHscrollSection");
    }

    /**
     * Checks seeAllAction, invites, hasSeeAll, handler and title in that order and returns false
     * at the first mismatch. In every check, a null field matches only another null.
     */
    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        InvitesHscrollSection invitesHscrollSection = (InvitesHscrollSection) section;
        if (this.seeAllAction != null) {
            if (!this.seeAllAction.isEquivalentTo(invitesHscrollSection.seeAllAction)) {
                return false;
            }
        } else if (invitesHscrollSection.seeAllAction != null) {
            return false;
        }
        if (this.invites != null) {
            if (!this.invites.equals(invitesHscrollSection.invites)) {
                return false;
            }
        } else if (invitesHscrollSection.invites != null) {
            return false;
        }
        if (this.hasSeeAll != invitesHscrollSection.hasSeeAll) {
            return false;
        }
        if (this.handler != null) {
            if (!this.handler.equals(invitesHscrollSection.handler)) {
                return false;
            }
        } else if (invitesHscrollSection.handler != null) {
            return false;
        }
        if (this.title != null) {
            return this.title.equals(invitesHscrollSection.title);
        }
        if (invitesHscrollSection.title == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object onEvent(ComponentEvent componentEvent, Object obj) {
        // Any id other than the three registered in onCreateLayout falls through to return null.
        int id = componentEvent.id;
        // The section's handler and title are read from the component on the event, so each card
        // reflects the props current when it was rendered.
        if (id == 239392008) {
            DiffEvent diffEvent = (DiffEvent) obj;
            // params[0] is the context that onCreateLayout placed in the event's Object array.
            ComponentContext2 componentContext = (ComponentContext3) componentEvent.params[0];
            int position = diffEvent.position;
            // The item for this card comes from the diff event, together with its position in the
            // list.
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) diffEvent.model;
            Callback4 callback = ((InvitesHscrollSection) componentEvent.component).handler;
            String str = ((InvitesHscrollSection) componentEvent.component).title;
            ComponentResultBuilder create = ComponentFactory4.create();
            ComponentBuilderCBuilderShape4_0S0400000 card = new ComponentBuilderCBuilderShape4_0S0400000(433);
            // Each prop assignment is followed by setting its bit (invite 0, position 1, handler
            // 2, title 3). This records that the required prop was supplied.
            ComponentBuilderCBuilderShape4_0S0400000.A6v(card, componentContext, new GroupsDiscoverInvitesHscrollCard(componentContext.androidContext));
            ((GroupsDiscoverInvitesHscrollCard) card.A03).handler = callback;
            ((BitSet) card.A00).set(2);
            ((GroupsDiscoverInvitesHscrollCard) card.A03).position = position;
            ((BitSet) card.A00).set(1);
            ((GroupsDiscoverInvitesHscrollCard) card.A03).title = str;
            ((BitSet) card.A00).set(3);
            ((GroupsDiscoverInvitesHscrollCard) card.A03).invite = model;
            ((BitSet) card.A00).set(0);
            create.add(card);
            return create.build();
        } else if (id == 851046848) {
            ComparePair comparePair = (ComparePair) obj;
            GSTModelShape1S0000000 current = (GSTModelShape1S0000000) comparePair.current;
            GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) comparePair.previous;
            // If the titles differ, the items are never treated as the same, whatever the other
            // fields hold.
            if (!isSameTitle(current, previous)) {
                return Boolean.valueOf(false);
            }
            // same starts as true and is cleared by any failed check below, so the final Boolean
            // is true only when every check passes.
            boolean same = true;
            // A null item matches only another null item.
            if (current == null) {
                if (previous != null) {
                    same = false;
                }
            } else if (previous == null) {
                same = false;
            } else {
                String text = current.AHs(283);
                GSTModelShape1S0000000 details = current.AHd(2191);
                GSTModelShape1S0000000 previousDetails = previous.AHd(2191);
                String previousText = previous.AHs(283);
                // The three conditions accept field 283 only when both values are empty or both
                // are non-empty and equal. For example, "x" against "" fails the second condition,
                // while "" against null passes all three.
                if ((!TextUtils.isEmpty(text) || TextUtils.isEmpty(previousText))
                        && (!TextUtils.isEmpty(previousText) || TextUtils.isEmpty(text))
                        && (TextUtils.isEmpty(text) || text.equals(previousText))) {
                    GraphQLGroupMembershipQuestionsAnswerState unset = GraphQLGroupMembershipQuestionsAnswerState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // Next, A4H, field 166 of the 2191 details, field 61 and the answer state must
                    // all be equal. If either item has no 2191 details the items count as
                    // different, even when both lack them. Both sides pass the same unset value to
                    // A06.
                    if (!Objects.equal(current.A4H(), previous.A4H())
                            || (details == null || previousDetails == null || !Objects.equal(details.AHt(166), previousDetails.AHt(166)))
                            || !Objects.equal(current.AHt(61), previous.AHt(61))
                            || !Objects.equal((GraphQLGroupMembershipQuestionsAnswerState) current.A06(849701406, unset),
                                (GraphQLGroupMembershipQuestionsAnswerState) previous.A06(849701406, unset))) {
                        same = false;
                    }
                } else {
                    same = false;
                }
            }
            return Boolean.valueOf(same);
        } else if (id != 947264300) {
            return null;
        } else {
            // The pair's left and right members are cast to GSTModelShape1S0000000 before
            // comparison, and null members are handled by isSameTitle.
            ItemComparePair itemComparePair = (ItemComparePair) obj;
            // This comparison only looks at the title field.
            return Boolean.valueOf(isSameTitle((GSTModelShape1S0000000) itemComparePair.left, (GSTModelShape1S0000000) itemComparePair.right));
        }
    }

    /**
     * A null argument passes the cast and reaches isEquivalentTo, which returns false for null.
     */
    @Override
    public final boolean isEquivalentToObject(Object obj) {
        // Any non-null argument that is not a Section throws ClassCastException at this cast.
        return isEquivalentTo((Section) obj);
    }
}
