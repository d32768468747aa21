/*
 * Builds a one-line message from a throwable, followed by each cause down its chain, each prefixed
 * with "Caused by:".
 */
package app.feed;

public final class ThrowableFormatter {
   public static String format(Throwable t) {
      StringBuilder sb = new StringBuilder(t.toString());
      sb.append(".");

      for(; t.getCause() != null; t = t.getCause()) {
         sb.append(" Caused by: ").append(t.getCause().toString());
      }

      return sb.toString();
   }
}
