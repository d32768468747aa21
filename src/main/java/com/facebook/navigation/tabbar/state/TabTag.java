/*
 * Describes one tab: its id, label, icon and background resources, position, selection, counts,
 * shortcut id and deep link. Subclasses must supply the title and may override the badge info and
 * the icon and title styles. equals compares almost every field plus the overridable title and
 * icon style. hashCode uses only tabId, so any two equal tags share a hash.
 */
package com.facebook.navigation.tabbar.state;

import app.feed.IconName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public abstract class TabTag implements Parcelable {
    public final int backgroundResId;
    public final int badgeCount;
    public final String contentDescription;
    public final String deepLink;
    public final int iconResId;
    public final String label;
    public final int notificationCount;
    public final int position;
    public final String shortcutId;
    public final boolean selected;
    public final long tabId;
    public final int titleResId;

    public TabTag(long tabId, String label, int iconResId, int position, boolean selected, String contentDescription, int badgeCount, int notificationCount, String shortcutId, String deepLink, int titleResId, int backgroundResId) {
        this.tabId = tabId;
        this.label = label;
        this.iconResId = iconResId;
        this.position = position;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.badgeCount = badgeCount;
        this.notificationCount = notificationCount;
        this.shortcutId = shortcutId;
        this.deepLink = deepLink;
        this.titleResId = titleResId;
        this.backgroundResId = backgroundResId;
    }

    /**
     * The default returns null; subclasses may override it.
     */
    public IconName getBadgeInfo() {
        return null;
    }

    public long getTabId() {
        return this.tabId;
    }

    public abstract String getTitle();

    public int getIconStyle() {
        return 0;
    }

    public int getTitleStyle() {
        return 0;
    }

    /**
     * Because this is an instanceof check, tags of different subclasses can be equal when all
     * compared values match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof TabTag)) {
            return false;
        }
        TabTag tabTag = (TabTag) obj;
        // Strings are compared with TextUtils.equals, which treats two nulls as equal. getTitle
        // and getIconStyle are called on both sides, so subclass overrides take part.
        // getTitleStyle and getBadgeInfo are not compared.
        if (tabTag.tabId == this.tabId && TextUtils.equals(tabTag.getTitle(), getTitle()) && TextUtils.equals(tabTag.label, this.label) && tabTag.iconResId == this.iconResId && tabTag.position == this.position && tabTag.selected == this.selected && tabTag.getIconStyle() == getIconStyle() && TextUtils.equals(tabTag.contentDescription, this.contentDescription) && tabTag.badgeCount == this.badgeCount && tabTag.notificationCount == this.notificationCount && TextUtils.equals(tabTag.shortcutId, this.shortcutId) && TextUtils.equals(tabTag.deepLink, this.deepLink)) {
            int otherTitleResId = tabTag.titleResId;
            int ownTitleResId = this.titleResId;
            if (otherTitleResId == ownTitleResId && tabTag.backgroundResId == this.backgroundResId) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash comes from the decimal text of tabId. For example, tabId 5 gives
        // "5".hashCode(), which is 53.
        return Long.toString(this.tabId).hashCode();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
    }
}
