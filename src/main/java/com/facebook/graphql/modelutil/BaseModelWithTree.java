package com.facebook.graphql.modelutil;

import android.util.SparseArray;

import app.feed.GraphQLObject;
import app.feed.GraphQLTypeModelResolver;
import app.feed.ModelData;
import app.feed.ModelValue;

import com.facebook.flatbuffers.MutableFlatBuffer;
import com.facebook.flatbuffers.MutableFlattenable;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the generated GraphQL models: a model is a typed view over one response tree. The
 * accessors take the field key (the name's hash) and the field's slot in the model's serialized
 * table; the tree holds values by key, so the key finds the value.
 */
public class BaseModelWithTree extends TreeJNI implements GraphQLObject, MutableFlattenable, ModelValue {

  public BaseModelWithTree(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /** A model built by a model builder: the builder's source tree with the values it set (by key) over it. */
  public BaseModelWithTree(int typeTag, ModelData data) {
    super(typeTag, data.mFromTree, valuesOf(data.fields));
  }

  private static Map<Integer, Object> valuesOf(SparseArray values) {
    Map<Integer, Object> map = new HashMap<>();
    for (int i = 0; i < values.size(); i++) {
      map.put(values.keyAt(i), values.valueAt(i));
    }
    return map;
  }

  /** Sets a value kept on this model only (the fetch time...); the other values stay as they are. */
  public final void setLongValue(int key, long value) {
    setModel(key, value);
  }

  public final void setLongField(int key, long value) {
    setLongValue(key, value);
  }

  /** Sets a value kept on this model only (an inflated feed unit...); null clears it. */
  public final void setModel(int key, Object value) {
    Map<Integer, Object> values = fields == null ? new HashMap<>() : new HashMap<>(fields);
    values.put(key, value);
    fields = Collections.unmodifiableMap(values);
  }

  /** The tree this model reads; models are immutable, so it is the model itself. */
  public Tree toTree() {
    return this;
  }

  /** A tree model is read from a response tree, never from a flat buffer, so it has no buffer to copy. */
  @Override
  public MutableFlatBuffer getMutableFlatBuffer() {
    return null;
  }

  /** Only asked of models read from a flat buffer (see getMutableFlatBuffer); a tree model has no position. */
  @Override
  public int getBufferPosition() {
    return 0;
  }

  public final String getStringField(int key, int slot) {
    return getStringValue(key);
  }

  public final boolean getBooleanField(int key, int slot) {
    return getBooleanValue(key);
  }

  public final int getIntField(int key, int slot) {
    return getIntValue(key);
  }

  public final long getLongField(int key, int slot) {
    return getTimeValue(key);
  }

  public final double getDoubleField(int key, int slot) {
    return getDoubleValue(key);
  }

  public final <T extends TreeJNI> T getModel(int key, Class<T> cls, int typeTag, int slot) {
    return getTreeField(key, cls, typeTag);
  }

  public final <T extends TreeJNI> ImmutableList<T> getModelList(int key, Class<T> cls, int typeTag, int slot) {
    return getTreeList(key, cls, typeTag);
  }

  public final <E extends Enum<E>> E getEnumField(int key, Class<E> cls, int slot, E fallback) {
    return getEnumField(key, fallback);
  }

  // The same readers in the (key, slot) call form the generated row models use.
  public final String getStringValue(int key, int slot) {
    return getStringValue(key);
  }

  public final boolean getBooleanValue(int key, int slot) {
    return getBooleanValue(key);
  }

  public final int getIntValue(int key, int slot) {
    return getIntValue(key);
  }

  public final long getLongValue(int key, int slot) {
    return getTimeValue(key);
  }

  public final ImmutableList<String> getStringList(int key, int slot) {
    return getStringList(key);
  }

  public final <E extends Enum<E>> E getEnumValue(int key, Class<E> cls, int slot, E fallback) {
    return getEnumField(key, fallback);
  }

  /** The enum constants named by the strings at key; unknown names read as fallback. */
  public final <E extends Enum<E>> ImmutableList<E> getEnumList(int key, Class<E> cls, int slot, E fallback) {
    ImmutableList.Builder<E> list = ImmutableList.builder();
    for (String name : getStringList(key)) {
      list.add(EnumHelper.getValue(name, fallback));
    }
    return list.build();
  }

  // The same readers under the other names the generated models and builders call them by.
  public final <T extends TreeJNI> T getModelField(int key, Class<T> cls, int typeTag, int slot) {
    return getModel(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> T getModelValue(int key, Class<T> cls, int typeTag, int slot) {
    return getModel(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> T getObject(int key, Class<T> cls, int typeTag, int slot) {
    return getModel(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> T getTreeField(int key, Class<T> cls, int typeTag, int slot) {
    return getModel(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> ImmutableList<T> getModelListField(int key, Class<T> cls, int typeTag, int slot) {
    return getModelList(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> ImmutableList<T> getModelListValue(int key, Class<T> cls, int typeTag, int slot) {
    return getModelList(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> ImmutableList<T> getObjectList(int key, Class<T> cls, int typeTag, int slot) {
    return getModelList(key, cls, typeTag, slot);
  }

  public final <T extends TreeJNI> ImmutableList<T> getTreeListField(int key, Class<T> cls, int typeTag, int slot) {
    return getModelList(key, cls, typeTag, slot);
  }

  /** The value at key as it is held (a child tree, list or scalar); null when absent. */
  public final Object getObjectField(int key, int slot) {
    return getValue(key);
  }

  public final String getString(int key, int slot) {
    return getStringField(key, slot);
  }

  public final boolean getBoolean(int key, int slot) {
    return getBooleanField(key, slot);
  }

  public final int getInt(int key, int slot) {
    return getIntField(key, slot);
  }

  public final long getLong(int key, int slot) {
    return getLongField(key, slot);
  }

  public final double getDouble(int key, int slot) {
    return getDoubleField(key, slot);
  }

  public final ImmutableList<String> getList(int key, int slot) {
    return getStringList(key, slot);
  }

  public final ImmutableList<String> getListField(int key, int slot) {
    return getStringList(key, slot);
  }

  public final ImmutableList<String> getScalarListField(int key, int slot) {
    return getStringList(key, slot);
  }

  public final <E extends Enum<E>> E getEnum(int key, Class<E> cls, int slot, E fallback) {
    return getEnumField(key, cls, slot, fallback);
  }

  public final <E extends Enum<E>> ImmutableList<E> getEnumListField(int key, Class<E> cls, int slot, E fallback) {
    return getEnumList(key, cls, slot, fallback);
  }

  /** The list at key as it is held (child trees or values); empty when absent. */
  public final ImmutableList getListValue(int key, int slot) {
    return getListValue(key);
  }

  public final ImmutableList getListValue(int key) {
    Object value = getValue(key);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  /** The value at key as it is held (node, list, text, number...). */
  public final Object getObject(int key, int slot) {
    return getValue(key);
  }

  /** The numbers at key. */
  public final ImmutableList<Integer> getIntList(int key, int slot) {
    ImmutableList.Builder<Integer> list = ImmutableList.builder();
    for (Object item : getListValue(key)) {
      list.add(item instanceof Number ? ((Number) item).intValue() : Integer.parseInt(item.toString()));
    }
    return list.build();
  }

  /** The values (strings, numbers...) at key, as held. */
  public final ImmutableList getScalarList(int key, int slot) {
    return getListValue(key);
  }

  /** The enum at key when a builder put one; a name read from a response needs its enum class (getEnumField). */
  public final Enum getHeldEnum(int key) {
    Object value = getValue(key);
    return value instanceof Enum ? (Enum) value : null;
  }

  /** The union member at key as its type's model (see GraphQLTypeModelResolver); null when absent or unknown. */
  public final Object getUnionModel(int key, int slot) {
    return GraphQLTypeModelResolver.INSTANCE.resolve(getTreeValue(key, TreeJNI.class));
  }

  /** A new model of the same class with the same data (generated models rebuild theirs through a builder). */
  public BaseModelWithTree copy() {
    return create(getClass(), mTypeTag, typeName, fields == null ? Collections.emptyMap() : fields);
  }

  public BaseModelWithTree rebuildTree() {
    return copy();
  }

  public BaseModelWithTree rebuild() {
    return copy();
  }

  /** The model at key (a union member resolved to its type's model, or a model set by setModel). */
  public final Object getModel(int key, int slot) {
    return getUnionModel(key, slot);
  }

  public final <T extends TreeJNI> T getTreeModel(int key, Class<T> cls, int typeTag, int slot) {
    return getModel(key, cls, typeTag, slot);
  }

  public final double getDoubleValue(int key, int slot) {
    return getDoubleField(key, slot);
  }

  /** The tree as the model of its type (see GraphQLTypeModelResolver); null when unknown. */
  public static TreeJNI fromTree(TreeJNI tree) {
    return GraphQLTypeModelResolver.INSTANCE.resolve(tree);
  }

  /** The flag at key (slot as in the generated readers). */
  public final boolean A0J(int key, int slot) {
    return getBooleanField(key, slot);
  }

  // The same (key, slot) readers and keyed setters under the names the feed-unit models call them by.
  public final String readString(int key, int slot) { return getStringValue(key); }

  public final String readStringField(int key, int slot) { return getStringValue(key); }

  public final int readIntField(int key, int slot) { return getIntValue(key); }

  public final long readLong(int key, int slot) { return getTimeValue(key); }

  public final long readLongField(int key, int slot) { return getTimeValue(key); }

  public final long getLongDefault(int key, int slot) { return getTimeValue(key); }

  public final int getNumberField(int key, int slot) { return getIntValue(key); }

  public final ImmutableList<String> readStringListField(int key, int slot) { return getStringList(key); }

  public final ImmutableList<String> getStringListField(int key, int slot) { return getStringList(key); }

  public final <T extends TreeJNI> T readModel(int key, Class<T> cls, int typeTag, int slot) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T readModelField(int key, Class<T> cls, int typeTag, int slot) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> T getTreeModelField(int key, Class<T> cls, int typeTag, int slot) { return getTreeField(key, cls, typeTag); }

  public final <T extends TreeJNI> ImmutableList<T> readModelList(int key, Class<T> cls, int typeTag, int slot) { return getTreeList(key, cls, typeTag); }

  public final <T extends TreeJNI> ImmutableList<T> readModelListField(int key, Class<T> cls, int typeTag, int slot) { return getTreeList(key, cls, typeTag); }

  public final <T extends TreeJNI> ImmutableList<T> getTreeModelListField(int key, Class<T> cls, int typeTag, int slot) { return getTreeList(key, cls, typeTag); }

  public final ImmutableList getTreeListValue(int key, Class cls, int typeTag, int slot) { return getTreeList(key, cls, typeTag); }

  public final <E extends Enum<E>> E readEnum(int key, Class<E> cls, int slot, E fallback) { return getEnumField(key, fallback); }

  public final <E extends Enum<E>> ImmutableList<E> readEnumList(int key, Class<E> cls, int slot, E fallback) { return getEnumList(key, cls, slot, fallback); }

  /** The union member at key as its type's model (a feed unit...). */
  public final Object getPolymorphicField(int key, int slot) { return getUnionModel(key, slot); }

  public final void updateLong(int key, long value) { setLongValue(key, value); }

  public final void writeLongField(int key, long value) { setLongValue(key, value); }

  public final void setLong(int key, long value) { setLongValue(key, value); }

  public final void setTimeValue(int key, long value) { setLongValue(key, value); }

  public final <T extends TreeJNI> T getTreeValue(int key, Class<T> cls, int typeTag, int slot) { return getTreeField(key, cls, typeTag); }

  /** The list (of nodes or values) in slot, read by field slot (the slot number is the field's key). */
  public ImmutableList getList(int slot) { return getListValue(slot); }

  /** True when the model is a tree of the given type tag (the type tag names the model's type). */
  public static boolean isOfTypeTag(Object model, int typeTag) {
    return model instanceof TreeJNI && ((TreeJNI) model).mTypeTag == typeTag;
  }

  public final long getTimeValue(int key, int slot) { return getTimeValue(key); }
}
