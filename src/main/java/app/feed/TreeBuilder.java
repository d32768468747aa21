/*
 * Collects field values in one map keyed by integer field key. The setters that take a name turn
 * it into a key with TreeJNI.keyOf, so both forms of setter write to the same map. Every setter
 * returns this builder, so calls can be chained. getResult hands the type name and the current map
 * to TreeJNI.create.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a GraphQL tree (a local or optimistic model): values are set by field key (the name's
 * hash) or by field name, and getResult makes the model.
 */
public class TreeBuilder {
  protected final String typeName;
  protected final Map<Integer, Object> values = new HashMap<>();

  public TreeBuilder(String typeName, Map<Integer, Object> initialValues) {
    this.typeName = typeName;
    // A null initialValues starts an empty builder. Otherwise the entries are copied into this
    // builder's own map, so later sets leave the caller's map unchanged.
    if (initialValues != null) {
      values.putAll(initialValues);
    }
  }

  /**
   * A null value removes the key instead of storing null, so clearing a field makes it absent from
   * the built tree. The primitive setters box their values and therefore can never clear a field.
   */
  private TreeBuilder set(int key, Object value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, value);
    }
    return this;
  }

  public TreeBuilder setString(int key, String value) {
    return set(key, value);
  }

  public TreeBuilder setBoolean(int key, boolean value) {
    return set(key, value);
  }

  public TreeBuilder setInt(int key, int value) {
    return set(key, value);
  }

  public TreeBuilder setDouble(int key, double value) {
    return set(key, value);
  }

  public TreeBuilder setTime(int key, long value) {
    return set(key, value);
  }

  public TreeBuilder setTree(int key, Tree value) {
    return set(key, value);
  }

  public TreeBuilder setTreeList(int key, ImmutableList value) {
    return set(key, value);
  }

  public TreeBuilder setStringList(int key, ImmutableList value) {
    return set(key, value);
  }

  public TreeBuilder setIntList(int key, ImmutableList value) {
    return set(key, value);
  }

  public TreeBuilder setString(String name, String value) {
    // The key is computed from the name on every call. Setting the same field by name and by its
    // key writes the same entry.
    return set(TreeJNI.keyOf(name), value);
  }

  public TreeBuilder setBoolean(String name, boolean value) {
    return set(TreeJNI.keyOf(name), value);
  }

  public TreeBuilder setDouble(String name, double value) {
    return set(TreeJNI.keyOf(name), value);
  }

  public TreeBuilder setTree(String name, Tree value) {
    return set(TreeJNI.keyOf(name), value);
  }

  public TreeBuilder setTreeList(String name, ImmutableList value) {
    return set(TreeJNI.keyOf(name), value);
  }

  /** The built tree as model class cls with the given type tag. */
  public <T extends TreeJNI> T getResult(Class<T> cls, int typeTag) {
    return TreeJNI.create(cls, typeTag, typeName, values);
  }
}
