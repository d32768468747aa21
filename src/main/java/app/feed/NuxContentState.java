/*
 * Mutable NUX display state whose texts start as empty strings, with mediaUri null and both flags
 * false.
 */
package app.feed;

public final class NuxContentState {
    public String title = "";
    public String body = "";
    public String buttonText = "";
    public boolean seen;
    public boolean dismissed;
    public String mediaUri;
}
