/*
 * Three public string fields, each starting as the empty string rather than null.
 */
package app.feed;

public final class StringTriple {
    public String detail = "";
    public String hint = "";
    public String label = "";
}
