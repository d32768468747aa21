/*
 * Reads an actor's fields from the model tree held by BaseModelWithTree. Each getter passes a key
 * to the base class and gets back a string, boolean, enum or nested model: the key is either the
 * hashCode of a field-name literal or a fixed number. Several getters only forward to another
 * getter, so two names yield the same value. Enum reads hand getEnumField the enum's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. newBuilder goes the other way, starting a
 * builder tagged with TYPE_TAG and the caller's type name.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;

/**
 * Who acts in a story or comment: a user or page.
 */
public class GraphQLActor extends BaseModelWithTree {
  /**
   * newBuilder tags new actors with this value, and GraphQLComment.getAuthor passes it to
   * getTreeField when it reads an actor subtree.
   */
  public static final int TYPE_TAG = 482887193;

  /**
   * Passes both arguments unchanged to BaseModelWithTree; every getter below reads through that
   * base state.
   */
  public GraphQLActor(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /**
   * The key is the String hashCode of the literal, computed on each call, so changing the literal
   * changes which stored field is read.
   */
  public final String getId() {
    return getStringValue("id".hashCode());
  }

  /**
   * ADk forwards here, while getDisplayName reads the separate display_name key and can differ.
   */
  public final String getName() {
    return getStringValue("name".hashCode());
  }

  /**
   * Returns exactly what getName returns.
   */
  public final String ADk() { return getName(); }

  /** The id the actor shows to the public, where its own id stays private. */
  public final String getPublicId() {
    return getStringValue("public_id".hashCode());
  }

  public final GraphQLImage getProfilePicture() {
    // Unlike the getTreeValue reads below, getTreeField is also given GraphQLImage.TYPE_TAG, the
    // tag of the nested model; getProfileImage forwards here.
    return getTreeField("profile_picture".hashCode(), GraphQLImage.class, GraphQLImage.TYPE_TAG);
  }

  /** A builder of a new actor of the given type name ("User", "Page"...). */
  public static com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000 newBuilder(String typeName) {
    // The builder starts from TYPE_TAG with a null second argument; only the type name is set
    // here, and the caller sets any other field on the returned builder.
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000 builder =
        new com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000(TYPE_TAG, null);
    // The name is stored under the key that keyOf derives from TYPE_NAME_FIELD.
    builder.setStringField(keyOf(TYPE_NAME_FIELD), typeName);
    return builder;
  }

  /**
   * Forwards to getId, so both read the same hashed "id" key.
   */
  public final String getActorId() { return getId(); }

  /**
   * Forwards to getProfilePicture, keeping the image type tag in the read.
   */
  public final GraphQLImage getProfileImage() { return getProfilePicture(); }

  /**
   * Boolean read by hashed name, like is_followable and does_viewer_follow.
   */
  public final boolean isVerified() { return getBooleanValue("is_verified".hashCode()); }

  /** Whether the viewer follows this actor already. */
  public final boolean ADs() { return getBooleanValue("does_viewer_follow".hashCode()); }

  public final boolean isFollowable() { return getBooleanValue("is_followable".hashCode()); }

  public final String getDisplayName() { return getStringValue("display_name".hashCode()); }

  /**
   * Forwards to the numeric-key reader below, which passes the UNSET value as fallback; both names
   * give the same result.
   */
  public final GraphQLSubscribeStatus getSubscribeStatus() { return getEnumForKeyMinus1518188409(); }

  /**
   * Same forwarding pattern as getSubscribeStatus, with the secondary status key.
   */
  public final GraphQLSecondarySubscribeStatus getSecondarySubscribeStatus() { return getEnumForKey749850610(); }

  // Copy readers GQLTypeModelMBuilder calls (key: the number in the name, the key the value is put under,
  // or the key the builder setter stores that slot under).
  public final String getStringForSlot0() { return getStringValue(-1938933922); }
  /**
   * Each reader in this group uses a fixed number rather than a hashed literal; that number must
   * stay equal to the key the builder put the value under, or the reader misses it.
   */
  public final GraphQLImage getImageForSlot1() { return getTreeValue(886660829, GraphQLImage.class); }
  public final GraphQLTextWithEntities getEntitiesForSlot8() { return getTreeValue(964453892, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeForSlot49() { return getTreeValue(477913581, GQLTypeModelWTree.class); }
  /**
   * Typed enum readers give getEnumField that enum's UNSET value, so callers receive a typed value
   * with no cast.
   */
  public final GraphQLFriendshipStatus getEnumForKeyMinus617021961() { return getEnumField(-617021961, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLGender getEnumForKeyMinus1249512767() { return getEnumField(-1249512767, GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final String getStringForSlot155() { return getStringValue(3355); }
  public final boolean getBooleanForSlot277() { return getBooleanValue(1565553213); }
  public final boolean getBooleanForSlot284() { return getBooleanValue(797854486); }
  public final GraphQLLiveVideoSubscriptionStatus getEnumForKey1145436669() { return getEnumField(1145436669, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getTreeForSlot165() { return getTreeValue(838901895, GQLTypeModelWTree.class); }
  public final String getStringFieldForSlot8() { return getStringValue(3373707); }
  public final GQLTypeModelWTree getTreeForSlot223() { return getTreeValue(-797562844, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot242() { return getTreeValue(-1534804062, GQLTypeModelWTree.class); }
  /**
   * Read as GraphQLPhoto, a class separate from the GraphQLImage readers around it.
   */
  public final GraphQLPhoto getPhotoForSlot6() { return getTreeValue(-717715428, GraphQLPhoto.class); }
  public final GraphQLImage getSecondaryImageForSlot2() { return getTreeValue(1782764648, GraphQLImage.class); }
  public final GraphQLSecondarySubscribeStatus getEnumForKey749850610() { return getEnumField(749850610, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final String getStringFieldForSlot16() { return getStringValue(1565793390); }
  public final GraphQLTextWithEntities getEntitiesForSlot59() { return getTreeValue(-823445795, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getTreeForSlot315() { return getTreeValue(1199063156, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot319() { return getTreeValue(1254546617, GQLTypeModelWTree.class); }
  public final GraphQLSubscribeStatus getEnumForKeyMinus1518188409() { return getEnumField(-1518188409, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final String getStringForSlot350() { return getStringValue(-825574177); }
  public final boolean getBooleanForSlot383() { return getBooleanValue(419338575); }
  public final boolean getBooleanForSlot385() { return getBooleanValue(-1795345684); }
  public final boolean getBooleanForSlot387() { return getBooleanValue(1308221250); }
  public final boolean getBooleanForSlot388() { return getBooleanValue(-1448066023); }
  public final GraphQLTextWithEntities getEntitiesForSlot75() { return getTreeValue(1780311832, GraphQLTextWithEntities.class); }
  public final GraphQLTextWithEntities getEntitiesForSlot76() { return getTreeValue(517203800, GraphQLTextWithEntities.class); }
  public final GraphQLVideoHomeNotificationSubscriptionStatus getEnumForKeyMinus1472593252() { return getEnumField(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GQLTypeModelWTree getTreeForSlot349() { return getTreeValue(-420572559, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getTreeForSlot350() { return getTreeValue(1090197788, GQLTypeModelWTree.class); }
  /**
   * A nested page read through getTreeValue, which, unlike getTreeField, is given no type tag.
   */
  public final GraphQLPage getPageForSlot3() { return getTreeValue(1468405873, GraphQLPage.class); }

  /** The actor's story bucket node (the ring's primary source), and the node read when it has none. */
  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 ADe() {
    return getTreeValue("story_bucket".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 ADc() {
    // A key separate from ADe's; neither method consults the other, so the choice between them is
    // left to the caller.
    return getTreeValue("fallback_story_bucket".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class);
  }

  /** The string field under key (slot is the generated index). */
  public final String A0H(int key, int slot) {
    // Delegates directly to getStringValue with key, the same call the named string getters make
    // with their own keys.
    return getStringValue(key);
  }
}
