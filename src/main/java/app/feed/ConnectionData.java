package app.feed;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A connection field of a node: the connection tree itself and its nodes as one model class.
 */
public class ConnectionData extends PaginateableData {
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
    this.edges = connection == null ? ImmutableList.of()
        : connection.getTreeList(TreeJNI.keyOf("edges"), com.facebook.graphservice.modelutil.GSTModelShape0S0200000.class, 0);
    this.items = edges;
    TreeJNI pageInfo = connection == null ? null : connection.getTreeField(TreeJNI.keyOf("page_info"), TreeJNI.class, 0);
    if (pageInfo != null) {
      this.hasNextPage = pageInfo.getBooleanValue(TreeJNI.keyOf("has_next_page"));
      this.hasPreviousPage = pageInfo.getBooleanValue(TreeJNI.keyOf("has_previous_page"));
      this.endCursor = pageInfo.getStringValue(TreeJNI.keyOf("end_cursor"));
      this.startCursor = pageInfo.getStringValue(TreeJNI.keyOf("start_cursor"));
    }
  }

  /** The connection's edges (its items). */
  public ImmutableList edges;

  /** The same connection (cursors, pages) with other edges, such as the ones a filter kept. */
  public static ConnectionData withEdges(ImmutableList edges, ConnectionData from) {
    ConnectionData data = new ConnectionData(from.connection, from.nodes);
    data.edges = edges;
    data.items = edges;
    return data;
  }

  /** The connection at key of parent, its "nodes" read as cls; null when parent has none. */
  public static <T extends TreeJNI> ConnectionData of(TreeJNI parent, int key, Class<T> cls, int typeTag) {
    TreeJNI connection = parent.getTreeField(key, TreeJNI.class, 0);
    return connection == null ? null
        : new ConnectionData(connection, connection.getTreeList("nodes".hashCode(), cls, typeTag));
  }
}
