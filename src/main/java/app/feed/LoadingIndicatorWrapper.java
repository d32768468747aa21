/*
 * Hands a LoadingIndicatorView to ViewWrapper, adding no behaviour of its own.
 */
package app.feed;

/** ViewWrapper of a LoadingIndicatorView. */
public class LoadingIndicatorWrapper extends ViewWrapper {
    public LoadingIndicatorWrapper(com.facebook.widget.loadingindicator.LoadingIndicatorView view) {
        super(view);
    }
}
