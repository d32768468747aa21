/*
 * ActionItem subclass that adds icon and title resource ids and a flags field, all zero after
 * either constructor.
 */
package app.feed;

import android.view.Menu;

public class ExtendedMenuItem extends ActionItem {
    public int flags;
    public int iconResId;
    public int titleResId;

    /**
     * Both constructors hand their arguments straight to ActionItem and differ only in taking an
     * order number or a title.
     */
    public ExtendedMenuItem(Menu menu, int groupId, int itemId, int order) {
        super(menu, groupId, itemId, order);
        this.iconResId = 0;
        this.titleResId = 0;
        this.flags = 0;
        return;
    }

    public ExtendedMenuItem(Menu menu, int groupId, int itemId, CharSequence title) {
        super(menu, groupId, itemId, title);
        this.iconResId = 0;
        this.titleResId = 0;
        this.flags = 0;
        return;
    }
}
