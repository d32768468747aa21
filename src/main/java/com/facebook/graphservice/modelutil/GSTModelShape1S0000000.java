package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import app.feed.ModelValue;

/**
 * The general graph-service model: any response node, read by field key.
 */
public class GSTModelShape1S0000000 extends BaseModelWithTree implements ModelValue, GraphModel, app.feed.GraphServiceTree {

  public GSTModelShape1S0000000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** True when the object is a model node of the given type tag. */
  public static boolean hasTypeTag(Object treeModel, int typeTag) {
    return treeModel instanceof TreeJNI && ((TreeJNI) treeModel).mTypeTag == typeTag;
  }

  // Readers by field slot, as the generated callers use them: the slot number is the field's key.

  /** The child node in slot. */
  public final GSTModelShape1S0000000 AHd(int slot) {
    return getModel(slot);
  }

  /** The child node in slot, under another name callers read it by. */
  public final GSTModelShape1S0000000 getModelField(int slot) {
    return getModel(slot);
  }

  /** The child node in slot, under the name other callers read it by. */
  /** The node of this edge; null when absent. */
  public final GSTModelShape1S0000000 AHp() {
    return getTreeValue("node".hashCode(), GSTModelShape1S0000000.class);
  }

  /** This node read as a story. */
  public final com.facebook.graphql.model.GraphQLStory A0A() {
    return reinterpret(com.facebook.graphql.model.GraphQLStory.class, mTypeTag);
  }

  public final GSTModelShape1S0000000 getTreeValue(int slot) {
    return getModel(slot);
  }

  /** The string in slot. */
  /** The viewer's join state of this group node. */
  public final com.facebook.graphql.enums.GraphQLGroupJoinState A4H() {
    return getEnumField("viewer_join_state".hashCode(), com.facebook.graphql.enums.GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final String AHs(int slot) {
    return getStringValue(slot);
  }

  /** The value in slot as held: a node (of the shape the caller expects) or a scalar. */
  public final Object AHr(int slot) {
    return getValue(slot);
  }

  /** The list (of nodes or values) in slot; empty when absent. */
  public final ImmutableList AHq(int slot) {
    Object value = getValue(slot);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  /** The child nodes under key, of the given class and type tag; empty when absent. */
  public final <T extends TreeJNI> ImmutableList<T> A04(int key, Class<T> cls, int typeTag) {
    return getTreeList(key, cls, typeTag);
  }

  /** The child node in slot seen as a text node (its text, its ranges); null when absent. */
  public final GSTModelShape2S0000000 AHo(int slot) {
    return getTreeValue(slot, GSTModelShape2S0000000.class);
  }

  /** The flag in slot. */
  public final boolean AHt(int slot) {
    return getBooleanValue(slot);
  }

  // The names GraphQLPageInfo's readers use.
  public static boolean isOfType(Object treeModel, int typeTag) { return hasTypeTag(treeModel, typeTag); }

  public final String getStringByIndex(int slot) { return AHs(slot); }

  public final boolean getBooleanByIndex(int slot) { return AHt(slot); }

  /** The number in slot. */
  public final int A3k(int slot) {
    return getIntValue(slot);
  }

  /** The whole number in slot, as a long. */
  public final long getLongValue(int slot) {
    return getTimeValue(slot);
  }

  /** The decimal number in slot. */
  public final double A3j(int slot) {
    return getDoubleValue(slot);
  }

  /** The child node at key, as this model class. */
  public final GSTModelShape1S0000000 getModel(int key) {
    return getTreeValue(key, GSTModelShape1S0000000.class);
  }

  public final GSTModelShape1S0000000 getChild(int key) {
    return getModel(key);
  }

  /** The connection field named name, its nodes read as cls; null when absent. */
  /** The connection at slot, its nodes read as this model class; null when there is none. */
  public final app.feed.ConnectionData A5F(int slot) {
    return app.feed.ConnectionData.of(this, slot, GSTModelShape1S0000000.class, 0);
  }

  public final app.feed.ConnectionData getConnection(String name, Class cls, int typeTag) {
    return app.feed.ConnectionData.of(this, keyOf(name), cls, typeTag);
  }

  public final <E extends Enum<E>> E getEnumValue(int key, E fallback) {
    return getEnumField(key, fallback);
  }

  /** The group category of a group node (the key the group shapes read it by). */
  public final com.facebook.graphql.enums.GraphQLGroupCategory getGroupCategoryValue() {
    return getEnumField(551523476, com.facebook.graphql.enums.GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The group category (getGroupCategoryValue under the name the member lists read it by). */
  public final com.facebook.graphql.enums.GraphQLGroupCategory getGroupCategory() {
    return getGroupCategoryValue();
  }

  /** Who may see a group node and its members. */
  public final com.facebook.graphql.enums.GraphQLGroupVisibility getGroupVisibility() {
    return getEnumField("visibility".hashCode(), com.facebook.graphql.enums.GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The call to action of an instant-articles carousel item (unset when absent). */
  public final com.facebook.graphql.enums.GraphQLInstantArticleCallToAction getCallToAction() {
    return getEnumField(-767024925, com.facebook.graphql.enums.GraphQLInstantArticleCallToAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The flag at key (false when absent). */
  public final boolean getBoolean(int key) {
    return getBooleanValue(key);
  }

  /** Whether the viewer may post in a group node, and with or without approval. */
  public final com.facebook.graphql.enums.GraphQLGroupPostStatus getGroupPostStatus() {
    return getEnumField("viewer_post_status".hashCode(), com.facebook.graphql.enums.GraphQLGroupPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** The string at key (GraphModel's reader). */
  public final String getString(int key) {
    return getStringValue(key);
  }

  /** The list of child nodes at key, as this model class, each with its own type tag. */
  public final ImmutableList<GSTModelShape1S0000000> getModelList(int key) {
    ImmutableList.Builder<GSTModelShape1S0000000> list = ImmutableList.builder();
    for (Object child : AHq(key)) {
      if (child instanceof TreeJNI) {
        list.add(((TreeJNI) child).reinterpret(GSTModelShape1S0000000.class));
      }
    }
    return list.build();
  }

  /** The child node in slot (readers by slot, as AHd). */
  public final GSTModelShape1S0000000 getShape1Child(int slot) {
    return getModel(slot);
  }

  public final GSTModelShape1S0000000 getLinkedTree(int slot) {
    return getModel(slot);
  }

  /** The value in slot as held (as AHr). */
  public final Object getChildObject(int slot) {
    return getValue(slot);
  }

  /** The string in slot (as AHs). */
  public final String getStringProperty(int slot) {
    return getStringValue(slot);
  }

  /** The width and height of an image model of this shape. */
  public static int A0H(ModelValue model) {
    return ((GSTModelShape1S0000000) model).getIntValue("width".hashCode());
  }

  public static int A03(ModelValue model) {
    return ((GSTModelShape1S0000000) model).getIntValue("height".hashCode());
  }

  /** The string in slot (as AHs). */
  public final String A3l(int slot) {
    return getStringValue(slot);
  }

  /** The link (its "url" field) of a span's model of this shape. */
  public static String A3J(ModelValue model) {
    return ((GSTModelShape1S0000000) model).getStringValue("url".hashCode());
  }

  /** The number in slot of a model of this shape. */
  public static int A0K(Object model, int slot) {
    return ((GSTModelShape1S0000000) model).getIntValue(slot);
  }

  // Static readers of a model of this shape by slot, as the linkifier calls them.
  public static GSTModelShape1S0000000 A29(Object model, int slot) {
    return ((GSTModelShape1S0000000) model).getModel(slot);
  }

  public static GSTModelShape1S0000000 A1O(Object model, int slot) {
    return ((GSTModelShape1S0000000) model).getModel(slot);
  }

  public static String A3L(Object model, int slot) {
    return ((GSTModelShape1S0000000) model).AHs(slot);
  }

  public static ImmutableList A1b(Object model, int slot) {
    return ((GSTModelShape1S0000000) model).AHq(slot);
  }

  /** The id of a node. */
  public static String A2X(Object model) {
    return ((TreeJNI) model).getStringValue("id".hashCode());
  }

  /** The name of a node. */
  public static String A2r(Object model) {
    return ((TreeJNI) model).getStringValue("name".hashCode());
  }

  public static boolean A3i(Object model, int typeTag) {
    return hasTypeTag(model, typeTag);
  }

  public final String A08(int slot) {
    return AHs(slot);
  }

  // Readers under the names the node and tree callers use (a slot or hash is the field's key).

  /** The child node at key as model class cls with the given type tag; null when absent. */
  public final <T extends TreeJNI> T A01(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getModel(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getNode(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getTypedModel(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getTypedTreeModel(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getTreeModel(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getTreeByHash(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getObject(int key, Class<T> cls, int typeTag) { return getTreeField(key, cls, typeTag); }

  /** The child nodes at key; empty when absent. */
  public final <T extends TreeJNI> ImmutableList<T> getModelList(int key, Class<T> cls, int typeTag) { return getTreeList(key, cls, typeTag); }

  public final <T extends TreeJNI> ImmutableList<T> getNodes(int key, Class<T> cls, int typeTag) { return getTreeList(key, cls, typeTag); }

  public final <T extends TreeJNI> ImmutableList<T> getTreeListByHash(int key, Class<T> cls, int typeTag) { return getTreeList(key, cls, typeTag); }

  public final ImmutableList<GSTModelShape1S0000000> getTreeListAt(int key) { return getTreeList(key, GSTModelShape1S0000000.class, 0); }

  /** The child node at key, as this model class. */
  public GSTModelShape1S0000000 getTreeField(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getTreeAt(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getChildTree(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getNodeValue(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getObjectField(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getNode(int key) { return getModel(key); }

  public final GSTModelShape1S0000000 getNestedModel(int key) { return getModel(key); }

  public final String getStringField(int key) { return getStringValue(key); }

  public final String getStringAt(int key) { return getStringValue(key); }

  public final String getStringByHash(int key) { return getStringValue(key); }

  public final ImmutableList<String> getStringListAt(int key) { return getStringList(key); }

  public final int getIntAt(int key) { return getIntValue(key); }

  public final double getDoubleAt(int key) { return getDoubleValue(key); }

  public final boolean getBooleanField(int key) { return getBooleanValue(key); }

  /** The value at key as held: a node or a scalar. */
  public final Object getValueByHash(int key) { return getValue(key); }

  public final Object getFieldAt(int key) { return getValue(key); }

  public final Object readValue(int key) { return getValue(key); }

  @Override
  public Object getValue(int key) { return super.getValue(key); }

  public final <E extends Enum<E>> E getEnumByHash(int key, E fallback) { return getEnumField(key, fallback); }

  /** The uri of an image model of this shape. */
  public static String A3C(ModelValue model) {
    return ((GSTModelShape1S0000000) model).getStringValue("uri".hashCode());
  }

  /** The list in slot (as AHq). */
  public final ImmutableList getListField(int slot) {
    return AHq(slot);
  }

  // A short-form video profile's view (contextual_profile_view): its profile, read as the kind it is.

  /** The profile this view shows (a user, a hashtag, a Lasso profile, a song); null when absent. */
  public final GSTModelShape1S0000000 getProfile() {
    return getModel(TreeJNI.keyOf("profile"));
  }

  private GSTModelShape1S0000000 asType(String typeName) {
    return typeName.equals(getTypeName()) ? this : null;
  }

  /** This profile when it is a Facebook user's, else null. */
  public final GSTModelShape1S0000000 getFacebookProfile() {
    return asType("User");
  }

  /** This profile when it is a hashtag's, else null. */
  public final GSTModelShape1S0000000 getHashtag() {
    return asType("Hashtag");
  }

  /** This profile when it is a Lasso (short-video app) user's, else null. */
  public final GSTModelShape1S0000000 getLassoProfile() {
    return asType("LassoUser");
  }

  /** This profile when it is a song of the music library, else null. */
  public final GSTModelShape1S0000000 getLibraryMusic() {
    return asType("Music");
  }

  /** The profile of a contextual profile view, under the name the chaining sections read it by. */
  public final GSTModelShape1S0000000 AHn() {
    return getProfile();
  }

  /** This profile as a hashtag's (null for another kind). */
  public final GSTModelShape1S0000000 A0B() {
    return getHashtag();
  }

  /** This profile as a Facebook user's (null for another kind). */
  public final GSTModelShape1S0000000 A0D() {
    return getFacebookProfile();
  }
}
