/*
 * Keeps a loading indicator state and click handler and draws state.status onto indicatorView
 * whenever render runs: 0 shows loading, 1 shows the error with the state and handler, 2 shows
 * loaded.
 */
package app.feed;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;
import com.facebook.widget.loadingindicator.LoadingIndicatorView;

public class LoadingIndicatorController {
    public ClickHandler4 listener;
    public LoadingIndicatorView indicatorView;
    public LoadingIndicatorState state;

    public LoadingIndicatorController(LoadingIndicatorState state, ClickHandler4 listener) {
        // A null state is replaced with the builder's default, so this.state is non-null when the
        // constructor returns.
        if (state == null) {
            state = new LoadingIndicatorStateBuilder().build();
        }
        this.state = state;
        this.listener = listener;
    }

    public final void reset() {
        this.state.status = Constants.NONE;
        render();
    }

    public void render() {
        // With no view attached, or a status outside 0 to 2, render leaves the display unchanged.
        if (this.indicatorView != null) {
            switch (this.state.status.intValue()) {
                case 0:
                    this.indicatorView.showLoading();
                    return;
                case 1:
                    this.indicatorView.showError(this.state, this.listener);
                    return;
                case 2:
                    this.indicatorView.showLoaded();
                    return;
                default:
                    return;
            }
        }
    }
}
