/*
 * Builds the key for the selected color scheme as a child of a scheme root under the app's root
 * key.
 */
package app.feed;

public final class ColorSchemePrefKeys {
   public static final PrefKey2 selectedSchemeKey;
   public static final PrefKey2 schemeKey;

   static {
      schemeKey = (PrefKey2)PrefKeys.ROOT.extend("msgr_color_scheme");
      selectedSchemeKey = (PrefKey2)schemeKey.extend("/selected_scheme");
   }
}
