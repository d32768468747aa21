/*
 * Mutable state for a privacy edit; enabled by default, mode starts at DEFAULT_MODE.
 */
package app.feed;

public final class PrivacyEditState {
    public String entryPoint;
    public String targetId;
    public String sessionId;
    public boolean isEdit;
    public Boolean isEnabled = true;
    public Integer mode = IntegerConstants.DEFAULT_MODE;
}
