/*
 * Holds a status-code range whose bounds the constructor always fixes at 200 and 299.
 */
package app.feed;

public final class SuccessStatusRange {
    public final int minStatusCode;
    public final int maxStatusCode;

    public SuccessStatusRange() {
        this.minStatusCode = 200;
        this.maxStatusCode = 299;
    }
}
