package app.feed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * An item of the app's popover and action-sheet menus: a menu item with a subtitle, a description
 * and a tag under its title. Subtitle and icon given as resources are read with the menu's context
 * (kept as ids for a menu that has none, for its view to read). A tap runs the click listener.
 */
public class ActionItem extends ActionMenuItem {
    /** The menu the item belongs to. */
    public final Menu menu;
    private final Context context;
    public CharSequence subtitle;
    public int subtitleRes;
    public int iconRes;
    public String description;
    public String secondaryText;
    public String tag;
    public int popoverMenuId;
    public MenuItem.OnMenuItemClickListener clickListener;
    /** The click listener under the name the live-comment menus set. */
    public MenuItem.OnMenuItemClickListener mClickListener;

    public ActionItem(Menu menu, int groupId, int itemId, int order) {
        this(menu, groupId, itemId, order, null);
    }

    public ActionItem(Menu menu, int groupId, int itemId, CharSequence title) {
        this(menu, groupId, itemId, 0, title);
    }

    private ActionItem(Menu menu, int groupId, int itemId, int order, CharSequence title) {
        super(contextOf(menu), groupId, itemId, 0, order, title);
        this.menu = menu;
        this.context = contextOf(menu);
    }

    private static Context contextOf(Menu menu) {
        return menu instanceof MenuBuilder ? ((MenuBuilder) menu).getContext() : null;
    }

    public ActionItem setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ActionItem setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
        this.subtitle = context != null && subtitleRes != 0 ? context.getText(subtitleRes) : null;
        return this;
    }

    public ActionItem setSubtitle(int subtitleRes) { return setSubtitleRes(subtitleRes); }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPopoverMenuId(int popoverMenuId) {
        this.popoverMenuId = popoverMenuId;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        this.iconRes = iconRes;
        return context != null ? super.setIcon(iconRes) : this;
    }

    public ActionItem setIconRes(int iconRes) {
        setIcon(iconRes);
        return this;
    }

    public ActionItem setIconResource(int iconRes) { return setIconRes(iconRes); }

    /** Runs the click listener (either name), then what the menu item itself does on a tap. */
    @Override
    public boolean invoke() {
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (mClickListener != null && mClickListener.onMenuItemClick(this)) {
            return true;
        }
        return super.invoke();
    }
}
