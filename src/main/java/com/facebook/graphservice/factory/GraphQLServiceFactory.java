package com.facebook.graphservice.factory;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

import java.lang.reflect.Constructor;

/**
 * Makes tree builders for local and optimistic models.
 */
public class GraphQLServiceFactory {

  public TreeBuilderJNI newTreeBuilder(String typeName) {
    return new TreeBuilderJNI(typeName, null);
  }

  public <B extends TreeBuilderJNI> B newTreeBuilder(String typeName, Class<B> builderClass, int typeTag) {
    return newTreeBuilder(typeName, builderClass, typeTag, (TreeJNI) null);
  }

  /** A builder of class builderClass for type typeName, holding the values of from (if given). */
  public <B extends TreeBuilderJNI> B newTreeBuilder(String typeName, Class<B> builderClass, int typeTag, TreeJNI from) {
    try {
      Constructor<B> constructor = builderClass.getDeclaredConstructor(String.class, TreeJNI.class);
      return constructor.newInstance(typeName, from);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a tree builder class: " + builderClass, e);
    }
  }

  /** The same, for a tree handed on as its interface (every tree here is a TreeJNI). */
  public <B extends TreeBuilderJNI> B newTreeBuilder(String typeName, Class<B> builderClass, int typeTag, Tree from) {
    return newTreeBuilder(typeName, builderClass, typeTag, (TreeJNI) from);
  }
}
