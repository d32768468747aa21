/*
 * Declares a single accessor through which implementers supply a scheme string.
 */
package app.feed;

public interface SchemeProvider {
    String getScheme();
}
