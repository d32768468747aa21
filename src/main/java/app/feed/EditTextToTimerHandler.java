/*
 * Adds a text item to the text state, stores the item in an injected value holder and logs a
 * "text_added" event. A wrong argument type, a missing text state or an empty string only produces
 * a log line and leaves the store unchanged.
 */
package app.feed;

public final class EditTextToTimerHandler extends Action {
	public ScopedProvider2 provider;

	@Override
	public final void handle(ActionSink sink, ActionContext context, AttributeStore attributeStore, Object arg) {
		if(!(arg instanceof ArtItemHolder)) {
			Logger2.logFormat("EditTextToTimerHandler", "Expected TextArtItem but got: %s", arg);
		} else {
			TextState textState = (TextState)attributeStore.getAttribute(TextState.KEY);
			String errMessage;
			if(textState == null) {
				errMessage = "No ArtItemConfiguration";
			} else {
				ArtItemHolder art = (ArtItemHolder)arg;
				// Only the exact empty string is rejected. Whitespace-only text passes, and a null
				// text also passes because "".equals(null) is false.
				if(!"".equals(art.text)) {
					AttributeKey feat = TextState.KEY;
					ItemListBuffer itemList2 = new ItemListBuffer(textState);
					// The item list is copied from the current state and the new item is added
					// with eviction. A fresh TextState then replaces the old one under the same
					// key.
					itemList2.addWithEviction(art);
					attributeStore.setAttribute(feat, new TextState(itemList2));
					((ValueHolder2)ServiceLocator2.getInstance(41811, this.provider)).setValue(art);
					AnalyticsEvent5 event = ((AnalyticsLogger2)ServiceLocator2.getInstance(42003, this.provider)).createEvent("text_added", attributeStore);
					event.addParam("text_item", art.toString());
					event.log();
					return;
				}

				errMessage = "Expected non-empty text; skipping update";
			}

			Logger2.log("EditTextToTimerHandler", errMessage);
		}

	}

	public EditTextToTimerHandler(InjectorContext context) {
		this.provider = new ScopedProvider2(0, context);
	}
}
