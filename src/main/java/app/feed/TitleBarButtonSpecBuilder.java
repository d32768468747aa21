package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Fields of a title bar button, set one by one and then built. text, title and titleText name the
 * button's label (text wins, then title), drawable and icon its image (drawable wins). A button starts enabled
 * and visible.
 */
public final class TitleBarButtonSpecBuilder {

  public int id;

  public CharSequence text;

  public CharSequence title;

  public CharSequence titleText;

  public Drawable drawable;

  public Drawable icon;

  public CharSequence contentDescription;

  public Object tag;

  public int buttonType;

  /** The button's icon resource, or 0 for none (a text button). */
  public int iconResId;

  public boolean enabled = true;
  /** The count shown on the button's badge (0: none). */
  public int badgeCount;

  public boolean visible = true;

  /** The layout the button is made from (a TextView), or 0 for the title bar's own. */
  public int layoutResId;

  /** The button's text colour, or 0 for the title bar's. */
  public int textColor;

  public TitleBarButtonSpec build() {
    return new TitleBarButtonSpec(this);
  }
}
