/*
 * Callback that receives the ProfileLinkSpan an action was performed on.
 */
package app.feed;

public interface ActionCallback4 {
    void onAction(ProfileLinkSpan profileLinkSpan);
}
