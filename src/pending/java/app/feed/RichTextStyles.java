/*
 * Holds a default rich text style built from an empty builder, and compares two color strings by
 * their parsed color values.
 */
package app.feed;

import android.graphics.Color;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

public final class RichTextStyles
{
  public static final ComposerRichTextStyle DEFAULT_STYLE = new ComposerRichTextStyle(new RichTextStyleBuilder());
  
  // Colors may be given with or without a leading '#'
  public static Boolean colorsEqual(String color, String inputColor)
  {
    // 35 is '#', so a missing prefix is added first: "ff0000" and "#FF0000" compare equal. An
    // empty string throws from codePointAt.
    return Boolean.valueOf(Color.parseColor(color.codePointAt(0) != 35 ? "#" + color : color) == Color.parseColor(inputColor.codePointAt(0) != 35 ? "#" + inputColor : inputColor));
  }
}
