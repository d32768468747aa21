/*
 * Handles the sprouts ranking response. It validates the payload, turns each returned surface into
 * an ordered list of sprout type names, and saves the ranking, stamped with a fetch time, as a
 * serialized string in preferences. If the response also carries upsell data, it builds badge
 * configs and keeps only sprouts on the allow list. It then saves that as a second preference
 * entry through the upsell cache writer. A response that fails validation produces one soft error
 * and saves nothing. A serialization failure is reported and skips only that one save.
 */
package app.feed;

import com.facebook.composer.inlinesprouts.dataconsistency.InlineSproutsServerRankingInfo;
import com.facebook.composer.inlinesprouts.dataconsistency.InlineSproutsSurfaceAndListInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsServerUpsellInfo;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SproutsRankingResultListener extends GraphQLResultCallback {
    public final InlineSproutsRankingHolder holder;
    /**
     * The surface names in the order they were requested; the response must list exactly as many
     * surfaces, in the same order.
     */
    public final ImmutableList requestedSurfaces;
    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // A null result, missing root, missing ranker request id, empty surface list, or a surface
        // count that differs from the request all fall through to the soft error at the end.
        if (result != null) {
            Object data = result.data;
            if (data != null && ((GSTModelShape) data).getTree(1689) != null
                    && ((GSTModelShape) result.data).getTree(1689).getString(371) != null
                    && !((GSTModelShape) result.data).getTree(1689).getTreeList(413).isEmpty()
                    && ((GSTModelShape) result.data).getTree(1689).getTreeList(413).size() == this.requestedSurfaces.size()) {
                // every returned surface must match the requested surface at the same position and carry sprouts
                boolean surfacesMatch = false;
                // surfacesMatch stays false unless the root is present and every position passes
                // the loop below.
                Object rankingData = result.data;
                if (rankingData != null && ((GSTModelShape) rankingData).getTree(1689) != null) {
                    surfacesMatch = true;
                    Iterator it = this.requestedSurfaces.iterator();
                    // The index i walks the returned list alongside the requested iterator, and
                    // the size check above keeps get(i) in range. Example: requesting feed then
                    // groups and getting back groups then feed fails at i = 0.
                    for (int i = 0; it.hasNext(); i++) {
                        String requestedSurface = (String) it.next();
                        GSTModelShape returnedSurface = ((GSTModelShape) result.data).getTree(1689).getTreeList(413).get(i);
                        // A surface with no type, a type name that differs from the requested
                        // name, or no sprout items fails the whole response.
                        if (returnedSurface.getSurfaceType() == null || !returnedSurface.getSurfaceType().name().equals(requestedSurface) || returnedSurface.getTreeList(392).isEmpty()) {
                            surfacesMatch = false;
                            break;
                        }
                    }
                }
                // Only a fully matching response is saved; any mismatch skips to the soft error.
                if (surfacesMatch) {
                    InlineSproutsRankingDependencies dependencies = (InlineSproutsRankingDependencies) ServiceLocator2.get(3, 25342, this.holder.injector);
                    String rankerRequestId = ((GSTModelShape) result.data).getTree(1689).getString(371);
                    ImmutableCollection surfaces = ((GSTModelShape) result.data).getTree(1689).getTreeList(413);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // Each surface becomes one entry holding its type name and its sprout type
                    // names, in the order the server sent them.
                    for (Object surfaceObject : surfaces) {
                        GSTModelShape surface = (GSTModelShape) surfaceObject;
                        if (surface.getSurfaceType() == null || surface.getTreeList(392).isEmpty()) {
                            break;
                        }
                        ImmutableList.Builder builder2 = ImmutableList.builder();
                        for (Object itemObject : surface.getTreeList(392)) {
                            GraphQLExtensibleSproutsItemType itemType = ((GSTModelShape) itemObject).getEnum(3373707, GraphQLExtensibleSproutsItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            // An item whose type comes back null stops processing here, because
                            // checkNotNull throws before anything is saved.
                            Preconditions.checkNotNull(itemType);
                            builder2.add(itemType.name());
                        }
                        SurfaceAndListInfoBuilder surfaceAndListInfoBuilder = new SurfaceAndListInfoBuilder();
                        String name = surface.getSurfaceType().name();
                        surfaceAndListInfoBuilder.surfaceName = name;
                        ModelValidation.checkRequired(name, "surfaceName");
                        ImmutableList rankedSprouts = builder2.build();
                        surfaceAndListInfoBuilder.rankedSproutsList = rankedSprouts;
                        ModelValidation.checkRequired(rankedSprouts, "rankedSproutsList");
                        builder.add(new InlineSproutsSurfaceAndListInfo(surfaceAndListInfoBuilder));
                    }
                    RankingInfoServices rankingInfoServices = (RankingInfoServices) ServiceLocator2.get(0, 25327, dependencies.injector);
                    ImmutableList surfaceList = builder.build();
                    RankingInfoBuilder rankingInfoBuilder = new RankingInfoBuilder();
                    rankingInfoBuilder.rankerRequestId = rankerRequestId;
                    ModelValidation.checkRequired(rankerRequestId, "rankerRequestId");
                    rankingInfoBuilder.orderedSproutsSurfaceAndNameList = surfaceList;
                    ModelValidation.checkRequired(surfaceList, "orderedSproutsSurfaceAndNameList");
                    // The fetch time is taken when the response is handled, not when the query was
                    // sent.
                    rankingInfoBuilder.fetchTime = ((Clock) ServiceLocator2.get(3, 26049, rankingInfoServices.injector)).now();
                    rankingInfoBuilder.status = 2;
                    InlineSproutsServerRankingInfo rankingInfo = new InlineSproutsServerRankingInfo(rankingInfoBuilder);
                    String serializedRankingInfo;
                    try {
                        // A serialization failure is soft-reported and leaves the stored ranking
                        // unchanged, but the upsell step below still runs.
                        serializedRankingInfo = ((DebugInfoFormatter) ServiceLocator2.get(1, 8249, rankingInfoServices.injector)).serialize(rankingInfo);
                    } catch (JsonSerializationException e) {
                        ((ErrorReporter2) ServiceLocator2.get(2, 41602, rankingInfoServices.injector)).softReport("InlineSproutsRankingInfo_serialization_failed", "Failed to serialize InlineSproutsRankingInfo", e);
                        serializedRankingInfo = null;
                    }
                    // The new string replaces the previous ranking under the SPROUTS_RANKING_INFO
                    // key.
                    if (serializedRankingInfo != null) {
                        ((InlineSproutsPrefsStore) ServiceLocator2.get(0, 25339, rankingInfoServices.injector)).saveInfo(serializedRankingInfo, InlineSproutsPrefType.SPROUTS_RANKING_INFO);
                    }
                    // Upsell data is optional: without it the ranking is still saved, and no
                    // upsell entry is written or cleared.
                    if (((GSTModelShape) result.data).getTree(1689).getTree(1656) != null) {
                        ImmutableList.Builder builder3 = new ImmutableList.Builder();
                        Iterator it2 = ((GSTModelShape) result.data).getTree(1689).getTree(1656).getTreeListOfType(-275065643, GSTModelShape.class, -1744301997).iterator();
                        while (it2.hasNext()) {
                            GSTModelShape upsellItem = (GSTModelShape) it2.next();
                            GraphQLExtensibleSproutsItemType unsetType = GraphQLExtensibleSproutsItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            // Items lacking a sprout type or a subtitle node are skipped; the
                            // badge count is the item's integer value.
                            if (upsellItem.getEnum(-862571968, unsetType) != null && upsellItem.getTree(1766) != null) {
                                BadgeConfigBuilder badgeConfigBuilder = new BadgeConfigBuilder();
                                String sproutName = upsellItem.getEnum(-862571968, unsetType).name();
                                badgeConfigBuilder.sproutName = sproutName;
                                ModelValidation.checkRequired(sproutName, "sproutName");
                                badgeConfigBuilder.count = upsellItem.getIntValue(1962741303);
                                String subtitle = upsellItem.getTree(1766).getString(461);
                                badgeConfigBuilder.subtitle = subtitle;
                                ModelValidation.checkRequired(subtitle, "subtitle");
                                builder3.add(new InlineSproutBadgeConfig(badgeConfigBuilder));
                            }
                        }
                        // The upsell info gets its own fetch time from the holder's clock, read
                        // separately from the ranking's.
                        ServerUpsellInfoBuilder serverUpsellInfoBuilder = new ServerUpsellInfoBuilder();
                        ImmutableList upsellList = builder3.build();
                        serverUpsellInfoBuilder.serverUpsellList = upsellList;
                        ModelValidation.checkRequired(upsellList, "serverUpsellList");
                        serverUpsellInfoBuilder.fetchTime = ((Clock) ServiceLocator2.get(6, 26049, this.holder.injector)).now();
                        InlineSproutsServerUpsellInfo inlineSproutsServerUpsellInfo = new InlineSproutsServerUpsellInfo(serverUpsellInfoBuilder);
                        UpsellCacheHolder upsellCacheHolder = (UpsellCacheHolder) ServiceLocator2.get(4, 25343, this.holder.injector);
                        ImmutableCollection immutableCollection = inlineSproutsServerUpsellInfo.serverUpsellList;
                        ImmutableList.Builder builder4 = new ImmutableList.Builder();
                        // keep only the sprouts on the allow list
                        for (Object configObject : immutableCollection) {
                            // Filtering keeps the server order: with an allow list of A and B,
                            // configs A, C, B become A, B.
                            InlineSproutBadgeConfig inlineSproutBadgeConfig = (InlineSproutBadgeConfig) configObject;
                            boolean allowed = false;
                            String configSproutName = inlineSproutBadgeConfig.sproutName;
                            Iterator allowedIterator = UpsellAllowList.allowedSproutNames.iterator();
                            while (true) {
                                if (allowedIterator.hasNext()) {
                                    if (Objects.equal(configSproutName, (String) allowedIterator.next())) {
                                        allowed = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (allowed) {
                                builder4.add(inlineSproutBadgeConfig);
                            }
                        }
                        ImmutableList allowedList = builder4.build();
                        // Each later upsell info is built from the previous one, and only the
                        // list, and then the status, are set again.
                        ServerUpsellInfoBuilder serverUpsellInfoBuilder2 = new ServerUpsellInfoBuilder(inlineSproutsServerUpsellInfo);
                        serverUpsellInfoBuilder2.serverUpsellList = allowedList;
                        ModelValidation.checkRequired(allowedList, "serverUpsellList");
                        InlineSproutsServerUpsellInfo inlineSproutsServerUpsellInfo2 = new InlineSproutsServerUpsellInfo(serverUpsellInfoBuilder2);
                        UpsellCacheWriter upsellCacheWriter = upsellCacheHolder.cacheWriter;
                        ServerUpsellInfoBuilder serverUpsellInfoBuilder3 = new ServerUpsellInfoBuilder(inlineSproutsServerUpsellInfo2);
                        serverUpsellInfoBuilder3.status = 1;
                        InlineSproutsServerUpsellInfo inlineSproutsServerUpsellInfo3 = new InlineSproutsServerUpsellInfo(serverUpsellInfoBuilder3);
                        String serializedUpsellInfo;
                        try {
                            serializedUpsellInfo = upsellCacheWriter.serializer.serialize(inlineSproutsServerUpsellInfo3);
                        } catch (JsonSerializationException e) {
                            // On failure the writer logs a status event with the failure message,
                            // soft-reports the exception, and saves nothing.
                            UpsellCacheLogger cacheLogger = upsellCacheWriter.eventLogger;
                            String message = e.getMessage();
                            LoggedEvent statusEvent = new LoggedEvent("server_upsell_cache_update_status");
                            statusEvent.addParam("status", "failure");
                            statusEvent.addParam("failure_message", "serialization_failed: " + message);
                            AnalyticsLogger6 scopeResolver = (AnalyticsLogger6) ServiceLocator2.get(0, 8195, cacheLogger.injector);
                            // The shared event logger is created the first time a failure is
                            // logged and reused after that.
                            if (UpsellEventLogger.instance == null) {
                                UpsellEventLogger.instance = new UpsellEventLogger(scopeResolver);
                            }
                            UpsellEventLogger.instance.log(statusEvent);
                            upsellCacheWriter.errorReporter.softReport("InlineSproutsServerUpsellInfo_serialization_failed", "Failed to serialize InlineSproutsServerUpsellInfo", e);
                            serializedUpsellInfo = null;
                        }
                        if (serializedUpsellInfo != null) {
                            upsellCacheWriter.prefsStore.saveInfo(serializedUpsellInfo, InlineSproutsPrefType.SPROUTS_SERVER_UPSELL_INFO);
                        }
                    }
                    // Returning here skips the soft error below, which is reached only by
                    // responses that failed validation.
                    return;
                }
            }
        }
        ((ErrorReporter2) ServiceLocator2.get(5, 41602, this.holder.injector)).logSoftError("invalid_ranking_info_from_server", "Invalid inline sprouts ranking information from server.");
    }

    @Override
    public final void onFailure(Throwable th) {
        th.getMessage();
    }

    /**
     * The holder supplies every service the listener looks up; the list must be the one the query
     * was built from.
     */
    public SproutsRankingResultListener(InlineSproutsRankingHolder inlineSproutsRankingHolder, ImmutableList immutableList) {
        this.holder = inlineSproutsRankingHolder;
        this.requestedSurfaces = immutableList;
    }
}
