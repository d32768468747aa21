/*
 * Turns a color string or an Integer into an Integer color, falling back to the given default when
 * the input cannot be used.
 */
package app.feed;

import android.graphics.Color;
import android.os.Build;

public final class ColorParser extends BaseSearchTask {
   public static Integer parseColor(Integer defaultColor, Object value) {
      // Any other type, including null, returns the default unchanged.
      if(value instanceof String) {
         String text = (String)value;
         // Strings are parsed only on API 23 and above, and below that the default is returned.
         if(Build.VERSION.SDK_INT >= 23) {
            int length = text.length();
            // Bare hex values (RRGGBB or AARRGGBB) get the leading '#' that Color.parseColor expects.
            String colorString = length == 8 || length == 6 ? new StringBuilder("#").append(text).toString() : text;
            // A malformed string such as "zz" makes parseColor throw IllegalArgumentException,
            // which is swallowed so the default is returned.
            try {
               return Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
            }
         }
      } else if(value instanceof Integer) {
         // An Integer input replaces the default and is returned as is.
         defaultColor = (Integer)value;
      }

      return defaultColor;
   }
}
