package app.feed;

import java.util.Locale;

/** The tag-people screen's alternate typeahead (binding 32798): keeps the tokens whose name holds the query anywhere. */
public final class AlternateTypeaheadHandler implements TextInputHandler {
    public Object typeaheadConfig;
    private String query = "";

    @Override
    public void onTextChanged(String text) {
        this.query = text.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean onItemSelected(ItemSelectable item) {
        String name = item.getDisplayName();
        return name != null && name.toLowerCase(Locale.ROOT).contains(query);
    }
}
