package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** The tags matching the search term: those whose own name matches, then those matched through a child. */
public class TagResultsProps extends Section {
    public ComponentEvent onClick;
    public String searchTerm;
    public List matchedTags;
    public List otherTags;

    public TagResultsProps() {
        super("TagResultsProps");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout list = new LinearLayout(c.androidContext);
        list.setOrientation(LinearLayout.VERTICAL);
        TagNotFoundProps.addTagRows(c, list, matchedTags, onClick, null);
        TagNotFoundProps.addTagRows(c, list, otherTags, onClick, null);
        return list;
    }
}
