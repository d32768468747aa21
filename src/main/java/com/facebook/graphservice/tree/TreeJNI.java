package com.facebook.graphservice.tree;

import app.feed.FlatBufferBuilder;
import app.feed.TreeModel;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * One tree type for every GraphQL shape: the values of a node are held by integer key, the Java
 * String.hashCode() of the field name ("id" is 3355, "name" 3373707). Child nodes are TreeJNI,
 * lists are ImmutableList. Model classes (GSTModelShape*, GQLTypeModel*) are views of the same data.
 */
public class TreeJNI implements Tree, TreeModel, Flattenable {
  public static final String TYPE_NAME_FIELD = "__typename";

  public final int mTypeTag;
  protected String typeName;
  protected Map<Integer, Object> fields;

  public TreeJNI(int typeTag, int[] dataOffsets) {
    mTypeTag = typeTag;
  }

  /** A tree of type typeTag with from's values (none when from is null) and the given values over them. */
  protected TreeJNI(int typeTag, TreeJNI from, Map<Integer, Object> changes) {
    mTypeTag = typeTag;
    Map<Integer, Object> values = new LinkedHashMap<>();
    if (from != null) {
      typeName = from.typeName;
      if (from.fields != null) {
        values.putAll(from.fields);
      }
    }
    values.putAll(changes);
    fields = Collections.unmodifiableMap(values);
  }

  /** Key of a field name: its hash, or the number itself for a field named by its key ("56", "-891418336"). */
  public static int keyOf(String fieldName) {
    String digits = fieldName.startsWith("-") ? fieldName.substring(1) : fieldName;
    if (!digits.isEmpty() && digits.length() <= 10 && digits.chars().allMatch(Character::isDigit)) {
      long key = Long.parseLong(fieldName);
      if (key >= Integer.MIN_VALUE && key <= Integer.MAX_VALUE) {
        return (int) key;
      }
    }
    return fieldName.hashCode();
  }

  /** Makes a model of class cls holding the given values. */
  public static <T extends TreeJNI> T create(Class<T> cls, int typeTag, String typeName, Map<Integer, Object> fields) {
    try {
      Constructor<T> constructor = cls.getDeclaredConstructor(int.class, int[].class);
      constructor.setAccessible(true);
      T tree = constructor.newInstance(typeTag, null);
      tree.typeName = typeName;
      tree.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
      return tree;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a tree model class: " + cls, e);
    }
  }

  /**
   * Reads a JSON response node into a tree of class cls: objects become trees (type from
   * "__typename"), arrays lists, and the rest strings, numbers or booleans.
   */
  public static <T extends TreeJNI> T fromJson(JsonObject json, Class<T> cls) {
    Map<Integer, Object> values = new LinkedHashMap<>();
    String type = json.has(TYPE_NAME_FIELD) ? json.get(TYPE_NAME_FIELD).getAsString() : null;
    for (Map.Entry<String, JsonElement> field : json.entrySet()) {
      Object value = valueOf(field.getValue(), cls);
      if (value != null) {
        values.put(keyOf(field.getKey()), value);
      }
    }
    return create(cls, type == null ? 0 : type.hashCode(), type, values);
  }

  private static Object valueOf(JsonElement json, Class<? extends TreeJNI> cls) {
    if (json.isJsonObject()) {
      return fromJson(json.getAsJsonObject(), cls);
    }
    if (json.isJsonArray()) {
      ImmutableList.Builder<Object> list = ImmutableList.builder();
      for (JsonElement item : (JsonArray) json) {
        Object value = valueOf(item, cls);
        if (value != null) {
          list.add(value);
        }
      }
      return list.build();
    }
    if (json.isJsonPrimitive()) {
      JsonPrimitive primitive = json.getAsJsonPrimitive();
      return primitive.isBoolean() ? primitive.getAsBoolean()
          : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }
    return null;
  }

  @Override
  public int getTypeTag() {
    return mTypeTag;
  }

  /** The field values by key; empty for a tree without values. */
  public Map<Integer, Object> getFieldValues() {
    return fields == null ? Collections.emptyMap() : fields;
  }

  @Override
  public String getTypeName() {
    return typeName;
  }

  /** The type name of a node (null for none). */
  public static String A05(Object model) {
    return model instanceof TreeJNI ? ((TreeJNI) model).getTypeName() : null;
  }

  /** The type name the data carries (a model class may report its own fixed name instead). */
  public final String getDataTypeName() {
    return typeName;
  }

  @Override
  public boolean isValid() {
    return fields != null;
  }

  public boolean hasFieldValue(int key) {
    return fields != null && fields.get(key) != null;
  }

  /** The same, in the key-and-slot form of the model getters (the slot is the field's place in the model). */
  public boolean hasFieldValue(int key, int slot) {
    return hasFieldValue(key);
  }

  /** The same values seen as another model class. */
  public <T extends TreeJNI> T reinterpret(Class<T> cls) {
    return reinterpret(cls, mTypeTag);
  }

  public <T extends TreeJNI> T reinterpret(Class<T> cls, int typeTag) {
    if (cls.isInstance(this) && typeTag == mTypeTag) {
      return cls.cast(this);
    }
    return create(cls, typeTag, typeName, fields == null ? Collections.emptyMap() : fields);
  }

  /** The field values in the order the response gave them, without the type name and id. */
  public List<Object> values() {
    List<Object> values = new ArrayList<>();
    if (fields != null) {
      for (Map.Entry<Integer, Object> field : fields.entrySet()) {
        if (field.getKey() != keyOf(TYPE_NAME_FIELD) && field.getKey() != keyOf("id")) {
          values.add(field.getValue());
        }
      }
    }
    return values;
  }

  protected Object getValue(int key) {
    return fields == null ? null : fields.get(key);
  }

  public String getStringValue(int key) {
    Object value = getValue(key);
    return value == null ? null : value.toString();
  }

  public int getIntValue(int key) {
    Object value = getValue(key);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public long getTimeValue(int key) {
    Object value = getValue(key);
    return value instanceof Number ? ((Number) value).longValue() : 0L;
  }

  public double getDoubleValue(int key) {
    Object value = getValue(key);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0d;
  }

  public boolean getBooleanValue(int key) {
    return Boolean.TRUE.equals(getValue(key));
  }

  /** The child node at key as model class cls, or null when the field is absent. */
  public <T extends TreeJNI> T getTreeValue(int key, Class<T> cls) {
    Object value = getValue(key);
    return value instanceof TreeJNI ? ((TreeJNI) value).reinterpret(cls, ((TreeJNI) value).mTypeTag) : null;
  }

  /** The child node at key as model class cls with the given type tag, or null when absent. */
  public <T extends TreeJNI> T getTreeField(int key, Class<T> cls, int typeTag) {
    Object value = getValue(key);
    return value instanceof TreeJNI ? ((TreeJNI) value).reinterpret(cls, typeTag) : null;
  }

  /** The enum constant named by the string at key; fallback when absent or not a constant. */
  public <E extends Enum<E>> E getEnumField(int key, E fallback) {
    Object value = getValue(key);
    return EnumHelper.getValue(value == null ? null : value.toString(), fallback);
  }


  /** The list of child nodes at key as model class cls with the given type tag; empty when absent. */
  public <T extends TreeJNI> ImmutableList<T> getTreeList(int key, Class<T> cls, int typeTag) {
    ImmutableList.Builder<T> list = ImmutableList.builder();
    Object value = getValue(key);
    if (value instanceof ImmutableList) {
      for (Object item : (ImmutableList<?>) value) {
        if (item instanceof TreeJNI) {
          list.add(((TreeJNI) item).reinterpret(cls, typeTag));
        }
      }
    }
    return list.build();
  }


  /** The list at key as held (child trees or values); empty when absent. */
  public ImmutableList getListValue(int key) {
    Object value = getValue(key);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  public ImmutableList<String> getStringList(int key) {
    ImmutableList.Builder<String> list = ImmutableList.builder();
    Object value = getValue(key);
    if (value instanceof ImmutableList) {
      for (Object item : (ImmutableList<?>) value) {
        list.add(String.valueOf(item));
      }
    }
    return list.build();
  }

  /**
   * Writes this tree as a flat-buffer table: slot 0 the type name, then for the i-th field (keys
   * ascending) slot 2i+1 its key and slot 2i+2 its value. Child trees are tables, lists vectors,
   * other values their text.
   */
  @Override
  public int flatten(FlatBufferBuilder builder) {
    Map<Integer, Object> values = fields == null ? Collections.emptyMap() : new TreeMap<>(fields);
    int[] offsets = new int[values.size()];
    int i = 0;
    for (Object value : values.values()) {
      offsets[i++] = flattenValue(builder, value);
    }
    int typeNameOffset = builder.createString(typeName);
    builder.startObject(1 + 2 * offsets.length);
    builder.addOffset(0, typeNameOffset);
    i = 0;
    for (int key : values.keySet()) {
      builder.addInt(2 * i + 1, key);
      builder.addOffset(2 * i + 2, offsets[i]);
      i++;
    }
    return builder.endObject();
  }

  private static int flattenValue(FlatBufferBuilder builder, Object value) {
    if (value instanceof TreeJNI) {
      return ((TreeJNI) value).flatten(builder);
    }
    if (value instanceof List) {
      List<?> list = (List<?>) value;
      int[] offsets = new int[list.size()];
      for (int i = 0; i < offsets.length; i++) {
        offsets[i] = flattenValue(builder, list.get(i));
      }
      return builder.createOffsetVector(offsets, true);
    }
    return builder.createString(String.valueOf(value));
  }

  @Override
  public boolean isDeepEqual(Tree other) {
    return equals(other);
  }

  /** Trees are values: equal when type and all field values are equal. */
  @Override
  public boolean equals(Object other) {
    return other instanceof TreeJNI
        && Objects.equals(typeName, ((TreeJNI) other).typeName)
        && Objects.equals(fields, ((TreeJNI) other).fields);
  }

  @Override
  public int hashCode() {
    return Objects.hash(typeName, fields);
  }
}
