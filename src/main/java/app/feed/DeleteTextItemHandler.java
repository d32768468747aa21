/*
 * Removes a TextArtItem from the stored TextState, then publishes the message through a value
 * holder fetched from the service locator.
 */
package app.feed;

public final class DeleteTextItemHandler extends Action {

  public ScopedProvider2 injector;


  public DeleteTextItemHandler(InjectorContext injector) {
    this.injector = new ScopedProvider2(0, injector);
  }

  @Override
  public void handle(
      ActionSink actionSink,
      ActionContext context,
      AttributeStore attributes,
      Object message) {
    ValueHolder2 holder = (ValueHolder2) ServiceLocator2.getInstance(
        41811,
        this.injector);

    TextState config = (TextState) attributes.get(TextState.KEY);
    // A message of another type becomes null, so the store is left alone.
    TextArtItem textArtItem = message instanceof TextArtItem ? (TextArtItem) message : null;
    if (textArtItem != null && config != null) {
      ItemListBuffer buffer = new ItemListBuffer(config);
      buffer.items.remove(textArtItem);
      attributes.put(
          TextState.KEY,
          new TextState(buffer));
    }
    // This runs on every path, so the holder is set even when nothing was removed, and it is set
    // to null for a non-TextArtItem message.
    holder.setValue(textArtItem);
  }
}
