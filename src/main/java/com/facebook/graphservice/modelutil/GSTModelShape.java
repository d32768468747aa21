package com.facebook.graphservice.modelutil;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The graph-service model under the name some callers use: any response node, read by field key
 * (a slot number is the field's key, as in GSTModelShape1S0000000).
 */
public class GSTModelShape extends GSTModelShape1S0000000 {

  public GSTModelShape(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** The child node in slot, as this model class; null when absent. */
  public final GSTModelShape getTreeField(int slot) {
    return getTreeValue(slot, GSTModelShape.class);
  }

  /** The int in slot; 0 when absent. */
  public final int getInt(int slot) {
    return getIntValue(slot);
  }

  public final int getIntField(int slot) {
    return getIntValue(slot);
  }

  /** The value in slot as it is held (a string, number, node or list); null when absent. */
  public final Object getFieldValue(int slot) {
    return getValue(slot);
  }

  /** The child node at key as model class cls with the given type tag; null when absent. */
  public final <T extends TreeJNI> T getTree(int key, Class<T> cls, int typeTag) {
    return getTreeField(key, cls, typeTag);
  }

  /** The child node at key, as this model class; null when absent. */
  public final GSTModelShape getTree(int key) {
    return getTreeValue(key, GSTModelShape.class);
  }

  /** The child nodes at key, as this model class, each with its own type tag; empty when absent. */
  public final ImmutableList<GSTModelShape> getTreeList(int key) {
    ImmutableList.Builder<GSTModelShape> list = ImmutableList.builder();
    for (Object child : AHq(key)) {
      if (child instanceof TreeJNI) {
        list.add(((TreeJNI) child).reinterpret(GSTModelShape.class));
      }
    }
    return list.build();
  }

  public final <T extends TreeJNI> ImmutableList<T> getTreeListOfType(int key, Class<T> cls, int typeTag) {
    return getTreeList(key, cls, typeTag);
  }

  public final <E extends Enum<E>> E getEnum(int key, E fallback) {
    return getEnumField(key, fallback);
  }

  /** A sprouts surface's type. */
  public final GraphQLExtensibleSproutsSurfaceItemType getSurfaceType() {
    return getEnumField("surface_type".hashCode(), GraphQLExtensibleSproutsSurfaceItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /** A rich document element's type (a photo, a video...). */
  public final com.facebook.graphql.enums.GraphQLDocumentElementType getDocumentElementType() {
    return getEnumField("document_element_type".hashCode(),
        com.facebook.graphql.enums.GraphQLDocumentElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  private static GSTModelShape child(app.feed.ModelValue model, String field) {
    return model instanceof TreeJNI ? ((TreeJNI) model).getTreeValue(field.hashCode(), GSTModelShape.class) : null;
  }

  private static String string(app.feed.ModelValue model, String field) {
    return model instanceof TreeJNI ? ((TreeJNI) model).getStringValue(field.hashCode()) : null;
  }

  /** The video of a document element; null when it has none. */
  public static GSTModelShape getVideo(app.feed.ModelValue element) {
    return child(element, "video");
  }

  /** The URI a video plays from. */
  public static String getPrimaryVideoUri(app.feed.ModelValue video) {
    return string(video, "playable_url");
  }

  /** The URI of a video's high-quality version. */
  public static String getSecondaryVideoUri(app.feed.ModelValue video) {
    return string(video, "playable_url_quality_hd");
  }

  /** A video's DASH manifest, with which its segments are fetched. */
  public static String getVideoDetails(app.feed.ModelValue video) {
    return string(video, "dash_manifest");
  }

  /** The photo of a document element; null when it has none. */
  public static GSTModelShape getPhoto(app.feed.ModelValue element) {
    return child(element, "photo");
  }

  /** A photo's image at its shown size. */
  public static GSTModelShape getPrimaryImage(app.feed.ModelValue photo) {
    return child(photo, "image");
  }

  /** A photo's larger image. */
  public static GSTModelShape getSecondaryImage(app.feed.ModelValue photo) {
    return child(photo, "image_large");
  }

  /** An image's URI. */
  public static String getUri(app.feed.ModelValue image) {
    return string(image, "uri");
  }
}
