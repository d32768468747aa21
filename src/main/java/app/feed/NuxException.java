/*
 * Checked exception type carrying no state beyond what Exception provides.
 */
package app.feed;

public final class NuxException extends Exception {
    public static final long serialVersionUID = 1;
}
