package app.feed;

import java.util.Locale;

/** The tag-people typeahead (binding 25088): keeps the tokens a word of whose name starts with the query. */
public final class DefaultTypeaheadHandler implements TextInputHandler {
    public Object typeaheadConfig;
    private String query = "";

    @Override
    public void onTextChanged(String text) {
        this.query = text.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean onItemSelected(ItemSelectable item) {
        String name = item.getDisplayName();
        if (name == null) {
            return false;
        }
        for (String word : name.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (word.startsWith(query)) {
                return true;
            }
        }
        return false;
    }
}
