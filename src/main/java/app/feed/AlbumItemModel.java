/*
 * Holds the display data for one album row: plain and styled title and subtitle, an icon, an image
 * URI, a badge icon, and selected and enabled flags.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AlbumItemModel {
    public String title;
    public String subtitle;
    public Uri imageUri;
    public Drawable icon;
    public boolean isSelected;
    public CharSequence subtitleText;
    public Drawable badgeIcon;
    public boolean isEnabled;
    public CharSequence titleText;

    /**
     * Parameters are ordered differently from the fields. The two CharSequence texts come third
     * and fourth, and the badge icon comes after the image URI.
     */
    public AlbumItemModel(String title, String subtitle, CharSequence titleText, CharSequence subtitleText, Drawable icon, Uri imageUri, Drawable badgeIcon, boolean isSelected, boolean isEnabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.imageUri = imageUri;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.badgeIcon = badgeIcon;
    }
}
