package app.feed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/** Collects the in-app browser's extras: menu items, cookies, share text and transition animations. */
public final class BrowserLiteIntentBuilder {
    public final Intent intent = new Intent();
    private final ArrayList<Bundle> menuItems = new ArrayList<>();
    private final HashMap<String, ArrayList<String>> cookies = new HashMap<>();

    /** Enter, exit, enter-back and exit-back animations (0: none). */
    public BrowserLiteIntentBuilder setTransitionAnimations(int enter, int exit, int enterBack, int exitBack) {
        intent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", new int[] {enter, exit, enterBack, exitBack});
        return this;
    }

    public BrowserLiteIntentBuilder setShareHeaderText(String text) {
        intent.putExtra("BrowserLiteIntent.EXTRA_SHARE_HEADER_TEXT", text);
        return this;
    }

    /** A menu item: its label, icon (-1: none) and the action that it sends back; the order is kept. */
    public BrowserLiteIntentBuilder addMenuItem(String label, int iconResId, String action) {
        Bundle item = new Bundle();
        item.putString("label", label);
        item.putInt("icon", iconResId);
        item.putString("action", action);
        menuItems.add(item);
        return this;
    }

    /** Cookies to set for a domain before the page loads; several calls for one domain add up. */
    public BrowserLiteIntentBuilder addCookie(String domain, ArrayList<String> domainCookies) {
        ArrayList<String> list = cookies.get(domain);
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(domain, list);
        }
        list.addAll(domainCookies);
        return this;
    }

    public Bundle build() {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        extras.putParcelableArrayList("BrowserLiteIntent.EXTRA_MENU_ITEMS", new ArrayList<>(menuItems));
        if (!cookies.isEmpty()) {
            extras.putSerializable("BrowserLiteIntent.EXTRA_COOKIES", new HashMap<>(cookies));
        }
        return extras;
    }
}
