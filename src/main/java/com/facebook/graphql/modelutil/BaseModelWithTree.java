package com.facebook.graphql.modelutil;

import android.util.SparseArray;

import app.feed.GraphQLObject;
import app.feed.ModelData;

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
public class BaseModelWithTree extends TreeJNI implements GraphQLObject, MutableFlattenable {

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
}
