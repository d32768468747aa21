package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;

/**
 * The photo album a story belongs to; its fields are read through the tree by key.
 */
public class GraphQLAlbum extends BaseModelWithTree {
  public static final int TYPE_TAG = -990365378;

  public GraphQLAlbum(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Copy readers GQLTypeModelMBuilder calls (key: the number in the name, the key the value is put under,
  // or the key the builder setter stores that slot under).
  public final Enum getEnumForKeyMinus846170358() { return getHeldEnum(-846170358); }
  public final String getStringForSlot155() { return getStringValue(3355); }
  public final GQLTypeModelWTree getTreeForSlot173() { return getTreeValue(103772132, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getModelForKey1046395590() { return getTreeValue(1046395590, GQLTypeModelWTree.class); }
  public final GraphQLPrivacyScope getPrivacyScopeForSlot2() { return getTreeValue(1971977949, GraphQLPrivacyScope.class); }
  public final GraphQLTextWithEntities getEntitiesForSlot70() { return getTreeValue(110371416, GraphQLTextWithEntities.class); }
  public final Enum getEnumForKey1020736723() { return getHeldEnum(1020736723); }

  public final String getId() { return getStringValue(3355); }

  public final GraphQLProfile getOwner() { return getTreeValue("owner".hashCode(), GraphQLProfile.class); }
  public final com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType getAlbumType() { return getEnumField(-846170358, com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  public final GraphQLPrivacyScope getPrivacyScope() { return getPrivacyScopeForSlot2(); }
}
