package app.feed;

/** State of the sticker search bar: update 0 sets the search term, update 1 the focused flag. */
public final class GiphySearchState extends StateContainer2 {
    public String term;
    public Boolean focused;

    @Override
    public final void updateFromContainer(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            term = (String) stateUpdate.args[0];
        } else if (stateUpdate.type == 1) {
            focused = (Boolean) stateUpdate.args[0];
        }
    }
}
