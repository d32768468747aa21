/*
 * Two color schemes, each holding the string matched against the stored preference (the first
 * constructor argument) and a separate string used for logging.
 */
package app.feed;

public enum ColorScheme {
   LIGHT("light_scheme", "light"),
   DARK("dark_scheme", "dark");

   public static final ColorScheme[] VALUES = values();
   public final String loggingValue;
   public final String prefValue;

   private ColorScheme(String prefValue, String loggingValue) {
      this.prefValue = prefValue;
      this.loggingValue = loggingValue;
   }
}
