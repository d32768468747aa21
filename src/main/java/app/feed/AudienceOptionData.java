package app.feed;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Base of the generated graph-service shapes read by key (GSTModelShape0S0100000): strings, scalar
 * and enum lists, connections and the type check on the node's own type.
 */
public class AudienceOptionData extends BaseModelWithTree {

  public AudienceOptionData(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  public final String readString(int key) {
    return getStringValue(key);
  }

  /** True when the node is of the named type. */
  public final boolean fulfillsType(String type) {
    return type.equals(getTypeName());
  }

  /** The scalar values at key; empty when absent. */
  public final ImmutableList getScalarList(int key) {
    Object value = getValue(key);
    return value instanceof ImmutableList ? (ImmutableList) value : ImmutableList.of();
  }

  /** The enum constants named by the strings at key; fallback for names that are no constant. */
  public final <E extends Enum<E>> ImmutableList<E> getEnumList(int key, E fallback) {
    ImmutableList.Builder<E> list = ImmutableList.builder();
    for (String name : getStringList(key)) {
      list.add(EnumHelper.getValue(name, fallback));
    }
    return list.build();
  }

  /** The connection field named fieldName, its nodes as cls; null when absent. */
  public final <T extends TreeJNI> ConnectionData getConnection(String fieldName, Class<T> cls, int typeTag) {
    return ConnectionData.of(this, fieldName.hashCode(), cls, typeTag);
  }
}
