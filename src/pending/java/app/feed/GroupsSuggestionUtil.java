/*
 * Filters and compares group suggestion units read from graph models. filterSuggestedUnits keeps
 * at most five units of a section connection, using the deduper's per-unit-type section sets and
 * the primary or secondary section map that SectionTypeUtil.isSecondary picks.
 * checkDuplicateSection does the per-unit map lookup and, when sampled, logs an event for a
 * rejected unit. isSameUnitId and isSameUnitContent compare two UnitEntry values through the node
 * in model value 85. The remaining helpers read a count, ids and paging presence from the models.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.HoneyAnalyticsEvent;
import com.facebook.graphql.enums.GraphQLGroupsTabUnitType;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.graphservice.modelutil.GraphServiceNodeModel;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupsSuggestionUtil {
    /**
     * Returns an empty list when the connection is null or has no units. It also returns one when
     * deduping is on but the unit type's set lacks section type str; each unit's id is then
     * removed from the chosen map first. Otherwise a unit is kept if its node is present with
     * boolean 25 false and checkDuplicateSection allows it, up to five.
     */
    public static ImmutableList filterSuggestedUnits(int i, GroupRef groupRef, Object graphQLGroupsTabSectionUnitsConnection, String str, GroupsSectionDeduper deduper) {
        AbstractCollection arrayList = new ArrayList();
        if (graphQLGroupsTabSectionUnitsConnection != null && GraphServiceModel.getUnitsConnection((TreeModel) graphQLGroupsTabSectionUnitsConnection) != null && !GraphServiceModel.getUnitsConnection((TreeModel) graphQLGroupsTabSectionUnitsConnection).getListValue(125).isEmpty()) {
            boolean z;
            GraphQLGroupsTabUnitType unitType = GraphServiceModel.getUnitType((TreeModel) graphQLGroupsTabSectionUnitsConnection);
            List units = GraphServiceModel.getUnitsConnection((TreeModel) graphQLGroupsTabSectionUnitsConnection).getListValue(125);
            // Deduping needs a unit type, a section type, a registered set for that type, and the
            // GatekeeperStore2 boolean read through the deduper's injector.
            if (unitType == null || str == null || deduper.sectionsByUnitType.get(unitType) == null) {
                z = false;
            } else {
                z = !((GatekeeperStore2) ServiceLocator2.getInstance(0, 41690, deduper.injector)).getBoolean(282462823253312L) ? false : true;
            }
            boolean z2 = true;
            if (z) {
                Set<String> set = (Set) deduper.sectionsByUnitType.get(unitType);
                Map sectionMap = SectionTypeUtil.isSecondary(str) ? deduper.secondarySectionMap : deduper.primarySectionMap;
                // z being true means this set is non-null, so only a missing str reaches this
                // branch; units whose node or id string is absent are skipped, not removed.
                if (set == null || !set.contains(str)) {
                    if (units != null) {
                        Iterator iterator = units.iterator();
                        while (iterator.hasNext()) {
                            GraphServiceModel unit = (GraphServiceModel) iterator.next();
                            if (!(unit.getModelValue(85) == null || GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unit.getModelValue(85)) == null)) {
                                sectionMap.remove(GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unit.getModelValue(85)));
                            }
                        }
                    }
                    z2 = false;
                }
            }
            if (!z2) {
                return ImmutableList.of();
            }
            Iterator iterator2 = units.iterator();
            while (iterator2.hasNext()) {
                GraphServiceModel unit2 = (GraphServiceModel) iterator2.next();
                // A builder from groupRef gets the section id from the connection's section info,
                // and the built ref is what the duplicate log reports.
                Builder refBuilder = groupRef.toBuilder();
                refBuilder.sectionId = GraphServiceModel.getSectionInfo((TreeModel) graphQLGroupsTabSectionUnitsConnection).getStringValue(199);
                GroupRef sectionRef = refBuilder.build();
                if (unit2.getModelValue(85) != null && !GraphServiceNodeModel.getBooleanAt25((TreeModel) unit2.getModelValue(85))) {
                    // Shape type checks; their results are not used.
                    if (!GraphServiceModel.isTypeOf(graphQLGroupsTabSectionUnitsConnection, -368725456)) {
                        GraphServiceModel.isTypeOf(graphQLGroupsTabSectionUnitsConnection, 264849954);
                    }
                    // Arguments: index i, the ref, the connection's boolean 179 as the dedupe
                    // switch, the unit's id, the connection's section type, and str, which picks
                    // the primary or secondary map.
                    if (checkDuplicateSection(i, sectionRef, deduper, ((GraphServiceModel) graphQLGroupsTabSectionUnitsConnection).getBooleanValue(179), GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unit2.getModelValue(85)), GraphServiceModel.getSectionType((TreeModel) graphQLGroupsTabSectionUnitsConnection), str)) {
                        arrayList.add(unit2);
                        // Checking after each add caps the result at five; later units are not
                        // examined.
                        if (arrayList.size() >= 5) {
                            break;
                        }
                    }
                }
            }
        }
        return ImmutableList.copyOf(arrayList);
    }

    /**
     * Returns 0 when z is true without touching model; otherwise model is cast, so it must then be
     * a GraphServiceModel, and its int value 11 is returned.
     */
    public static int getUnitCount(Object model, boolean z) {
        if (z) {
            return 0;
        }
        // Shape type checks; their results are not used.
        if (!GraphServiceModel.isTypeOf(model, -368725456)) {
            GraphServiceModel.isTypeOf(model, 264849954);
        }
        return ((GraphServiceModel) model).getIntValue(11);
    }

    /**
     * Maps each unit to the id string of its node, keeping input order; an empty input gives an
     * empty list.
     */
    public static ImmutableList extractGroupIds(ImmutableList immutableList) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            builder.add(GraphServiceNodeModel.getStringAt2Fourth((TreeModel) ((GraphServiceModel) it.next()).getModelValue(85)));
        }
        return builder.build();
    }

    /**
     * True only when model, page info and section info exist, the cursor and section id string are
     * non-empty (TextUtils.isEmpty counts null as empty) and the units list has an entry.
     */
    public static boolean hasSuggestedGroups(Object model) {
        return (model == null || GraphServiceModel.getPageInfo((TreeModel) model) == null || GraphServiceModel.getSectionInfo((TreeModel) model) == null || TextUtils.isEmpty(GraphServiceModel.getCursor((TreeModel) GraphServiceModel.getPageInfo((TreeModel) model), 48)) || TextUtils.isEmpty(GraphServiceModel.getSectionInfo((TreeModel) model).getStringValue(199)) || GraphServiceModel.getUnitsConnection((TreeModel) model) == null || GraphServiceModel.getUnitsConnection((TreeModel) model).getListValue(125).isEmpty()) ? false : true;
    }

    /**
     * Two null entries match and one null does not; the nodes and then their id strings are
     * compared the same way. Example: ids "a" and "a" give true, while "a" and null give false
     * through equals.
     */
    public static boolean isSameUnitId(UnitEntry unitEntry, UnitEntry unitEntry2) {
        if (unitEntry != null) {
            if (unitEntry2 != null) {
                if (unitEntry.unitModel.getModelValue(85) == null) {
                    return unitEntry2.unitModel.getModelValue(85) == null;
                }
                if (unitEntry2.unitModel.getModelValue(85) != null) {
                    if (GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unitEntry.unitModel.getModelValue(85)) == null) {
                        return GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unitEntry2.unitModel.getModelValue(85)) == null;
                    }
                    return GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unitEntry.unitModel.getModelValue(85)).equals(GraphServiceNodeModel.getStringAt2Fourth((TreeModel) unitEntry2.unitModel.getModelValue(85)));
                }
            }
            return false;
        }
        return unitEntry2 == null;
    }

    /**
     * Returns true (keep) unless switch z is on and both unit id str and section type str2 are
     * known. sectionMap is only read: an id with no recorded type, or recorded with str2, is kept.
     * Example: the map holds g1 with type A and str2 is B, so it logs both types and returns
     * false.
     */
    public static boolean checkDuplicateSection(int i, GroupRef groupRef, GroupsSectionDeduper deduper, boolean z, String str, String str2, String str3) {
        boolean z2 = true;
        if (!z || str == null || str2 == null) {
            return true;
        }
        Map sectionMap = SectionTypeUtil.isSecondary(str3) ? deduper.secondarySectionMap : deduper.primarySectionMap;
        if (str == null || str2 == null) {
            return true;
        }
        String str4 = (String) sectionMap.get(str);
        if (str4 != null) {
            z2 = str4.equals(str2);
            if (!z2) {
                HashSet hashSet = new HashSet();
                hashSet.add(str4);
                hashSet.add(str2);
                ImpressionLogger impressionLogger = deduper.logger;
                HoneyAnalyticsEvent event = HoneyAnalyticsEvent.createForEventIndex(impressionLogger.eventLogger, 28);
                // Only sampled events are filled and logged; the false result does not depend on
                // logging.
                if (event.isSampled()) {
                    event.withString("duplicate_removed", 6);
                    event.withString(groupRef.sectionId, 58);
                    event.withString(groupRef.referrer, 272);
                    event.withInteger(i, 55);
                    event.payload.putSet("section_types", hashSet);
                    event.withString(str, 182);
                    event.withString(groupRef.surface, 468);
                    event.withString(groupRef.entryPoint, 271);
                    event.withInteger(groupRef.position, 75);
                    event.withString(impressionLogger.sessionTracker.getSessionId(), 104);
                    event.log();
                }
            }
        }
        return z2;
    }

    /**
     * Both entries and their nodes must be non-null, as each is cast and dereferenced. If the
     * first join state is null, the result is only whether the second is null too. Otherwise join
     * states, StringAt6Alt values and items must all be equal, and boolean 25 false on both.
     */
    public static boolean isSameUnitContent(UnitEntry unitEntry, UnitEntry unitEntry2) {
        if (((GraphServiceNodeModel) unitEntry.unitModel.getModelValue(85)).getGroupJoinState() != null) {
            if (((GraphServiceNodeModel) unitEntry2.unitModel.getModelValue(85)).getGroupJoinState() != null) {
                // This check and the next reject a StringAt6Alt present on only one side; only
                // both-null or both-present goes on.
                if (GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry.unitModel.getModelValue(85)) == null && GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry2.unitModel.getModelValue(85)) != null) {
                    return false;
                }
                if (GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry.unitModel.getModelValue(85)) == null || GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry2.unitModel.getModelValue(85)) != null) {
                    if (((GraphServiceNodeModel) unitEntry.unitModel.getModelValue(85)).getGroupJoinState().equals(((GraphServiceNodeModel) unitEntry2.unitModel.getModelValue(85)).getGroupJoinState())
                            && TextUtils.equals(GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry.unitModel.getModelValue(85)), GraphServiceNodeModel.getStringAt6Alt((TreeModel) unitEntry2.unitModel.getModelValue(85)))) {
                        // ImmutableList.equals needs the same elements in the same order; two null
                        // lists also count as equal.
                        boolean z = unitEntry.items == null ? unitEntry2.items == null : unitEntry.items.equals(unitEntry2.items);
                        if (z && !GraphServiceNodeModel.getBooleanAt25((TreeModel) unitEntry.unitModel.getModelValue(85)) && !GraphServiceNodeModel.getBooleanAt25((TreeModel) unitEntry2.unitModel.getModelValue(85))) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }
        return ((GraphServiceNodeModel) unitEntry2.unitModel.getModelValue(85)).getGroupJoinState() == null;
    }
}
