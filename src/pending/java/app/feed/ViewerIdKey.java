/*
 * A ViewerKey carrying a viewer id string; the constructor rejects a null id, and every instance
 * shares one static ViewerKeyType.
 */
package app.feed;

public final class ViewerIdKey implements ViewerKey {
    public static final ViewerKeyType VIEWER_KEY_TYPE = new ViewerKeyType();
    public final String viewerId;

    public ViewerIdKey(String viewerId) {
        ParameterChecks.checkNotNullParameter(viewerId, "viewerId");
        this.viewerId = viewerId;
    }
}
