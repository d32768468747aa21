package app.feed;

/** A tap on a mood tag searches its name and shows its label in the search bar (handler 1763511631). */
public class StickerTagClickListener {
    public final ComponentContext2 context;

    public StickerTagClickListener(ComponentContext2 context) {
        this.context = context;
    }

    public void onTagClicked(StickerTag tag) {
        ComponentEventDispatcher.newEventHandler(GiphyStickerSearchBarComponent.class, context, 1763511631,
                new Object[]{context, tag.name, tag.label}).dispatch(null);
    }
}
