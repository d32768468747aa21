package com.facebook.graphservice.tree;

import app.feed.TreeBuilder;

/**
 * A tree builder started from an existing tree (or empty), as made by GraphQLServiceFactory.
 */
public class TreeBuilderJNI extends TreeBuilder {

  public TreeBuilderJNI(String typeName, TreeJNI from) {
    super(typeName, from == null ? null : from.fields);
  }
}
