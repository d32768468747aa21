/*
 * Keeps one GraphQLServiceFactory, created when the class initializes. Every static getter here
 * returns that same instance through getFactory(), so callers using any of these names share one
 * factory.
 */
package app.feed;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/**
 * The app's one GraphQLServiceFactory.
 */
public final class GraphQLServiceHolder {
  private static final GraphQLServiceFactory FACTORY = new GraphQLServiceFactory();

  /**
   * Private so the class is used only through its static getters.
   */
  private GraphQLServiceHolder() {
  }

  public static GraphQLServiceFactory getFactory() {
    return FACTORY;
  }

  public static GraphQLServiceFactory getServiceFactory() {
    return getFactory();
  }

  public static GraphQLServiceFactory getInstance() {
    return getFactory();
  }

  public static GraphQLServiceFactory getTreeFactory() {
    return getFactory();
  }

  public static GraphQLServiceFactory getTreeBuilderFactory() {
    return getFactory();
  }

  public static GraphQLServiceFactory get() {
    return getFactory();
  }

  public static GraphQLServiceFactory getTreeModelFactory() {
    return getFactory();
  }
}
