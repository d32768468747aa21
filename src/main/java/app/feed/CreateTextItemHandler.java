/*
 * Handles a message carrying a TextArtItem by appending it to the TextState held in the attribute
 * store, then logging a text_added analytics event with the item attached. A message of another
 * type, a missing TextState, or an item whose text is empty is logged and dropped, and the store
 * is left unchanged.
 */
package app.feed;

public final class CreateTextItemHandler extends Action {
  public ScopedProvider2 injector;


  public CreateTextItemHandler(InjectorContext injector) {
    this.injector = new ScopedProvider2(0, injector);
  }

  @Override
  public void handle(
      ActionSink actionSink,
      ActionContext context,
      AttributeStore attributes,
      Object message) {
    if (!(message instanceof TextArtItem)) {
      Logger2.warnFormatted("CreateTextItemHandler", "Expected TextArtItem but got: %s", message);
      return;
    }

    TextState textState = (TextState) attributes.get(TextState.KEY);
    if (textState == null) {
      Logger2.warn("CreateTextItemHandler", "No ArtItemConfiguration");
      return;
    }

    TextArtItem textArtItem = (TextArtItem) message;
    // The text is compared through toString, so any CharSequence whose string form is empty is
    // rejected here.
    if ("".equals(textArtItem.text.toString())) {
      Logger2.warn("CreateTextItemHandler", "Expected non-empty text; skipping update");
      return;
    }

    // The item is added through addWithEviction on a buffer built from the current state, and the
    // result is stored as a new TextState under the same key.
    ItemListBuffer buffer = new ItemListBuffer(textState);
    buffer.addWithEviction(textArtItem);
    attributes.put(
        TextState.KEY,
        new TextState(buffer));

    // The event is created after the store update, so it is given the attributes that already hold
    // the new TextState.
    AnalyticsEvent5 event = ((AnalyticsLogger2)
        ServiceLocator2.getInstance(42003, this.injector)).createEvent("text_added", attributes);
    event.addParam("text_item", textArtItem.toString());
    event.log();
  }
}
