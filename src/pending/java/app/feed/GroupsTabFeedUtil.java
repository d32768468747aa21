/*
 * Static helpers for a groups tab feed that decide whether two feed units fill the same slot and
 * still show the same content, build the row that hosts a feed section, and record when a unit
 * first becomes visible. feedUnitsMatch compares one key string chosen by type.
 * isSameFeedUnitContent goes deeper: it converts section units to a GST model and passes story
 * checks to isSameStory. isSameStory in turn calls getAttachmentNodeLabel and
 * isSameCommentFeedback. Most null checks treat two nulls as equal and a single null as unequal.
 * Services come from ServiceLocator2 through the serviceContext of the context passed in, and the
 * only shared state is the constant callerContext.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLGroupsSectionHeaderUnit;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape5S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class GroupsTabFeedUtil {
    /**
     * Caller context tagged with this class's name, created once when the class loads and shared
     * as a constant.
     */
    public static final CallerContext callerContext = CallerContext.A09("GroupsTabFeedUtil");

    /**
     * Returns null for null input. A valid model goes through GraphQLConverter to
     * GSTModelShape1S0000000; any other model has its ADT(3) result reinterpreted as that class
     * with the same type id, so both paths return the same type.
     */
    public static GSTModelShape1S0000000 convertToGstModel(GQLTypeModelWTreeShape1S0100000 gqlModel) {
        if (gqlModel == null) {
            return null;
        }
        if (gqlModel.isValid()) {
            return (GSTModelShape1S0000000) GraphQLConverter.convert(gqlModel, GSTModelShape1S0000000.class, 1026081611);
        }
        return (GSTModelShape1S0000000) gqlModel.ADT(3).reinterpret(GSTModelShape1S0000000.class, 1026081611);
    }

    /**
     * Reports the position while holding the tracker's own monitor, so this call cannot interleave
     * with other code synchronized on the same tracker; the second argument is always
     * Integer.MIN_VALUE.
     */
    public static void setItemVisibility(TabScrollTracker tracker, int position) {
        synchronized (tracker) {
            tracker.onScrollIndexChanged(position, Integer.MIN_VALUE);
        }
    }

    /**
     * Every call marks unitKey as FIRST_VISIBLE in both the perf logger and the load state
     * tracker. Only after that does it decide whether feedUnit's tracking starts, based on the
     * position rule below.
     */
    public static void logFirstVisibleUnit(boolean wasGroupAt0, boolean isGroupAt0, SectionContext context, TabScrollTracker trackerManager, FeedUnit feedUnit, int newPosition, SectionKey unitKey) {
        Object perfLogger = ServiceLocator2.getService(0, 41480, context.serviceContext);
        ((NoopPerfLogger) perfLogger).logState(SectionState.FIRST_VISIBLE);
        SectionLoadStateTracker loadStateTracker = (SectionLoadStateTracker) ServiceLocator2.getService(1, 41482, context.serviceContext);
        loadStateTracker.updateState(unitKey, SectionState.FIRST_VISIBLE);
        boolean isSectionVisible = false;
        // With neither flag set, the unit counts as visible only at position 0; with either flag
        // set, only at -1. For example, wasGroupAt0=false, isGroupAt0=true and newPosition=0 give
        // false, so tracking does not start.
        if (!(wasGroupAt0 || isGroupAt0) ? newPosition == 0 : newPosition == -1) {
            isSectionVisible = true;
        }
        if (isSectionVisible) {
            trackerManager.startTracking(feedUnit, newPosition);
        }
    }

    /**
     * Builds a FeedSectionComponent with the surface background attribute and places it inside a
     * row. When fullBleed is false, it is first wrapped in a container with 8.0 of top padding, so
     * the row's child is the container rather than the bare section.
     */
    public static Component2 buildSectionComponent(ComponentContext3 c, boolean fullBleed) {
        BaseComponent feedSectionComponent;
        ComponentBuilderCBuilderShape4_0S0200000 componentBuilderCBuilderShape4_0S0200000 = new ComponentBuilderCBuilderShape4_0S0200000(9);
        ComponentBuilderCBuilderShape4_0S0200000.A09(componentBuilderCBuilderShape4_0S0200000, c, new FeedSectionComponent());
        componentBuilderCBuilderShape4_0S0200000.A12(R.attr.fds_usage_surface_background);
        // A01 holds the component the builder was seeded with, read back after the background
        // attribute has been applied to it.
        BaseComponent feedSectionComponent2 = (FeedSectionComponent) componentBuilderCBuilderShape4_0S0200000.A01;
        ComponentContext3 componentContext = c;
        SectionBuilder2 rowBuilder = RowBuilderFactory.create(componentContext);
        if (fullBleed) {
            feedSectionComponent = feedSectionComponent2;
        } else {
            ComponentContext3 componentContext2 = c;
            ContainerBuilder container = ContainerFactory.create(componentContext2);
            // Top padding applies only in the non-full-bleed layout; with fullBleed true the
            // section sits directly in the row with no extra space above it.
            container.setPadding(Edge.TOP, 8.0f);
            container.setChild(feedSectionComponent2);
            feedSectionComponent = container.component;
        }
        rowBuilder.setChild(feedSectionComponent);
        return rowBuilder.build();
    }

    /**
     * Reads the connection style of the node on the story's first attachment. INTERESTED yields
     * ADa() as a string and RSVP yields ADY() as a string. Anything else yields the unset enum's
     * string: another style, no attachment list, an empty list, a null first attachment or a null
     * node. story itself must be non-null.
     */
    public static String getAttachmentNodeLabel(GraphQLStory story) {
        if (!(story.AEu() == null || story.AEu().isEmpty() || story.AEu().get(0) == null
                || ((GraphQLStoryAttachment) story.AEu().get(0)).ADN() == null)) {
            GraphQLNode node = ((GraphQLStoryAttachment) story.AEu().get(0)).ADN();
            Preconditions.checkNotNull(node);
            if (node.ADV() == GraphQLConnectionStyle.INTERESTED) {
                return node.ADa().toString();
            }
            if (node.ADV() == GraphQLConnectionStyle.RSVP) {
                return node.ADY().toString();
            }
        }
        // This unset string is the marker isSameStory checks for when it compares attachment
        // labels.
        return GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString();
    }

    /**
     * A unit that passes the -2053936379 type check counts only if its ADN() is
     * INTERESTS_SUGGESTIONS. Any other unit counts exactly when it passes the 1019224095 type
     * check.
     */
    public static boolean isInterestsSuggestionsUnit(FeedUnit unit) {
        if (GQLTypeModelWTreeShape1S0100000.A09(unit, -2053936379)) {
            return ((GQLTypeModelWTreeShape1S0100000) unit).ADN() == GraphQLGroupsTabUnitType.INTERESTS_SUGGESTIONS;
        }
        return GQLTypeModelWTreeShape1S0100000.A09(unit, 1019224095);
    }

    /**
     * Compares one key string chosen by the pair's type: AgN() for most types and AFA() for
     * stories. Units of different types, or of types outside the listed pairs, never match. A null
     * key on first gives false, and a null key only on second also gives false through equals. Two
     * null units match; a single null unit does not.
     */
    public static boolean feedUnitsMatch(FeedUnit first, FeedUnit second) {
        String title1;
        String title2;
        if (first != null && second != null) {
            // The first alternative excludes interest-suggestion units on both sides, so such
            // units fall through to the later branches instead of matching here.
            if ((GQLTypeModelWTreeShape1S0100000.A09(first, -2053936379) && !isInterestsSuggestionsUnit(first) && GQLTypeModelWTreeShape1S0100000.A09(second, -2053936379) && !isInterestsSuggestionsUnit(second))
                    || (GQLTypeModelWTreeShape1S0100000.A09(first, 383255773) && GQLTypeModelWTreeShape1S0100000.A09(second, 383255773))
                    || (GQLTypeModelWTreeShape1S0100000.A09(first, -1298696133) && GQLTypeModelWTreeShape1S0100000.A09(second, -1298696133))) {
                if (((GQLTypeModelWTreeShape1S0100000) first).AgN() == null) {
                    return false;
                }
                title1 = ((GQLTypeModelWTreeShape1S0100000) first).AgN();
                title2 = ((GQLTypeModelWTreeShape1S0100000) second).AgN();
            } else if ((first instanceof GroupsYouShouldJoinFeedUnit) && (second instanceof GroupsYouShouldJoinFeedUnit)) {
                if (((GroupsYouShouldJoinFeedUnit) first).AgN() == null) {
                    return false;
                }
                title1 = ((GroupsYouShouldJoinFeedUnit) first).AgN();
                title2 = ((GroupsYouShouldJoinFeedUnit) second).AgN();
            } else if ((first instanceof GraphQLGroupSetStoriesFeedUnit) && (second instanceof GraphQLGroupSetStoriesFeedUnit)) {
                if (((GraphQLGroupSetStoriesFeedUnit) first).AgN() == null) {
                    return false;
                }
                title1 = ((GraphQLGroupSetStoriesFeedUnit) first).AgN();
                title2 = ((GraphQLGroupSetStoriesFeedUnit) second).AgN();
            } else if (GQLTypeModelWTreeShape5S0100000.A09(first, -718875380) && GQLTypeModelWTreeShape5S0100000.A09(second, -718875380)) {
                if (((GQLTypeModelWTreeShape5S0100000) first).AgN() == null) {
                    return false;
                }
                title1 = ((GQLTypeModelWTreeShape5S0100000) first).AgN();
                title2 = ((GQLTypeModelWTreeShape5S0100000) second).AgN();
            } else if (GQLTypeModelWTreeShape3S0100000.A09(first, -2021939460) && GQLTypeModelWTreeShape3S0100000.A09(second, -2021939460)) {
                if (((GQLTypeModelWTreeShape3S0100000) first).AgN() == null) {
                    return false;
                }
                title1 = ((GQLTypeModelWTreeShape3S0100000) first).AgN();
                title2 = ((GQLTypeModelWTreeShape3S0100000) second).AgN();
            } else if ((first instanceof GraphQLQuickPromotionNativeTemplateFeedUnit) && (second instanceof GraphQLQuickPromotionNativeTemplateFeedUnit)) {
                if (((GraphQLQuickPromotionNativeTemplateFeedUnit) first).AgN() == null) {
                    return false;
                }
                title1 = ((GraphQLQuickPromotionNativeTemplateFeedUnit) first).AgN();
                title2 = ((GraphQLQuickPromotionNativeTemplateFeedUnit) second).AgN();
            } else if (GQLTypeModelWTreeShape1S0100000.A09(first, -984916452) && GQLTypeModelWTreeShape1S0100000.A09(second, -984916452)) {
                if (((GQLTypeModelWTreeShape1S0100000) first).AgN() == null) {
                    return false;
                }
                title1 = ((GQLTypeModelWTreeShape1S0100000) first).AgN();
                title2 = ((GQLTypeModelWTreeShape1S0100000) second).AgN();
            } else if ((first instanceof GraphQLGroupsSectionHeaderUnit) && (second instanceof GraphQLGroupsSectionHeaderUnit)) {
                if (((GraphQLGroupsSectionHeaderUnit) first).AgN() == null) {
                    return false;
                }
                title1 = ((GraphQLGroupsSectionHeaderUnit) first).AgN();
                title2 = ((GraphQLGroupsSectionHeaderUnit) second).AgN();
            } else if ((first instanceof GraphQLStory) && (second instanceof GraphQLStory)) {
                if (((GraphQLStory) first).AFA() == null) {
                    return false;
                }
                title1 = ((GraphQLStory) first).AFA();
                title2 = ((GraphQLStory) second).AFA();
            } else {
                return false;
            }
            // For example, two section headers whose AgN() are both "a" match, while "a" and "b"
            // do not.
            return title1.equals(title2);
        } else if (first == second) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares content according to type. Headers are compared by ADM().B4S(). Units passing the
     * -984916452 check are compared by their section key and then their inner story. Plain stories
     * go to isSameStory. Any other pair, including mixed types, is unequal.
     */
    public static boolean isSameFeedUnitContent(FeedUnit first, FeedUnit second, FeedUnitCompareContext unitCompareContext) {
        if (first == null || second == null) {
            return first == second;
        }
        if ((first instanceof GraphQLGroupsSectionHeaderUnit) && (second instanceof GraphQLGroupsSectionHeaderUnit)) {
            GraphQLGroupsSectionHeaderUnit header1 = (GraphQLGroupsSectionHeaderUnit) first;
            GraphQLGroupsSectionHeaderUnit header2 = (GraphQLGroupsSectionHeaderUnit) second;
            // Here a null ADM() on either side, or a null B4S() on the first header, makes the
            // headers different even when both values are null.
            if (header1.ADM() != null && header2.ADM() != null && header1.ADM().B4S() != null) {
                return header1.ADM().B4S().equals(header2.ADM().B4S());
            }
            return false;
        }
        if (GQLTypeModelWTreeShape1S0100000.A09(first, -984916452) && GQLTypeModelWTreeShape1S0100000.A09(second, -984916452)) {
            // Both sides are converted so that their section data can be read through the AHd and
            // AHs accessors of the GST model.
            GSTModelShape1S0000000 gstModel1 = convertToGstModel((GQLTypeModelWTreeShape1S0100000) first);
            GSTModelShape1S0000000 gstModel2 = convertToGstModel((GQLTypeModelWTreeShape1S0100000) second);
            if (gstModel1 == null || gstModel2 == null) {
                return gstModel1 == gstModel2;
            }
            GSTModelShape1S0000000 sectionModel1 = gstModel1.AHd(1788);
            GSTModelShape1S0000000 sectionModel2 = gstModel2.AHd(1788);
            // sameSection starts true and is cleared only on a mismatch. Both AHd(1788) null, both
            // AHd(568) null, or both AHs(199) null all still count as the same section.
            boolean sameSection = true;
            if (sectionModel1 != null && sectionModel2 != null) {
                if (sectionModel1.AHd(568) != null && sectionModel2.AHd(568) != null) {
                    if (sectionModel1.AHd(568).AHs(199) != null && sectionModel2.AHd(568).AHs(199) != null) {
                        sameSection = sectionModel1.AHd(568).AHs(199).equals(sectionModel2.AHd(568).AHs(199));
                    } else if (sectionModel1.AHd(568).AHs(199) != null || sectionModel2.AHd(568).AHs(199) != null) {
                        sameSection = false;
                    }
                } else if (sectionModel1.AHd(568) != sectionModel2.AHd(568)) {
                    sameSection = false;
                }
            } else if (sectionModel1 != sectionModel2) {
                sameSection = false;
            }
            // The story held by each converted model, read with A56(), must also be the same; the
            // cast requires it to be a GraphQLStory.
            return sameSection && isSameStory((GraphQLStory) gstModel1.A56(), (GraphQLStory) gstModel2.A56(), unitCompareContext);
        }
        if ((first instanceof GraphQLStory) && (second instanceof GraphQLStory)) {
            return isSameStory((GraphQLStory) first, (GraphQLStory) second, unitCompareContext);
        }
        return false;
    }

    /**
     * Two comments have the same feedback when both lack ADb(), when both lack ADp(), or when
     * their ADp().ADN(45) values are equal under ==. A missing value on only one side makes them
     * different. Both comments must be non-null.
     */
    public static boolean isSameCommentFeedback(GraphQLComment comment1, GraphQLComment comment) {
        if (comment1.ADb() == null || comment.ADb() == null) {
            return comment1.ADb() == null && comment.ADb() == null;
        }
        GraphQLFeedback commentFeedback1 = comment1.ADb();
        GraphQLFeedback commentFeedback2 = comment.ADb();
        if (commentFeedback1.ADp() == null || commentFeedback2.ADp() == null) {
            return commentFeedback1.ADp() == null && commentFeedback2.ADp() == null;
        }
        return commentFeedback1.ADp().ADN(45) == commentFeedback2.ADp().ADN(45);
    }

    /**
     * Compares two stories step by step and returns at the first difference. The order is: null
     * checks, the AFA() key, AFD(), a set of scalar fields, reaction entries, ADg().ADO(),
     * AEe().AEX(0) and attachment labels. When the gate is on, comments and replies are compared
     * last.
     */
    public static boolean isSameStory(GraphQLStory first, GraphQLStory second, FeedUnitCompareContext unitCompareContext) {
        if (first == null || second == null) {
            return first == second;
        }
        // Two stories that both lack AFA() count as the same at once, and every later check is
        // skipped.
        if (first.AFA() == null || second.AFA() == null) {
            return first.AFA() == null && second.AFA() == null;
        }
        boolean contentEquals = true;
        // AFD() is compared with nulls in mind: both null is equal, and one null is not.
        if (first.AFD() == null || second.AFD() == null) {
            if (first.AFD() != null || second.AFD() != null) {
                contentEquals = false;
            }
        } else if (!first.AFD().equals(second.AFD())) {
            contentEquals = false;
        }
        // These fields are compared with ==, so any object-valued one must be the very same
        // instance on both stories.
        if (!(contentEquals && first.AFA().equals(second.AFA()) && first.AFH() == second.AFH() && first.ADN() == second.ADN() && first.AFI() == second.AFI() && first.AFG() == second.AFG() && first.ADM() == second.ADM() && first.ADP() == second.ADP())) {
            return false;
        }
        // z first compares only the sizes of the ADu().AFM(136) reaction lists. Both ADb() null,
        // or both ADu() null, count as equal; a null on only one side counts as unequal.
        boolean z = (first.ADb() == null || second.ADb() == null) ? first.ADb() == second.ADb() : (first.ADb().ADu() == null || second.ADb().ADu() == null) ? first.ADb().ADu() == second.ADb().ADu() : first.ADb().ADu().AFM(136).size() == second.ADb().ADu().AFM(136).size();
        // Both stories have reaction lists of equal size here; compare them entry by entry
        if (z && first.ADb() != null && first.ADb().ADu() != null) {
            int i = 0;
            while (true) {
                if (i >= first.ADb().ADu().AFM(136).size()) {
                    break;
                }
                GQLTypeModelWTreeShape1S0000000 node1 = (GQLTypeModelWTreeShape1S0000000) first.ADb().ADu().AFM(136).get(i);
                GQLTypeModelWTreeShape1S0000000 node2 = (GQLTypeModelWTreeShape1S0000000) second.ADb().ADu().AFM(136).get(i);
                // Each pair of entries must agree on AFK(438).AFN(477), with a null at any level
                // equal only to a null. The first mismatch stops the loop.
                if (!(node1 == null || node2 == null ? node1 == node2 : node1.AFK(438) == null || node2.AFK(438) == null ? node1.AFK(438) == node2.AFK(438) : node1.AFK(438).AFN(477) == null || node2.AFK(438).AFN(477) == null ? node1.AFK(438).AFN(477) == node2.AFK(438).AFN(477) : node1.AFK(438).AFN(477).equals(node2.AFK(438).AFN(477)))) {
                    z = false;
                    break;
                }
                i++;
            }
        }
        if (z) {
            // Each further check runs only while z is still true, so the first mismatch found is
            // the one kept.
            if (first.ADg() == null || second.ADg() == null) {
                z = first.ADg() == second.ADg();
            } else {
                z = first.ADg().ADO() == second.ADg().ADO();
            }
        }
        if (z) {
            if (first.AEe() == null || second.AEe() == null) {
                z = first.AEe() == second.AEe();
            } else {
                z = first.AEe().AEX(0) == second.AEe().AEX(0);
            }
        }
        if (!z) {
            return false;
        }
        String attachmentLabel1 = getAttachmentNodeLabel(first);
        String attachmentLabel2 = getAttachmentNodeLabel(second);
        // attachmentCheck is true only when neither label is the unset marker and the two labels
        // have equal text.
        boolean attachmentCheck = (attachmentLabel1.contentEquals(GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString()) || attachmentLabel2.contentEquals(GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString())) ? false : attachmentLabel1.contentEquals(attachmentLabel2);
        if (z && attachmentCheck) {
            // Comments and their replies are compared only when this flag is on
            if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, unitCompareContext.serviceContext)).isEnabled(282462823187775L)) {
                // When both stories lack AEH(), comments are not compared at all; when exactly one
                // lacks it, the stories differ.
                if (first.AEH() != null && second.AEH() != null) {
                    if (first.AEH().AFM(199) == null || second.AEH().AFM(199) == null) {
                        if (first.AEH().AFM(199) != null || second.AEH().AFM(199) != null) {
                            return false;
                        }
                    } else if (first.AEH().AFM(199).size() == second.AEH().AFM(199).size()) {
                        ImmutableList comments1 = first.AEH().AFM(199);
                        ImmutableList comments2 = second.AEH().AFM(199);
                        for (int i2 = 0; i2 < comments1.size(); i2++) {
                            GQLTypeModelWTreeShape1S0000000 commentNode1 = (GQLTypeModelWTreeShape1S0000000) comments1.get(i2);
                            GQLTypeModelWTreeShape1S0000000 commentNode2 = (GQLTypeModelWTreeShape1S0000000) comments2.get(i2);
                            // A comment pair passes if its feedback is equal under
                            // isSameCommentFeedback and its AFK(581).AFM(244) reply lists have
                            // equal size with reply feedback matching one by one. A pair where
                            // both AEv(1) are null is skipped.
                            if (commentNode1.AEv(1) != null && commentNode2.AEv(1) != null) {
                                if (!isSameCommentFeedback(commentNode1.AEv(1), commentNode2.AEv(1))) {
                                    z = false;
                                } else if (commentNode1.AFK(581) == null || commentNode2.AFK(581) == null) {
                                    if (commentNode1.AFK(581) != commentNode2.AFK(581)) {
                                        z = false;
                                    }
                                } else if (commentNode1.AFK(581).AFM(244).size() == commentNode2.AFK(581).AFM(244).size()) {
                                    int j = 0;
                                    while (true) {
                                        if (j < commentNode1.AFK(581).AFM(244).size()) {
                                            GQLTypeModelWTreeShape1S0000000 replyNode1 = (GQLTypeModelWTreeShape1S0000000) commentNode1.AFK(581).AFM(244).get(j);
                                            GQLTypeModelWTreeShape1S0000000 replyNode2 = (GQLTypeModelWTreeShape1S0000000) commentNode2.AFK(581).AFM(244).get(j);
                                            if (replyNode1.AEv(1) == null || replyNode2.AEv(1) == null) {
                                                if (replyNode1.AEv(1) != null || replyNode2.AEv(1) != null) {
                                                    z = false;
                                                    break;
                                                }
                                                // Two replies without a comment end the reply comparison as a match
                                                break;
                                            } else if (isSameCommentFeedback(replyNode1.AEv(1), replyNode2.AEv(1))) {
                                                j++;
                                            } else {
                                                z = false;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                } else {
                                    z = false;
                                }
                            } else if (commentNode1.AEv(1) != null || commentNode2.AEv(1) != null) {
                                z = false;
                            }
                            // Comparison stops at the first mismatched comment pair, and z is
                            // returned as the result.
                            if (!z) {
                                break;
                            }
                        }
                        return z;
                    } else {
                        return false;
                    }
                } else if (first.AEH() != null || second.AEH() != null) {
                    return false;
                }
            }
            // Reached when the gate is off, when neither story has AEH(), or when both comment
            // lists are null; z is still true at this point.
            return z;
        }
        return false;
    }
}
