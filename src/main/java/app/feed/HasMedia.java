/*
 * A tree model that exposes its media as a nodes container.
 */
package app.feed;

public interface HasMedia extends TreeModel {
  public NodesContainer getMedia();
}
