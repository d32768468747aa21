/*
 * A video model read from its response tree. Most accessors look fields up by fixed numeric keys,
 * the rest by the String.hashCode of a field name, and two only forward to another accessor. Both
 * enum readers pass their enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.enums.GraphQLVideoStatusType;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * A video (of a story, page or node); its fields are read through the tree by key.
 */
public class GraphQLVideo extends BaseModelWithTree {
  public static final int TYPE_TAG = 887280024;

  public GraphQLVideo(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final GraphQLImage getAlternateImage() { return getTreeValue(-650567706, GraphQLImage.class); }
  public final BaseModelWithTree getAttachedModel() { return getTreeValue(-116084500, BaseModelWithTree.class); }
  public final GraphQLImage getExtraImage() { return getTreeValue(-1007617546, GraphQLImage.class); }
  public final GraphQLImage getImageField() { return getTreeValue(100313435, GraphQLImage.class); }
  /**
   * Held as read, child trees or values; an empty list when the key holds no ImmutableList (see
   * getListValue).
   */
  public final ImmutableList getItemList() { return getListValue(-1646749039); }
  public final BaseModelWithTree getLinkedModel() { return getTreeValue(-486126947, BaseModelWithTree.class); }
  public final BaseModelWithTree getRelatedModel() { return getTreeValue(1647326897, BaseModelWithTree.class); }
  public final GraphQLVideoStatusType getSecondaryEnumField() { return getEnumField(-101437021, GraphQLVideoStatusType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLImage getSecondaryImage() { return getTreeValue(1989309616, GraphQLImage.class); }
  public final GraphQLTextWithEntities getText() { return getTreeValue(110371416, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeModel() { return getTreeValue(1524788780, GQLTypeModelWTree.class); }
  public final GraphQLVideoBroadcastStatus getEnumField() { return getEnumField(-351684304, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * Same numeric key as GraphQLWager.getText.
   */
  public final String getStringField() { return getStringValue(3355); }
  public final int getIntField() { return getIntValue(115581542); }
  public final GraphQLFeedback getFeedback() { return getTreeValue(-191501435, GraphQLFeedback.class); }
  public final GraphQLStory getStory() { return getTreeValue(-227809387, GraphQLStory.class); }

  /**
   * Keys from here on are computed from field names with String.hashCode on each call.
   */
  public final GraphQLImage getThumbnail() { return getTreeValue("thumbnail".hashCode(), GraphQLImage.class); }
  public final GraphQLTextWithEntities getTitle() { return getTreeValue("title".hashCode(), GraphQLTextWithEntities.class); }
  public final String getPlayableUrl() { return getStringValue("playable_url".hashCode()); }
  /** The video's length in milliseconds. */
  public final int getDuration() { return getIntValue("playable_duration_in_ms".hashCode()); }

  /**
   * The same read as getImageField under another name, so changing that key changes both.
   */
  public final GraphQLImage getPrimaryImage() { return getImageField(); }
  /**
   * The same read as getThumbnail, so it reads a different key from getPrimaryImage.
   */
  public final GraphQLImage getFallbackImage() { return getThumbnail(); }
}
