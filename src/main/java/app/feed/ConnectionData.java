package app.feed;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A connection field of a node: the connection tree itself and its nodes as one model class.
 */
public class ConnectionData {
  public final TreeJNI connection;
  public final ImmutableList nodes;
  /** True when the connection was loaded (ready and online name the same thing for their callers). */
  public final boolean ready;
  public final boolean online;
  /** How many nodes the connection has in all (its "count"), of which nodes holds the ones fetched. */
  public final int totalCount;

  public ConnectionData(TreeJNI connection, ImmutableList nodes) {
    this.connection = connection;
    this.nodes = nodes;
    this.totalCount = connection != null && connection.hasFieldValue("count".hashCode())
        ? connection.getIntValue("count".hashCode()) : nodes == null ? 0 : nodes.size();
    this.ready = connection != null;
    this.online = ready;
  }

  /** The connection at key of parent, its "nodes" read as cls; null when parent has none. */
  public static <T extends TreeJNI> ConnectionData of(TreeJNI parent, int key, Class<T> cls, int typeTag) {
    TreeJNI connection = parent.getTreeField(key, TreeJNI.class, 0);
    return connection == null ? null
        : new ConnectionData(connection, connection.getTreeList("nodes".hashCode(), cls, typeTag));
  }
}
