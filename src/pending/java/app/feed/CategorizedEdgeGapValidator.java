/*
 * Decides whether a gapped feed edge may be placed at the cursor's next slot, and otherwise
 * invalidates it or holds it back, logging why in each case. validateEdge first applies
 * end-of-feed and flag rules that can invalidate an edge outright. For edges that
 * CategorizedEdgeRules gives a minimum gap, it then walks back over recently placed visible edges
 * to check their spacing. An edge placed too close is queued in pendingEdges through insertAt; an
 * accepted edge is recorded in the shared GapState and logged as vended. A true result means the
 * edge was held back or invalidated, and false means it may be placed.
 */
package app.feed;

import android.util.Pair;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.HideableUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CategorizedEdgeGapValidator {
    /**
     * Scope passed to every ServiceLocator2 lookup in this class.
     */
    public ScopedProvider2 context;
    /**
     * Boolean provider; when it yields true, validateEdge invalidates every sponsored edge that
     * reaches that rule.
     */
    public final LazyProvider2 cachedFlag;
    /**
     * GapPosition entries held back for being too close; insertAt prepends or appends to it, and
     * validateEdge only reads whether it is empty.
     */
    public final List pendingEdges;
    /**
     * The five FeedConfig switches are captured once in the constructor, so later config changes
     * are not seen by this instance.
     */
    public final boolean showsSponsored;
    public final boolean hasPromotion;
    public final boolean hidesPromotion;
    public final boolean hasStories;
    public final boolean hasOrganic;
    /**
     * Gatekeeper value cast to int; it is only copied into state.maxSponsoredGap while tracking.
     */
    public final int maxGap;

    public CategorizedEdgeGapValidator(InjectorContext injector, GatekeeperStore gatekeeper) {
        this.context = new ScopedProvider2(11, injector);
        this.cachedFlag = ProviderFactory.create(9083, injector);
        this.pendingEdges = new ArrayList();
        this.showsSponsored = ((FeedConfig) ServiceLocator2.get(7, 9121, this.context)).showsSponsored();
        this.hasPromotion = ((FeedConfig) ServiceLocator2.get(7, 9121, this.context)).hasPromotion();
        this.hidesPromotion = ((FeedConfig) ServiceLocator2.get(7, 9121, this.context)).hidesPromotion();
        this.hasStories = ((FeedConfig) ServiceLocator2.get(7, 9121, this.context)).hasStories();
        this.hasOrganic = ((FeedConfig) ServiceLocator2.get(7, 9121, this.context)).hasOrganic();
        this.maxGap = (int) gatekeeper.getValue(570118253906346L);
    }

    /**
     * Queues a held-back position and logs why: insertMode equal to ComponentTypes.FRONT prepends,
     * any other value appends. A null edge is still queued but nothing is logged. Sponsored edges
     * also emit AD_PUSHED_DOWN with the dismissed flag, both gaps and the slot index.
     */
    private void insertAt(GapPosition position, Integer insertMode, int minGap, int currentGap, int index) {
        if (insertMode == ComponentTypes.FRONT) {
            this.pendingEdges.add(0, position);
        } else {
            this.pendingEdges.add(position);
        }
        GraphQLFeedUnitEdge edge = position.edge;
        if (edge != null) {
            GraphQLFeedStoryCategory category = edge.getFeedStoryCategory();
            // A 0/0 pair comes only from the top-position path in validateEdge, because the
            // spacing path always passes a currentGap of at least 1; e.g. minGap 3 and currentGap
            // 1 logs the gap form.
            String message = (minGap == 0 && currentGap == 0) ? String.format(Locale.US, "Moving %s unit from position 0", category) : String.format(Locale.US, "Moving %s unit too close. min gap: %d current gap: %d", category, minGap, currentGap);
            ((FeedDbLogger) ServiceLocator2.get(4, 17335, this.context)).log("FreshFeedCategorizedEdgeGapValidator", message);
            edge = position.edge;
            if (CategorizedEdgeRules.isSponsored(edge)) {
                VendingParams params = new VendingParams();
                params.put(ComponentTypes.DISMISSED, edge.isDismissed() ? 1 : 0);
                params.put(ComponentTypes.MIN_GAP, minGap);
                params.put(ComponentTypes.CURRENT_GAP, currentGap);
                params.put(ComponentTypes.POSITION, index);
                ((VendingLogger) ServiceLocator2.get(8, 16996, this.context)).log(VendingEvent.AD_PUSHED_DOWN, edge, params.values);
            }
        }
    }

    /**
     * Only sponsored edges produce an AD_INVALIDATED event; others return at once. validateEdge
     * passes 8, 7 or 6 as position depending on which rule fired, and that value is logged under
     * INDEX while index, the next slot, is logged under POSITION.
     */
    private void invalidateEdge(GraphQLFeedUnitEdge edge, int position, int index) {
        if (!CategorizedEdgeRules.isSponsored(edge)) {
            return;
        }
        VendingParams params = new VendingParams();
        params.put(ComponentTypes.DISMISSED, edge.isDismissed() ? 1 : 0);
        params.put(ComponentTypes.POSITION, index);
        params.put(ComponentTypes.INDEX, position);
        ((VendingLogger) ServiceLocator2.get(8, 16996, this.context)).log(VendingEvent.AD_INVALIDATED, edge, params.values);
    }

    /**
     * Logs AD_VENDED for sponsored edges only. The dismissed, in-tree and age fields are always
     * sent, while the tracking fields are added only when validateEdge built a SponsoredState.
     */
    private void recordVended(GraphQLFeedUnitEdge edge, SponsoredState state) {
        if (!CategorizedEdgeRules.isSponsored(edge)) {
            return;
        }
        VendingParams params = new VendingParams();
        params.put(ComponentTypes.DISMISSED, edge.isDismissed() ? 1 : 0);
        params.put(ComponentTypes.IN_TREE, FeedUnitTreeInfoFactory.isInTree(edge) ? 1 : 0);
        params.put(ComponentTypes.AGE, FeedEdgeUtil.getEdgeAge(edge, (MillisClock) ServiceLocator2.get(2, 26049, this.context)));
        if (state != null) {
            params.put(ComponentTypes.POSITION, state.position);
            params.put(ComponentTypes.SPONSORED_COUNT, state.countOf(GraphQLFeedStoryCategory.SPONSORED));
            params.put(ComponentTypes.PROMOTION_COUNT, state.countOf(GraphQLFeedStoryCategory.PROMOTION));
            params.put(ComponentTypes.SPONSORED_GAP, state.sponsoredGap);
            params.put(ComponentTypes.MIN_GAP, state.minSponsoredGap);
            params.put(ComponentTypes.STORY_ID, edge.getStoryId());
        }
        ((VendingLogger) ServiceLocator2.get(8, 16996, this.context)).log(VendingEvent.AD_VENDED, edge, params.values);
    }

    /**
     * Static, and takes the validator explicitly. It returns true when the edge is invalidated or
     * queued, and false when it may take slot cursor.index + 1. A supplied position is reused as
     * the queue entry; otherwise one is built from the cursor.
     */
    public static boolean validateEdge(CategorizedEdgeGapValidator validator, FeedCursor cursor, GraphQLFeedUnitEdge edge, GapPosition position, Integer insertMode) {
        GapPosition target = position;
        // Slot the edge would take; it is reported in every invalidation event.
        int nextIndex = cursor.index + 1;
        boolean invalidated;
        // The else branch runs only when the gatekeeper flag is enabled, cursor.beforeEof is true
        // and the edge is not itself an end-of-feed story edge; it invalidates at once with code
        // 8. Every other case goes through the finer rules below.
        if (!((GatekeeperStore) ServiceLocator2.get(10, 41690, validator.context)).isEnabled(284713382252543L) || !cursor.beforeEof || FeedUnitFilters.isEofStoryEdge(edge)) {
            invalidated = false;
            if (validator.showsSponsored && cursor.beforeEof) {
                GraphQLFeedStoryCategory category = edge.getFeedStoryCategory();
                boolean forced;
                // With hasOrganic, a sponsored-organic edge passes only if it is ORGANIC.
                // Otherwise END_OF_FEED_CONTENT passes, SPONSORED passes when hasPromotion is set,
                // PROMOTION when hidesPromotion is set and FB_STORIES when hasStories is set. Any
                // other category is invalidated with code 8.
                if (validator.hasOrganic && FeedUnitFilters.isSponsoredOrganic(edge)) {
                    forced = category == GraphQLFeedStoryCategory.ORGANIC;
                } else if (category == GraphQLFeedStoryCategory.END_OF_FEED_CONTENT || (validator.hasPromotion && category == GraphQLFeedStoryCategory.SPONSORED) || (validator.hidesPromotion && category == GraphQLFeedStoryCategory.PROMOTION)) {
                    forced = true;
                } else if (validator.hasStories) {
                    forced = category == GraphQLFeedStoryCategory.FB_STORIES;
                } else {
                    forced = false;
                }
                if (!forced) {
                    ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).log("FreshFeedCategorizedEdgeGapValidator", String.format(Locale.US, "invalidate story %s %s after eof unit", edge.getFeedStoryCategory(), edge.getSourceId()));
                    edge.getSourceId();
                    validator.invalidateEdge(edge, 8, nextIndex);
                    invalidated = true;
                }
            }
            // Runs only when nothing was invalidated above and cursor.beforeEof is false.
            if (!invalidated && validator.showsSponsored && !cursor.beforeEof) {
                boolean recommendationRule;
                // With usesEofRules any recommendation edge qualifies, otherwise only
                // END_OF_FEED_CONTENT; organic edges are then spared. With hasOrganic, non-organic
                // recommendations are also invalidated; both cases use code 7.
                if (((FeedConfig) ServiceLocator2.get(7, 9121, validator.context)).usesEofRules()) {
                    recommendationRule = FeedUnitFilters.isRecommendation(edge);
                } else {
                    recommendationRule = edge != null && edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.END_OF_FEED_CONTENT;
                }
                if (recommendationRule) {
                    recommendationRule = !FeedUnitFilters.isOrganic(edge);
                }
                if (recommendationRule || (validator.hasOrganic && !FeedUnitFilters.isOrganic(edge) && FeedUnitFilters.isRecommendation(edge))) {
                    ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).log("FreshFeedCategorizedEdgeGapValidator", String.format(Locale.US, "invalidate recommendations %s before eof unit", edge.getSourceId()));
                    edge.getSourceId();
                    validator.invalidateEdge(edge, 7, nextIndex);
                    invalidated = true;
                }
            }
            if (!invalidated) {
                // cachedFlag drops a sponsored edge with code 6. Otherwise a sponsored edge at the
                // top position is queued with gaps 0/0, which insertAt reports as a move from
                // position 0.
                if ((Boolean) validator.cachedFlag.get() && CategorizedEdgeRules.isSponsored(edge)) {
                    validator.invalidateEdge(edge, 6, nextIndex);
                    invalidated = true;
                } else if (cursor.isTopPosition() && edge.isSponsored()) {
                    validator.insertAt(position != null ? position : new GapPosition(edge, cursor.index, 0), insertMode, 0, 0, nextIndex);
                    invalidated = true;
                }
            }
        } else {
            ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).log("FreshFeedCategorizedEdgeGapValidator", String.format(Locale.US, "invalidate story %s %s after eof unit", edge.getFeedStoryCategory(), edge.getSourceId()));
            validator.invalidateEdge(edge, 8, nextIndex);
            invalidated = true;
        }
        if (invalidated) {
            return true;
        }
        // Only edges with a minimum gap are spacing-checked; all other edges fall through to
        // recordVended with a null state at the end.
        if (validator.isEligible(edge)) {
            boolean skipCheck;
            if (((InvalidationPolicy) ServiceLocator2.get(0, 24877, validator.context)).isExempt(edge.getFeedUnit())) {
                ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).log("FreshFeedCategorizedEdgeGapValidator", "Ignore invalidation check for sponsored unit");
                skipCheck = true;
            } else if (!cursor.isTopPosition() || edge.isSponsored()) {
                skipCheck = false;
            } else {
                ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).log("FreshFeedCategorizedEdgeGapValidator", "Gapped unit is allowed at top position.");
                skipCheck = true;
            }
            if (!skipCheck) {
                int count = cursor.edges.size();
                // The scan stops at the smaller of count minus the rule's max gap and count minus
                // minRequired. For example, 20 placed edges, max gap 10 and minRequired 4 give
                // min(10, 16) = 10, so indices 19 down to 10 are scanned.
                int maxGapIndex = count - ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).getMaxGap();
                int current = count - 1;
                String unitType = FeedUnitTypes.getUnitType(edge);
                int minRequired;
                // Ad and QP units, matched case-insensitively, need at least the configured ad
                // minimum gap as well as the rule's top gap; other units use only the top gap.
                if (!"Ad".equalsIgnoreCase(unitType) && !"QP".equalsIgnoreCase(unitType)) {
                    minRequired = ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).getGapAtTop(edge);
                } else {
                    minRequired = Math.max(((AdGapSettings) ServiceLocator2.get(9, 24798, validator.context)).minGap.get(),
                            ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).getGapAtTop(edge));
                }
                int index = Math.min(maxGapIndex, count - minRequired);
                SponsoredState state;
                // A SponsoredState is built only when GapState is tracking or the vending logger
                // already tracks this edge. reservedCount can only lower the stopping index, e.g.
                // reservedCount 12 with 20 edges moves it from 10 to 8.
                if (!((GapState) ServiceLocator2.get(5, 24917, validator.context)).isTracking() && !((VendingLogger) ServiceLocator2.get(8, 16996, validator.context)).isTracked(edge)) {
                    state = null;
                } else {
                    index = Math.min(index, count - ((GapState) ServiceLocator2.get(5, 24917, validator.context)).reservedCount);
                    state = new SponsoredState(edge.getFeedStoryCategory(), cursor.index + 1);
                }
                // filled counts the visible edges examined, and spacing is the distance in visible
                // slots from the candidate, starting at 1 for the newest placed edge.
                int filled = 0;
                int spacing = 1;
                int promoGap = 0;
                GraphQLFeedUnitEdge promo = null;
                boolean tooClose = false;
                int requiredGap = 0;
                // Walk back from the newest placed edge; hidden edges extend the window.
                while (current >= Math.max(0, index)) {
                    GraphQLFeedUnitEdge other = cursor.edges.getEdgeAt(current);
                    FeedUnit unit = other.getFeedUnit();
                    boolean visible;
                    if (unit instanceof HideableUnit) {
                        visible = ((HideableUnit) unit).getVisibility() != StoryVisibility.GONE;
                    } else {
                        visible = true;
                    }
                    if (!visible) {
                        // For example, with index 10 and one hidden edge among 19..10, the scan
                        // continues down to 9. The loop condition rereads index through
                        // Math.max(0, index), so the scan never goes below 0.
                        index--;
                    } else {
                        filled++;
                        // Ineligible edges and exempt sponsored edges still count toward filled
                        // and spacing, but they impose no spacing rule.
                        boolean ignore = !validator.isEligible(other)
                                || CategorizedEdgeRules.isSponsored(other) && ((InvalidationPolicy) ServiceLocator2.get(0, 24877, validator.context)).isExempt(other.getFeedUnit());
                        if (!ignore) {
                            // computeSpacing gives the distance needed between the candidate and
                            // this edge. A larger value than the actual spacing stops the scan and
                            // marks the candidate too close; e.g. the newest edge at spacing 1
                            // needing 3 fails at once with requiredGap 3.
                            int gap = ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).computeSpacing(edge, other);
                            if (spacing < gap) {
                                requiredGap = gap;
                                tooClose = true;
                                break;
                            }
                            if (state != null) {
                                // For the categories with ordinals 3 to 6, records the spacing of
                                // the nearest edge of each; -1 means not yet seen, so only the
                                // first, closest hit is kept.
                                switch (other.getFeedStoryCategory().ordinal()) {
                                    case 3:
                                        state.firstSlotA = state.firstSlotA == -1 ? spacing : state.firstSlotA;
                                        break;
                                    case 4:
                                        state.firstSlotB = state.firstSlotB == -1 ? spacing : state.firstSlotB;
                                        break;
                                    case 5:
                                        state.firstSlotC = state.firstSlotC == -1 ? spacing : state.firstSlotC;
                                        break;
                                    case 6:
                                        state.firstSlotD = state.firstSlotD == -1 ? spacing : state.firstSlotD;
                                        break;
                                    default:
                                        break;
                                }
                                // For a SPONSORED candidate, each eligible SPONSORED neighbour
                                // overwrites storyGap, sponsoredGap, minSponsoredGap and
                                // maxSponsoredGap unless the new value is -1. After the scan they
                                // therefore hold the values set at the farthest such edge reached.
                                if (edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                                    GraphQLFeedStoryCategory otherCategory = other.getFeedStoryCategory();
                                    int storyId = edge.getStoryId();
                                    if (otherCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                        state.storyGap = storyId != -1 ? storyId : state.storyGap;
                                    }
                                    otherCategory = other.getFeedStoryCategory();
                                    int minGapBetween = ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).getMinGap(edge, other);
                                    if (otherCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                        state.sponsoredGap = minGapBetween != -1 ? minGapBetween : state.sponsoredGap;
                                    }
                                    if (other.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                                        state.minSponsoredGap = gap != -1 ? gap : state.minSponsoredGap;
                                    }
                                    otherCategory = other.getFeedStoryCategory();
                                    int maxSponsoredGap = validator.maxGap;
                                    if (otherCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                        state.maxSponsoredGap = maxSponsoredGap != -1 ? maxSponsoredGap : state.maxSponsoredGap;
                                    }
                                }
                            }
                            // Remembers only the nearest promotion-pair partner and its spacing.
                            if (promo == null && isPromotionPair(edge, other)) {
                                promoGap = spacing;
                                promo = other;
                            }
                        }
                        // Reached for every visible edge, ignored or not, but never for hidden
                        // ones.
                        spacing++;
                    }
                    current--;
                }
                if (!tooClose) {
                    // Acceptance needs both no spacing violation and enough visible edges. For
                    // example, seeing only 2 visible edges with minRequired 4 queues the candidate
                    // with requiredGap 4.
                    if (filled >= minRequired) {
                        if (promo == null) {
                            // With no partner in the window, promoGap starts from the next spacing
                            // value, and the search below continues from where the scan stopped.
                            promoGap = spacing;
                        }
                        if (edge != null && FeedEdgeFilter.matches(edge)) {
                            if (promo == null) {
                                // Keep looking further back for the matching unit to report its distance.
                                GraphQLFeedUnitEdge found = null;
                                // Hidden edges are skipped without counting, and each visible
                                // non-partner adds 1 to promoGap. If none is found, promo stays
                                // null and promoGap covers all remaining visible edges.
                                while (found == null && current >= 0) {
                                    GraphQLFeedUnitEdge other = cursor.edges.getEdgeAt(current);
                                    current--;
                                    FeedUnit unit = other.getFeedUnit();
                                    boolean visible;
                                    if (unit instanceof HideableUnit) {
                                        visible = ((HideableUnit) unit).getVisibility() != StoryVisibility.GONE;
                                    } else {
                                        visible = true;
                                    }
                                    if (visible) {
                                        if (isPromotionPair(edge, other)) {
                                            found = other;
                                        } else {
                                            promoGap++;
                                        }
                                    }
                                }
                                Pair<GraphQLFeedUnitEdge, Integer> pair = new Pair<>(found, promoGap);
                                promo = pair.first;
                                promoGap = pair.second;
                            }
                            FeedTracer tracer = (FeedTracer) ServiceLocator2.get(1, 17330, validator.context);
                            boolean edgeIsNull = promo == null;
                            boolean pendingIsEmpty = validator.pendingEdges.isEmpty();
                            boolean hasPosition = position != null;
                            int positionIndex = position != null ? position.index : -1;
                            int slot = position != null ? position.slot : -1;
                            // Trace fields are filled only when the tracer is enabled and holds a
                            // trace for this edge; each write locks the trace separately.
                            if (tracer.isEnabled()) {
                                TraceEvent trace = FeedTracer.getTrace(tracer, edge);
                                if (trace != null) {
                                    synchronized (trace) {
                                        TraceEvent.setFlag(trace, ComponentTypes.HAS_NO_EDGE, edgeIsNull);
                                    }
                                    synchronized (trace) {
                                        TraceEvent.setFlag(trace, ComponentTypes.LIST_EMPTY, pendingIsEmpty);
                                    }
                                    synchronized (trace) {
                                        TraceEvent.setFlag(trace, ComponentTypes.HAS_POSITION, hasPosition);
                                    }
                                    synchronized (trace) {
                                        trace.gap = promoGap;
                                    }
                                    synchronized (trace) {
                                        trace.index = positionIndex;
                                    }
                                    synchronized (trace) {
                                        trace.slot = slot;
                                    }
                                }
                            }
                            ((FeedDbLogger) ServiceLocator2.get(4, 17335, validator.context)).logWithDetail("FreshFeedCategorizedEdgeGapValidator", "Insert sponsored", String.format(Locale.US, "pos: %d, gap: %d, mingap: %d, pushed: %b", cursor.index, promoGap, promo != null ? ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, validator.context)).computeSpacing(edge, promo) : 0, position != null));
                        }
                        GapState gapState = (GapState) ServiceLocator2.get(5, 24917, validator.context);
                        // A single timestamp from GapState's uptime clock serves both the
                        // elapsed-time calculation and the lastSponsoredTime update below.
                        long timestamp = ((UptimeClock) ServiceLocator2.get(0, 27, gapState.provider)).now();
                        // A tracked candidate registers its dedup key and stores its
                        // SponsoredState in GapState under its source id.
                        if (state != null) {
                            ((DedupKeyLookup) ServiceLocator2.get(1, 9133, gapState.provider)).record(edge.getDedupKey(), edge.getSourceId());
                            synchronized (gapState) {
                                gapState.sponsoredStates.put(edge.getSourceId(), state);
                                if (edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                                    long lastSponsoredTime;
                                    synchronized (gapState) {
                                        lastSponsoredTime = gapState.lastSponsoredTime;
                                    }
                                    long elapsed = state.timeSinceSponsored;
                                    // Set only if still -1, as now minus the previous SPONSORED
                                    // acceptance; e.g. a last time of 5000 and now 7500 gives
                                    // 2500. It must be read before lastSponsoredTime is
                                    // overwritten below.
                                    state.timeSinceSponsored = elapsed != -1L ? elapsed : timestamp - lastSponsoredTime;
                                }
                            }
                        }
                        // Every accepted SPONSORED edge updates lastSponsoredTime, whether tracked
                        // or not.
                        if (edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                            synchronized (gapState) {
                                gapState.lastSponsoredTime = timestamp;
                            }
                        }
                        validator.recordVended(edge, state);
                        return false;
                    }
                    requiredGap = minRequired;
                }
                // A rejected edge is queued at the spacing where the scan stopped unless a
                // position was supplied; e.g. a break at spacing 1 needing 3 logs min gap 3 and
                // current gap 1.
                if (position == null) {
                    target = new GapPosition(edge, cursor.index, spacing);
                }
                validator.insertAt(target, insertMode, requiredGap, spacing, cursor.index + 1);
                return true;
            }
        }
        // Ineligible and skipped edges are vended without tracking state.
        validator.recordVended(edge, null);
        return false;
    }

    /**
     * True only when the candidate passes FeedEdgeFilter and either the other edge is sponsored
     * according to CategorizedEdgeRules or both edges are PROMOTION; a null candidate is never a
     * pair.
     */
    public static boolean isPromotionPair(GraphQLFeedUnitEdge edge, GraphQLFeedUnitEdge member) {
        if (edge == null || !FeedEdgeFilter.matches(edge)) {
            return false;
        }
        if (CategorizedEdgeRules.isSponsored(member)) {
            return true;
        }
        return member != null && member.getFeedStoryCategory() == GraphQLFeedStoryCategory.PROMOTION
                && edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.PROMOTION;
    }

    /**
     * An edge is gap-checked only if CategorizedEdgeRules reports a minimum gap for it, and the
     * rules object is looked up on every call.
     */
    public final boolean isEligible(GraphQLFeedUnitEdge edge) {
        return ((CategorizedEdgeRules) ServiceLocator2.get(3, 24881, this.context)).hasMinGap(edge);
    }
}
