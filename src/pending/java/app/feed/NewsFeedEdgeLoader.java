/*
 * Loads news feed nodes from JSON into an immutable edges list. loadFromFile checks the file and
 * runs a FileLoadTask, which opens a parser and calls loadEdges. loadEdges wraps the raw JSON in a
 * viewer/news_feed/edges envelope, deserializes it as a GraphQL tree and keeps each edge's node.
 * Failures clear the edges and are rethrown as unchecked exceptions.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.AbstractCollection;
import java.util.LinkedList;

import X._0qG;
import X._114;

/**
 * Responsible for loading a set of GraphQL news feed edges associated
 * with a given key or input file.
 */
public final class NewsFeedEdgeLoader {
  /**
   * Replaced as a whole on each load and never mutated in place; empty until a load succeeds.
   */
  public ImmutableList edges = ImmutableList.of();

  public ScopedProvider2 injector;

  public NewsFeedEdgeLoader(InjectorContext injectorContext) {
    injector = new ScopedProvider2(2, injectorContext);
  }

  /**
   * Exceptions inside the try are rethrown through Throwables.propagate, so checked ones arrive
   * wrapped in a RuntimeException.
   */
  public static void loadEdges(NewsFeedEdgeLoader loader, _0qG jp) {
    _114 root = jp.A09();
    AbstractCollection nodes;
    try {
      JsonSerializer3 jsonSerializer = new JsonSerializer3();
      ObjectNode instances = jsonSerializer.newObjectNode();
      ObjectNode viewer = jsonSerializer.newObjectNode();
      ObjectNode newsFeed = jsonSerializer.newObjectNode();
      ArrayNode arrayNode = jsonSerializer.newArrayNode();
      instances.put("viewer", viewer);
      viewer.put("news_feed", newsFeed);
      newsFeed.put("edges", arrayNode);
      // A single object is treated as a one-element array: root {"id":1} ends up as edges
      // [{"node":{"id":1}}] under viewer.news_feed.
      if (root.isObject()) {
        ObjectNode edge = (ObjectNode) root;
        ArrayNode nodeWrapper = jsonSerializer.newArrayNode().add(edge);
        root = nodeWrapper;
      }
      for (JsonNode node : (ArrayNode) root) {
        ObjectNode edgeWrapper = jsonSerializer.newObjectNode();
        edgeWrapper.put("node", node);
        arrayNode.add(edgeWrapper);
      }
      TreeJsonSerializer treeSerializer = (TreeJsonSerializer)
          ServiceLocator2.getService(1, 8634, loader.injector);
      // The serializer receives the whole envelope as a JSON string, so the viewer tree is read
      // back under the "viewer" key.
      TreeJNI result = (TreeJNI) treeSerializer.deserializeFromJson(
          "Query", 1045606882L, TreeJNI.class, 0, instances.toString());
      GraphQLViewer viewerTree = (GraphQLViewer) result.getTree("viewer", GraphQLViewer.class,
          -82459329);
      nodes = new LinkedList<>();
      for (Object edge : viewerTree.getNewsFeed().getEdgeList(109)) {
        nodes.add(((GraphQLNewsFeedEdge) edge).getNode());
      }
    } catch (Exception exception) {
      throw Throwables.propagate(exception);
    }

    // ImmutableList.copyOf throws NullPointerException if any edge returned a null node; this
    // happens outside the try, so it is not wrapped.
    ImmutableList edges = ImmutableList.copyOf(nodes);
    if (edges != null) {
      loader.edges = ImmutableList.copyOf(edges);
    } else {
      loader.clearEdges();
    }
  }

  /**
   * Reassigns only when the list is non-empty, so clearing an already empty loader keeps the same
   * instance.
   */
  public void clearEdges() {
    if (!edges.isEmpty()) {
      edges = ImmutableList.of();
    }
  }

  public boolean loadFromFile(File fileKey) {
    // A missing or zero-length file is not an error: the edges are cleared and false is returned
    // without reading.
    if (!fileKey.exists() || fileKey.length() == 0) {
        clearEdges();
        return false;
    }

    FeedLoadTask task = new FileLoadTask(this, fileKey);
    try {
      task.run();
    } catch (Exception e) {
      clearEdges();
      throw Throwables.propagate(e);
    }
    // True only when at least one node was loaded.
    return !edges.isEmpty();
  }
}
