package app.feed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** The FRX tag list: every tag by name, the current one (tagName) in bold; a tap sends a TagSelection to onClick. */
public class TagNotFoundProps extends Section {
    public ComponentEvent onClick;
    public String tagName;
    public List tagList;

    public TagNotFoundProps() {
        super("TagNotFoundProps");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout list = new LinearLayout(c.androidContext);
        list.setOrientation(LinearLayout.VERTICAL);
        addTagRows(c, list, tagList, onClick, tagName);
        return list;
    }

    /** The name of a tag node (its AHd(1856) node's AHs(461)); null when it has none. */
    static String nameOf(Object tag) {
        GSTModelShape1S0000000 node = tag instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) tag).AHd(1856) : null;
        return node != null ? node.AHs(461) : null;
    }

    /** One tappable row per tag of tags; the row named current is bold. */
    static void addTagRows(ComponentContext2 c, LinearLayout list, List<?> tags, ComponentEvent onClick, String current) {
        if (tags == null) {
            return;
        }
        int pad = c.resourceResolver.dipsToPixels(12);
        for (Object tag : tags) {
            String name = nameOf(tag);
            TextView row = new TextView(c.androidContext);
            row.setText(name);
            row.setPadding(pad, pad, pad, pad);
            if (name != null && name.equals(current)) {
                row.setTypeface(null, Typeface.BOLD);
            }
            row.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.dispatch(new TagSelection(name));
                }
            });
            list.addView(row);
        }
    }
}
