/*
 * Wraps one feed edge stored in a tree-backed model: each getter reads one stored field by a
 * numeric key and a slot index, and `flatten` writes those same slots back into a FlatBuffer
 * table. `getFeedUnit` returns the cached feed unit or, when none is cached, inflates it from a
 * serialized tree file described by slots 84 to 86. It stamps the unit with the last-seen time and
 * caches the outcome under the key that `getFeedUnit2` reads. `equals` and `hashCode` both depend
 * only on the key from `EdgeKeys`, and `Extras` state is created on first request.
 */
package com.facebook.graphql.model;

import app.feed.Logger2;
import app.feed.GraphQLTypeModelResolver;
import app.feed.FlatBufferBuilder;
import app.feed.ModelData;
import app.feed.GraphQLObject;
import app.feed.FlattenableWriter;
import app.feed.FeedUnitEdgeModel;
import app.feed.StoryTimestampUtil;
import app.feed.InflationCounter;
import app.feed.EdgeKeys;
import app.feed.VpvCounterType;
import app.feed.FeedStoryEncoder;
import app.feed.FeedStoryBuilder;
import app.feed.FeedUnitTreeInfo;
import app.feed.FeedStoryCallbacks;
import app.feed.StoryValidator;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitProvider;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Objects;

import java.io.File;
import java.io.IOException;

public final class GraphQLFeedUnitEdge extends BaseModelWithTree implements FeedUnitProvider, ExtrasAware, GraphQLObject, FeedUnitEdgeModel {
    /**
     * Per-edge side state that is not part of the stored model and is never written by `flatten`.
     * It stays null until `getExtras` first runs, and because it is public it can also be assigned
     * directly.
     */
    public Extras extraState = null;

    /**
     * The last argument of each `getTreeModel*` call is the slot index that `flatten` later writes
     * through `FlattenableWriter` (22, 16, 18 and 21 for Four, One, Three and Two).
     */
    public final GQLTypeModelWithTree getTreeModelFour() {
        return getTreeModel(249845161, GQLTypeModelWithTree.class, 1984714520, 22);
    }

    public final GQLTypeModelWithTree getTreeModelOne() {
        return getTreeModel(-2020953226, GQLTypeModelWithTree.class, 115014596, 16);
    }

    public final GQLTypeModelWithTree getTreeModelThree() {
        return getTreeModel(-1887457797, GQLTypeModelWithTree.class, -2022935311, 18);
    }

    public final GQLTypeModelWithTree getTreeModelTwo() {
        return getTreeModel(-849318421, GQLTypeModelWithTree.class, -1954025168, 21);
    }

    /** The server's hint about a gap in the feed after this edge ("gap_hint"). */
    public final String getGapHint() {
        // Unlike the other getters, this lookup passes only a key (the hash code of the field
        // name) and no slot index, and `flatten` never writes this value.
        return getStringValue("gap_hint".hashCode());
    }

    public final GraphQLBumpReason getBumpReason() {
        // Unset or unknown stored values come back as `UNSET_OR_UNRECOGNIZED_ENUM_VALUE`, never
        // null, so callers can switch on the result directly.
        return getEnumValue(-1569090195, GraphQLBumpReason.class, 0,
                GraphQLBumpReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLFeedStoryCategory getFeedStoryCategory() {
        return getEnumValue(50511102, GraphQLFeedStoryCategory.class, 13,
                GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final long getFetchTime() {
        // In every primitive getter, the second argument is the same slot number that `flatten`
        // uses for that field, so a value read here round-trips through serialization unchanged.
        return getLongValue(-1001203648, 20);
    }

    public final double getMaxWeight() {
        return getDoubleValue(-935861809, 82);
    }

    public final double getMinWeight() {
        return getDoubleValue(1444729551, 81);
    }

    public final double getWeight() {
        return getDoubleValue(-1548326239, 6);
    }

    public final int getClickCount() {
        return getIntValue(1495799216, 63);
    }

    public final int getCreationTime() {
        return getIntValue(1755298511, 14);
    }

    public final int getDisplayOrder() {
        return getIntValue(624279747, 49);
    }

    public final int getExpiryTime() {
        return getIntValue(-1109901385, 94);
    }

    public final int getImpressionCount() {
        return getIntValue(-1163558235, 75);
    }

    public final int getRankPosition() {
        return getIntValue(1901073591, 8);
    }

    public final int getSortIndex() {
        return getIntValue(-1144040843, 9);
    }

    public final int getStoryId() {
        return getIntValue(-1535129191, 15);
    }

    public final int getStoryType() {
        return getIntValue(-467304997, 17);
    }

    public final BaseModelWithTree getTrackingCode() {
        // Builds a new model by seeding `GQLTypeModelMBuilder` from this edge and calling
        // `build()`, so each call creates a fresh object rather than returning a stored one.
        return GQLTypeModelMBuilder.fromModel(this).build();
    }

    // Falls back to the summary when no category is stored for this edge
    public final String getCategory() {
        // `StoryValidator.forEdge(this)` supplies the category here and also supplies the
        // callbacks that `getFeedUnit` uses, so both depend on the same per-edge lookup.
        String category = StoryValidator.forEdge(this).category;
        return category == null ? getSummary() : category;
    }

    public final String getDisplayName() {
        return getStringValue(506936393, 83);
    }

    public final String getLabel() {
        return getStringValue(-1349119146, 1);
    }

    public final String getSourceId() {
        return getStringValue(-1384375507, 2);
    }

    public final String getSourceType() {
        return getStringValue(-616101689, 4);
    }

    public final String getSubtitle() {
        return getStringValue(2052856237, 93);
    }

    public final String getSummary() {
        return getStringValue(1662174270, 7);
    }

    public final String getTypeLabel() {
        return getStringValue(-120591192, 19);
    }

    public final String getUniqueId() {
        return getStringValue(-982765362, 78);
    }

    public final boolean isDismissed() {
        return getBooleanValue(-1864310035, 95);
    }

    public final boolean isEligible() {
        return getBooleanValue(-1163245457, 96);
    }

    public final boolean isHidden() {
        return getBooleanValue(2026069788, 3);
    }

    public final boolean isPinned() {
        return getBooleanValue(-2018767716, 70);
    }

    public final boolean isSaved() {
        return getBooleanValue(-1242993174, 72);
    }

    public final boolean isSeen() {
        return getBooleanValue(480235106, 73);
    }

    public final boolean isSponsored() {
        return getBooleanValue(1447134454, 76);
    }

    public final double getRankScore() {
        // The score is stored as text in slot 88. A null or empty string yields 0.0, and text such
        // as "1.5" parses to 1.5. Text that is not a number makes `Double.parseDouble` throw
        // `NumberFormatException`.
        String _firstParty_stringField = getStringValue(1908385612, 88);
        return (_firstParty_stringField == null || _firstParty_stringField.length() == 0) ? 0.0d : Double.parseDouble(_firstParty_stringField);
    }

    public final double getScoreTiebreaker() {
        // Same parsing as `getRankScore`, applied to slot 89. `flatten` writes the raw string
        // rather than the parsed double, so the exact stored text is preserved.
        String _firstParty_stringField = getStringValue(-381802763, 89);
        return (_firstParty_stringField == null || _firstParty_stringField.length() == 0) ? 0.0d : Double.parseDouble(_firstParty_stringField);
    }

    public final FeedUnit getFeedUnit2() {
        // Returns only what is already cached in slot 5 under this key, with no inflation.
        // `getFeedUnit` falls back to reading the tree file and stores its result under the same
        // key.
        return (FeedUnit) getModel(3386882, 5);
    }

    public final boolean isPromoted() {
        return getBooleanValue(-588007530, 71);
    }

    public final boolean isRead() {
        return getBooleanValue(-1189335713, 92);
    }

    public final String getStringField58() {
        return getStringValue(-1650554971, 58);
    }

    public final String getStringField64() {
        return getStringValue(92655287, 64);
    }

    public final String getStringField66() {
        return getStringValue(-1359723811, 66);
    }

    public final String getStringField68() {
        return getStringValue(-433489160, 68);
    }

    public final long getFirstSeenTime() {
        // Stored as a decimal string in slot 90. Null or empty gives 0, while text such as "12.5"
        // or any non-integer makes `Long.parseLong` throw `NumberFormatException`.
        String _firstParty_stringField = getStringValue(-1425930751, 90);
        return (_firstParty_stringField == null || _firstParty_stringField.length() == 0) ? 0 : Long.parseLong(_firstParty_stringField);
    }

    public final long getLastSeenTime() {
        // Parsed like `getFirstSeenTime`, but from slot 91. `getFeedUnit` passes this value to
        // `StoryTimestampUtil.setTime` after a successful inflation, so a malformed string here
        // also fails that call.
        String _firstParty_stringField = getStringValue(-1970340276, 91);
        return (_firstParty_stringField == null || _firstParty_stringField.length() == 0) ? 0 : Long.parseLong(_firstParty_stringField);
    }

    public final FeedStoryEncoder buildVpvLogData() {
        // Gathers the source id, slots 58 to 61, the five view counters in slots 53 to 57, and the
        // min and max weights into one builder. It then wraps the builder in a `FeedStoryEncoder`.
        // The counters read the same slots that `flatten` writes as plain ints.
        FeedStoryBuilder builder = new FeedStoryBuilder();
        builder.sourceId = getSourceId();
        builder.stringField59 = getStringValue(-1302586347, 59);
        builder.stringField58 = getStringField58();
        builder.intField61 = getIntValue(-470260932, 61);
        builder.intField60 = getIntValue(-954362768, 60);
        builder.putCounter(VpvCounterType.VPVD, getIntValue(-1009950267, 57));
        builder.putCounter(VpvCounterType.VPV_COUNT, getIntValue(1739654991, 53));
        builder.putCounter(VpvCounterType.VPV_COUNT_V2, getIntValue(-1308428948, 54));
        builder.putCounter(VpvCounterType.VPV_COUNT_V3, getIntValue(-1308428947, 55));
        builder.putCounter(VpvCounterType.VPV_COUNT_V4, getIntValue(-1308428946, 56));
        builder.maxWeight = getMaxWeight();
        builder.minWeight = getMinWeight();
        return new FeedStoryEncoder(builder);
    }

    @Override
    public final int flatten(FlatBufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // FlatBuffers forbids creating strings, enums or nested tables while a table is open. For
        // that reason every offset is created first, before `startObject`, and attached afterwards
        // by slot number.
        int bumpReasonOffset = builder.createEnum(getBumpReason());
        int labelOffset = builder.createString(getLabel());
        int sourceIdOffset = builder.createString(getSourceId());
        int sourceTypeOffset = builder.createString(getSourceType());
        // Writes only the cached unit from `getFeedUnit2`, not the lazily inflated one, so
        // `flatten` does not itself trigger reading the tree file.
        int feedUnitOffset = builder.createFlattenable(getFeedUnit2(), GraphQLTypeModelResolver.INSTANCE);
        int summaryOffset = builder.createString(getSummary());
        int feedStoryCategoryOffset = builder.createEnum(getFeedStoryCategory());
        int treeModelOneOffset = FlattenableWriter.write(builder, getTreeModelOne());
        int treeModelThreeOffset = FlattenableWriter.write(builder, getTreeModelThree());
        int typeLabelOffset = builder.createString(getTypeLabel());
        int treeModelTwoOffset = FlattenableWriter.write(builder, getTreeModelTwo());
        int treeModelFourOffset = FlattenableWriter.write(builder, getTreeModelFour());
        int stringField58Offset = builder.createString(getStringField58());
        int stringField59Offset = builder.createString(getStringValue(-1302586347, 59));
        int stringField62Offset = builder.createString(getStringValue(-1441474456, 62));
        int stringField64Offset = builder.createString(getStringField64());
        int stringField65Offset = builder.createString(getStringValue(-1541495193, 65));
        int stringField66Offset = builder.createString(getStringField66());
        int stringField68Offset = builder.createString(getStringField68());
        int uniqueIdOffset = builder.createString(getUniqueId());
        int stringField79Offset = builder.createString(getStringValue(1717754021, 79));
        int stringField80Offset = builder.createString(getStringValue(-1643760325, 80));
        int displayNameOffset = builder.createString(getDisplayName());
        int stringField85Offset = builder.createString(getStringValue(-1316467858, 85));
        int stringField87Offset = builder.createString(getStringValue(-684520969, 87));
        // Slots 88 to 91 are copied as their raw strings, not as the parsed numbers that their
        // getters return, so an empty or unparsable value is written back as it was.
        int rankScoreOffset = builder.createString(getStringValue(1908385612, 88));
        int scoreTiebreakerOffset = builder.createString(getStringValue(-381802763, 89));
        int firstSeenTimeOffset = builder.createString(getStringValue(-1425930751, 90));
        int lastSeenTimeOffset = builder.createString(getStringValue(-1970340276, 91));
        int subtitleOffset = builder.createString(getSubtitle());
        // 97 reserves slots 0 to 96. Slots 10 to 12, 23 to 48 and 77 are never added, so a reader
        // of the resulting table sees the default for those slots.
        builder.startObject(97);
        // The slot numbers in the `add*` calls must match the indices that the getters read. A
        // mismatch would cause a value to be read back from the wrong field after deserialization.
        builder.addReference(0, bumpReasonOffset);
        builder.addReference(1, labelOffset);
        builder.addReference(2, sourceIdOffset);
        builder.addBoolean(3, isHidden());
        builder.addReference(4, sourceTypeOffset);
        builder.addReference(5, feedUnitOffset);
        builder.addDouble(6, getWeight());
        builder.addReference(7, summaryOffset);
        builder.addInt(8, getRankPosition());
        builder.addInt(9, getSortIndex());
        builder.addReference(13, feedStoryCategoryOffset);
        builder.addInt(14, getCreationTime());
        builder.addInt(15, getStoryId());
        builder.addReference(16, treeModelOneOffset);
        builder.addInt(17, getStoryType());
        builder.addReference(18, treeModelThreeOffset);
        builder.addReference(19, typeLabelOffset);
        builder.addLong(20, getFetchTime());
        builder.addReference(21, treeModelTwoOffset);
        builder.addReference(22, treeModelFourOffset);
        builder.addInt(49, getDisplayOrder());
        builder.addInt(50, getIntValue(-755934225, 50));
        builder.addInt(51, getIntValue(-2005614890, 51));
        builder.addInt(52, getIntValue(878104754, 52));
        builder.addInt(53, getIntValue(1739654991, 53));
        builder.addInt(54, getIntValue(-1308428948, 54));
        builder.addInt(55, getIntValue(-1308428947, 55));
        builder.addInt(56, getIntValue(-1308428946, 56));
        builder.addInt(57, getIntValue(-1009950267, 57));
        builder.addReference(58, stringField58Offset);
        builder.addReference(59, stringField59Offset);
        builder.addInt(60, getIntValue(-954362768, 60));
        builder.addInt(61, getIntValue(-470260932, 61));
        builder.addReference(62, stringField62Offset);
        builder.addInt(63, getClickCount());
        builder.addReference(64, stringField64Offset);
        builder.addReference(65, stringField65Offset);
        builder.addReference(66, stringField66Offset);
        builder.addInt(67, getIntValue(611464085, 67));
        builder.addReference(68, stringField68Offset);
        builder.addInt(69, getIntValue(25209764, 69));
        builder.addBoolean(70, isPinned());
        builder.addBoolean(71, isPromoted());
        builder.addBoolean(72, isSaved());
        builder.addBoolean(73, isSeen());
        builder.addBoolean(74, getBooleanValue(-691114075, 74));
        builder.addInt(75, getImpressionCount());
        builder.addBoolean(76, isSponsored());
        builder.addReference(78, uniqueIdOffset);
        builder.addReference(79, stringField79Offset);
        builder.addReference(80, stringField80Offset);
        builder.addDouble(81, getMinWeight());
        builder.addDouble(82, getMaxWeight());
        builder.addReference(83, displayNameOffset);
        builder.addInt(84, getIntValue(-1656213800, 84));
        builder.addReference(85, stringField85Offset);
        builder.addInt(86, getIntValue(1922795702, 86));
        builder.addReference(87, stringField87Offset);
        builder.addReference(88, rankScoreOffset);
        builder.addReference(89, scoreTiebreakerOffset);
        builder.addReference(90, firstSeenTimeOffset);
        builder.addReference(91, lastSeenTimeOffset);
        builder.addBoolean(92, isRead());
        builder.addReference(93, subtitleOffset);
        builder.addInt(94, getExpiryTime());
        builder.addBoolean(95, isDismissed());
        builder.addBoolean(96, isEligible());
        // Returns the offset of the finished table, which the caller embeds in a parent object or
        // finishes as the root.
        return builder.endObject();
    }

    @Override
    public final FeedUnit getFeedUnit() {
        // A cached unit short-circuits everything below it, so inflation, tracing and counting
        // happen only while the cache for this key is empty.
        FeedUnit model = getFeedUnit2();
        if (model == null) {
            Tracer.beginSection("inflateFeedUnit");
            try {
                // Slot 85 supplies the tree file path, and the two ints from slots 86 and 84
                // supply the offset and length used to read the tree from that file.
                FeedUnitTreeInfo treeInfo = new FeedUnitTreeInfo(getStringValue(-1316467858, 85), getIntValue(1922795702, 86), getIntValue(-1656213800, 84));
                FeedStoryCallbacks callbacks = StoryValidator.forEdge(this).callbacks;
                // When no callbacks are available for this edge, no file is read and the model
                // stays null. The null is still cached and counted below.
                if (callbacks != null) {
                    // The same marker id is used for start, points, annotations and end, so the
                    // whole inflation shows up as one marker with two intermediate points.
                    callbacks.performanceLogger.markerStart(android.R.anim.linear_interpolator);
                    // marker end status: 2 on success, 3 when deserialization fails
                    short status = 2;
                    try {
                        TreeJNI tree = (TreeJNI) callbacks.treeSerializer.deserializeTree(treeInfo.path, TreeJNI.class, 0,
                                treeInfo.offset, treeInfo.length);
                        callbacks.performanceLogger.markerPoint(android.R.anim.linear_interpolator, "native_deserialize_complete");
                        model = (FeedUnit) BaseModelWithTree.fromTree(tree);
                        callbacks.performanceLogger.markerPoint(android.R.anim.linear_interpolator, "model_creation_complete");
                        // Inflating on the UI thread is reported but not prevented, and the model
                        // built on that thread is still returned.
                        if (callbacks.threadChecker.isOnUiThread()) {
                            Logger2.softReport("FeedUnitTreeDeserializer_deserializeFeedUnitFromFile", "Deserializing on UI thread");
                        }
                    } catch (IOException | RuntimeException e) {
                        status = 3;
                        File file = new File(treeInfo.path);
                        String errorMessage;
                        // A missing file also logs a separate event, an empty file logs at warn
                        // level, and any other failure logs at error level together with the
                        // exception.
                        if (!file.exists()) {
                            callbacks.eventLogger.logEvent("news_feed_deserialization_tree_file_missing");
                            errorMessage = "File missing";
                        } else if (file.length() == 0L) {
                            errorMessage = "Empty file";
                            Logger2.warn("FeedUnitTreeDeserializer", e, "Empty file");
                        } else {
                            errorMessage = "Error reading data from serialized Tree file";
                            Logger2.error("FeedUnitTreeDeserializer", e, "Error reading data from serialized Tree file");
                        }
                        callbacks.performanceLogger.markerAnnotate(android.R.anim.linear_interpolator, "error_message", errorMessage);
                        callbacks.performanceLogger.markerAnnotate(android.R.anim.linear_interpolator, "exception", e.toString());
                        // Discards any model already built before the failure, so a partly
                        // successful attempt returns null rather than an unstamped unit.
                        model = null;
                    } finally {
                        // Runs on every path through the try, so each `markerStart` is matched by
                        // exactly one `markerEnd`, carrying 2 or 3.
                        callbacks.performanceLogger.markerEnd(android.R.anim.linear_interpolator, status);
                    }
                }
                if (model != null) {
                    // Stamps the inflated unit with the edge's last-seen time. For example, a
                    // stored "0" or an empty slot 91 stamps 0.
                    StoryTimestampUtil.setTime(model, getLastSeenTime());
                }
            } finally {
                // Closing the trace section in `finally` keeps `Tracer` sections balanced even
                // when an exception leaves this block.
                Tracer.endSection();
            }
            // The result is cached even when it is null. `getFeedUnit2` then still returns null,
            // so the next call attempts inflation again and increments the counter again.
            setModel(3386882, model);
            // `InflationCounter` counts attempts made with an empty cache, including ones that
            // produced null, not only successful inflations.
            InflationCounter.COUNT.incrementAndGet();
        }
        return model;
    }

    @Override
    public final Extras getExtras() {
        // Created on first request, and the same instance is returned on every later call unless
        // `extraState` is reassigned.
        if (this.extraState == null) {
            this.extraState = new Extras();
        }
        return this.extraState;
    }

    @Override
    public final boolean equals(Object obj) {
        // `instanceof` is false for null, so `equals(null)` returns false without a null check.
        if (!(obj instanceof GraphQLFeedUnitEdge)) {
            return false;
        }
        GraphQLFeedUnitEdge other = (GraphQLFeedUnitEdge) obj;
        // Equality ignores every stored field except the key from `EdgeKeys`. `Objects.equal`
        // treats two null keys as equal, so two edges without keys compare equal.
        return com.google.common.base.Objects.equal(EdgeKeys.getEdgeKey(this), EdgeKeys.getEdgeKey(other));
    }

    @Override
    public final int hashCode() {
        String edgeKey = EdgeKeys.getEdgeKey(this);
        // Consistent with `equals`: equal keys give equal hashes, and a null key hashes to 0,
        // matching the two-nulls-are-equal case.
        return edgeKey == null ? 0 : edgeKey.hashCode();
    }

    @Override
    public final String getTypeName() {
        return "FeedUnitEdge";
    }

    public static GQLTypeModelMBuilder newBuilder() {
        // Uses the same type id that the `ModelData` constructor passes to the superclass, so
        // builder-made and data-made edges share one type id.
        return new GQLTypeModelMBuilder(-1618873356, null);
    }

    public GraphQLFeedUnitEdge(int i, int[] iArr) {
        // The type id and int array are passed to `BaseModelWithTree` unchanged, with no checks
        // here.
        super(i, iArr);
    }

    public GraphQLFeedUnitEdge(ModelData modelData) {
        // Fixes the type id to the one used by `newBuilder`, so callers only supply the model
        // data.
        super(-1618873356, modelData);
    }
}
