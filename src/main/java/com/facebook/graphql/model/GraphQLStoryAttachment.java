/*
 * Reads an attachment's fields out of its backing model by field key and slot, and writes them
 * back out as a 35-slot flat-buffer table in flatten. Each getter's trailing int is the same slot
 * flatten uses for that field, so getMedia reads slot 8 and flatten puts mediaOffset in slot 8.
 * Equality rests on the dedupe key: equals and hashCode both fall back to reference identity when
 * the key is null. Extras are created lazily and kept on the instance, and the array-node view is
 * refused outright.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.ArrayNodeProvider;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class GraphQLStoryAttachment
  extends BaseModelWithTree
  implements ExtrasAware, ArrayNodeProvider, GraphQLObject, FeedUnitEdgeModel
{
  /**
   * Null until getExtras first runs. It is public, so other code can also set or replace it
   * directly.
   */
  public Extras extras = null;

  public GraphQLStoryAttachment(int i, int[] ints)
  {
    super(i, ints);
  }
  
  /**
   * The builder gets the same type id that getSubAttachments passes for its elements, and null in
   * place of a source model.
   */
  public static GQLTypeModelMBuilderShape0S0100000 newBuilder()
  {
    return new GQLTypeModelMBuilderShape0S0100000(23431254, null);
  }
  
  @Override
  public final BaseModelWithTree copy()
  {
    // Loads this instance into a builder through fromModel and returns the node that builder
    // builds.
    return GQLTypeModelMBuilderShape0S0100000.fromModel(this).buildNode();
  }
  
  public final GraphQLMedia getMedia()
  {
    return getObject(103772132, GraphQLMedia.class, 995505444, 8);
  }
  
  public final GraphQLNode getNode()
  {
    return getObject(-880905839, GraphQLNode.class, 1815767364, 16);
  }
  
  public final GraphQLTextWithEntities getTitle()
  {
    return getObject(-1724546052, GraphQLTextWithEntities.class, -618821372, 4);
  }
  
  public final GraphQLTextWithEntities getDescription()
  {
    return getObject(-896505829, GraphQLTextWithEntities.class, -618821372, 11);
  }
  
  public final GraphQLTextWithEntities getSubtitle()
  {
    return getObject(281035123, GraphQLTextWithEntities.class, -618821372, 20);
  }
  
  public final GraphQLTextWithEntities getCaption()
  {
    return getObject(-944280756, GraphQLTextWithEntities.class, -618821372, 33);
  }
  
  public final GQLTypeModelWTreeShape1S0000000 getSourceTree()
  {
    return getObject(-1526931561, GQLTypeModelWTreeShape1S0000000.class, 300819792, 1);
  }
  
  public final GQLTypeModelWTreeShape1S0000000 getTargetTree()
  {
    return getObject(-1532946243, GQLTypeModelWTreeShape1S0000000.class, -888441607, 29);
  }
  
  public final GQLTypeModelWTreeShape1S0000000 getThumbnailTree()
  {
    return getObject(495583994, GQLTypeModelWTreeShape1S0000000.class, 2124865009, 34);
  }
  
  public final ImmutableList getActionLinks()
  {
    return getObjectList(1843998832, GraphQLStoryActionLink.class, 196141461, 0);
  }
  
  public final ImmutableList getStyleInfos()
  {
    return getObjectList(38267255, GraphQLStoryAttachmentStyleInfo.class, -1028775367, 12);
  }
  
  public final ImmutableList getStyles()
  {
    // Slot 13 holds a list of enum values, so flatten stores it with addEnumVector rather than as
    // flattenables.
    return getEnumList(139866732, GraphQLStoryAttachmentStyle.class, 13, GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  public final ImmutableList getSubAttachments()
  {
    // Elements are read with the same type id that newBuilder uses, so each nested entry is itself
    // an instance of this class.
    return getObjectList(1048094064, GraphQLStoryAttachment.class, 23431254, 14);
  }
  
  /** The attachment's tracking id, which its clicks are logged under; null when it has none. */
  public final String getTrackingId()
  {
    // Unlike the other getters, this one looks the value up by the hash of a name and has no slot
    // index, and flatten writes no slot for it.
    return getStringValue("tracking".hashCode());
  }

  public final String getDedupeKey()
  {
    return getString(-1384375507, 3);
  }
  
  public final String getAttributionText()
  {
    return getString(110371416, 17);
  }
  
  public final String getSourceUrl()
  {
    return getString(1270488759, 18);
  }
  
  public final String getTargetUrl()
  {
    return getString(116079, 19);
  }
  
  public final boolean isTrackingEnabled()
  {
    return getBoolean(-1548799045, 7);
  }
  
  @Override
  public final int flatten(FlatBufferBuilder builder)
  {
    if (this == null) {
      return 0;
    }
    // Every string, list, enum vector and child object is written before startTable and its offset
    // kept, because a flat-buffer table can only point at data already in the buffer.
    int actionLinksOffset = FlattenableWriter.writeFlattenableList(builder, getActionLinks());
    int sourceTreeOffset = FlattenableWriter.writeFlattenable(builder, getSourceTree());
    // Slot 2 has no named getter and is read by key and slot directly, as are slots 5, 9, 10, 15,
    // 21, 25 to 27 and 30 to 32 below.
    int propertiesOffset = FlattenableWriter.writeFlattenableList(builder, getObjectList(-1642297905, GraphQLAttachmentProperty.class, 419573620, 2));
    int dedupeKeyOffset = builder.addString(getDedupeKey());
    int titleOffset = FlattenableWriter.writeFlattenable(builder, getTitle());
    int field5Offset = FlattenableWriter.writeFlattenable(builder, getObject(1890353972, GraphQLNode.class, 1815767364, 5));
    int mediaOffset = FlattenableWriter.writeFlattenable(builder, getMedia());
    int field9Offset = builder.addString(getString(298481972, 9));
    int field10Offset = builder.addString(getString(1160967594, 10));
    int descriptionOffset = FlattenableWriter.writeFlattenable(builder, getDescription());
    int styleInfosOffset = FlattenableWriter.writeFlattenableList(builder, getStyleInfos());
    int stylesOffset = builder.addEnumVector(getStyles());
    int subAttachmentsOffset = FlattenableWriter.writeFlattenableList(builder, getSubAttachments());
    int field15Offset = builder.addString(getString(-2060497896, 15));
    int nodeOffset = FlattenableWriter.writeFlattenable(builder, getNode());
    int attributionTextOffset = builder.addString(getAttributionText());
    int sourceUrlOffset = builder.addString(getSourceUrl());
    int targetUrlOffset = builder.addString(getTargetUrl());
    int subtitleOffset = FlattenableWriter.writeFlattenable(builder, getSubtitle());
    int field21Offset = builder.addString(getString(-2061635299, 21));
    int field25Offset = FlattenableWriter.writeFlattenable(builder, getObject(1359191096, GQLTypeModelWTreeShape1S0000000.class, 264703363, 25));
    int field26Offset = FlattenableWriter.writeFlattenableList(builder, getObjectList(-1685376370, GQLTypeModelWTreeShape1S0000000.class, -322765143, 26));
    int field27Offset = FlattenableWriter.writeFlattenable(builder, getObject(-2120982461, GQLTypeModelWTreeShape1S0000000.class, -322765143, 27));
    int targetTreeOffset = FlattenableWriter.writeFlattenable(builder, getTargetTree());
    int field30Offset = FlattenableWriter.writeFlattenable(builder, getObject(700235949, GraphQLMedia.class, 995505444, 30));
    int field31Offset = FlattenableWriter.writeFlattenable(builder, getObject(1130300366, GQLTypeModelWTreeShape1S0000000.class, -1573648529, 31));
    int field32Offset = FlattenableWriter.writeFlattenableList(builder, getObjectList(-2001608275, GQLTypeModelWTreeShape1S0000000.class, 1593804161, 32));
    int captionOffset = FlattenableWriter.writeFlattenable(builder, getCaption());
    int thumbnailTreeOffset = FlattenableWriter.writeFlattenable(builder, getThumbnailTree());
    // The 35 slots span indexes 0 to 34. Slot 22 is never added, so the finished table has no
    // value there.
    builder.startTable(35);
    builder.addOffset(0, actionLinksOffset);
    builder.addOffset(1, sourceTreeOffset);
    builder.addOffset(2, propertiesOffset);
    builder.addOffset(3, dedupeKeyOffset);
    builder.addOffset(4, titleOffset);
    builder.addOffset(5, field5Offset);
    // The booleans in slots 6, 7, 23, 24 and 28 are stored inline, so no offset had to be prepared
    // for them above.
    builder.addBoolean(6, getBoolean(-2087963800, 6));
    builder.addBoolean(7, isTrackingEnabled());
    builder.addOffset(8, mediaOffset);
    builder.addOffset(9, field9Offset);
    builder.addOffset(10, field10Offset);
    builder.addOffset(11, descriptionOffset);
    builder.addOffset(12, styleInfosOffset);
    builder.addOffset(13, stylesOffset);
    builder.addOffset(14, subAttachmentsOffset);
    builder.addOffset(15, field15Offset);
    builder.addOffset(16, nodeOffset);
    builder.addOffset(17, attributionTextOffset);
    builder.addOffset(18, sourceUrlOffset);
    builder.addOffset(19, targetUrlOffset);
    builder.addOffset(20, subtitleOffset);
    builder.addOffset(21, field21Offset);
    builder.addBoolean(23, getBoolean(191402847, 23));
    builder.addBoolean(24, getBoolean(-994342867, 24));
    builder.addOffset(25, field25Offset);
    builder.addOffset(26, field26Offset);
    builder.addOffset(27, field27Offset);
    builder.addBoolean(28, getBoolean(-324274639, 28));
    builder.addOffset(29, targetTreeOffset);
    builder.addOffset(30, field30Offset);
    builder.addOffset(31, field31Offset);
    builder.addOffset(32, field32Offset);
    builder.addOffset(33, captionOffset);
    builder.addOffset(34, thumbnailTreeOffset);
    return builder.endTable();
  }
  
  @Override
  public final Extras getExtras()
  {
    // Creates the Extras on the first call and returns that same object afterwards, so changes
    // callers make through it stay on this instance.
    if (this.extras == null) {
      this.extras = new Extras();
    }
    return this.extras;
  }
  
  @Override
  public final ArrayNode toArrayNode()
  {
    // Every call fails, so no caller can get an array view of an attachment through
    // ArrayNodeProvider.
    throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes");
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Two distinct instances are equal only when this one has a non-null dedupe key that matches
    // the other's. With a null key, only the same reference is equal. Example: two attachments
    // keyed "a1" are equal, while two with no key are not, even if every other field matches.
    if (other instanceof GraphQLStoryAttachment) {
      GraphQLStoryAttachment attachment = (GraphQLStoryAttachment)other;
      if (this == attachment) {
        return true;
      }
      if (getDedupeKey() != null) {
        return Objects.equal(getDedupeKey(), attachment.getDedupeKey());
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Mirrors equals: keyed attachments hash by their key string, so the two "a1" attachments
    // share a hash. Unkeyed ones use the identity hash, which matches their reference-only
    // equality.
    String dedupeKey = getDedupeKey();
    return dedupeKey != null ? dedupeKey.hashCode() : System.identityHashCode(this);
  }
  
  @Override
  public final String getTypeName()
  {
    return "StoryAttachment";
  }
}
