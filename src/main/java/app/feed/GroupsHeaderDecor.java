/*
 * Builds the groups tab header's title row as a single text component, reading the title from
 * string resources each time the layout is created.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

/** The groups tab header's top row: the tab's title over the surface background. */
public final class GroupsHeaderDecor extends Component {
    public GroupsHeaderState headerState;

    public GroupsHeaderDecor(Context context) {
        super("GroupsHeaderDecor");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        TextComponentBuilder title = new TextComponentBuilder();
        title.text = c.androidContext.getString(R.string.groups_tab_header_title);
        int padding = c.resourceResolver.dipsToPixels(12f);
        // The fourth entry is half the others by integer division, so a 25px padding gives 12px
        // there.
        title.paddingPx = new int[] {padding, padding, padding, padding / 2};
        return title;
    }
}
