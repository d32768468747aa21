/*
 * Immutable description of one title bar button, copied field by field from a
 * TitleBarButtonSpecBuilder. newBuilder and builder both hand out a fresh builder, whose build
 * yields a spec.
 */
package com.facebook.widget.titlebar;

import android.graphics.drawable.Drawable;

import app.feed.TitleBarButtonSpecBuilder;

/** One button of a title bar: its text or icon, description, tag and state. Built by TitleBarButtonSpecBuilder. */
public final class TitleBarButtonSpec {

  /** A plain enabled, visible button without text or icon. */
  public static final TitleBarButtonSpec DEFAULT_BUTTON = newBuilder().build();

  public final int id;

  public final CharSequence text;

  public final Drawable drawable;

  public final CharSequence contentDescription;

  public final Object tag;

  public final int buttonType;

  public final boolean enabled;

  public final boolean visible;

  public final int layoutResId;

  public final int textColor;

  public TitleBarButtonSpec(TitleBarButtonSpecBuilder builder) {
    this.id = builder.id;
    // The first non-null of text, title and titleText wins: with text null and title "Done", the
    // result is "Done"; with all three null, the text stays null.
    this.text = builder.text != null ? builder.text : builder.title != null ? builder.title : builder.titleText;
    // An explicit drawable wins over icon; with both null the button has no image.
    this.drawable = builder.drawable != null ? builder.drawable : builder.icon;
    this.contentDescription = builder.contentDescription;
    this.tag = builder.tag;
    this.buttonType = builder.buttonType;
    this.enabled = builder.enabled;
    this.visible = builder.visible;
    this.layoutResId = builder.layoutResId;
    this.textColor = builder.textColor;
  }

  public static TitleBarButtonSpecBuilder newBuilder() {
    return new TitleBarButtonSpecBuilder();
  }

  /**
   * Returns the same kind of fresh builder as newBuilder, a new one on every call.
   */
  public static TitleBarButtonSpecBuilder builder() {
    return newBuilder();
  }
}
