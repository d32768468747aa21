/*
 * Exposes a profile model's fields as typed getters, each doing one lookup on the inherited tree
 * under a fixed integer key, with no state beyond what the constructor passes to
 * BaseModelWithTree. Several getters are aliases that call another getter, so one key can back up
 * to three names. Enum getters pass their type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE alongside the
 * key, while getHeldEnum readers pass only the key.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;

/**
 * A profile (user, page or group) a story or feedback points at; its fields are read through the tree by key.
 */
public class GraphQLProfile extends BaseModelWithTree {
  public static final int TYPE_TAG = -857105319;

  /**
   * The constructor forwards the typeTag argument it is given rather than TYPE_TAG, so the tag on
   * an instance comes from its caller.
   */
  public GraphQLProfile(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Copy readers GQLTypeModelMBuilder calls (key: the number in the name, the key the value is put under,
  // or the key the builder setter stores that slot under).
  public final GraphQLFriendshipStatus getDisplayDecision() { return getEnumField(-617021961, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getPrimaryTree() { return getTreeValue(-931061805, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getSecondaryTree() { return getTreeValue(564812265, GQLTypeModelWTree.class); }
  public final boolean getEnabledFlag() { return getBooleanValue(-694715223); }
  public final String getAlias() { return getStringValue(3355); }
  public final boolean getPinnedFlag() { return getBooleanValue(-1534919749); }
  public final boolean getVisibleFlag() { return getBooleanValue(447680687); }
  /**
   * getProfileName and getName both call this getter, so all three names read key 3373707;
   * changing the key here changes them all.
   */
  public final String getSubtitle() { return getStringValue(3373707); }
  public final String getProfileName() { return getSubtitle(); }
  /**
   * getProfileId and getId both go through getAlias, so all three return the same string from key
   * 3355.
   */
  public final String getProfileId() { return getAlias(); }
  public final String getId() { return getAlias(); }
  public final String getName() { return getSubtitle(); }
  /**
   * Delegates to getSecondaryImage, so the profile picture and the secondary image are one value
   * under key 1782764648.
   */
  public final GraphQLImage getProfilePicture() { return getSecondaryImage(); }
  public final GQLTypeModelWTree getTertiaryTree() { return getTreeValue(1394981546, GQLTypeModelWTree.class); }
  public final GraphQLImage getSecondaryImage() { return getTreeValue(1782764648, GraphQLImage.class); }
  public final GraphQLSecondarySubscribeStatus getProfileCategory() { return getEnumField(749850610, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLSubscribeStatus getCaptionType() { return getEnumField(-1518188409, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLGroupAdminType getSavedState() { return getEnumField(360284791, GraphQLGroupAdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLGroupJoinState getSubscribeStatus() { return getEnumField(1534755209, GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * Returns whatever Enum getHeldEnum yields, with no enum class and no default constant, unlike
   * the getEnumField readers above.
   */
  public final Enum getNotificationStatus() { return getHeldEnum(-886749756); }
  public final Enum getSourceType() { return getHeldEnum(645987992); }
}
