/*
 * Contract to register and unregister ItemAction listeners; storage is left to implementers.
 */
package app.feed;

public interface ItemListenerRegistry {
  void addItemListener(ItemAction itemAction);

  void removeItemListener(ItemAction itemAction);
}
