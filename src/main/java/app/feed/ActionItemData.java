/*
 * Holds one action item's checked flag, subtitle, title and icon as public mutable fields; the
 * constructor takes subtitle before title.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class ActionItemData {
  public boolean checked;
  public CharSequence subtitle;
  public CharSequence title;
  public Drawable icon;

  public ActionItemData(boolean z, CharSequence charSequence, CharSequence charSequence2, Drawable drawable) {
    this.checked = z;
    this.subtitle = charSequence;
    this.title = charSequence2;
    this.icon = drawable;
  }
}
