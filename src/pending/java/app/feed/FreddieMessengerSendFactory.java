/*
 * Captures action bar callbacks and a render context; each createFunction call returns a new
 * FreddieMessengerSendFunction that reads them.
 */
package app.feed;

public final class FreddieMessengerSendFactory implements ComponentInstance {
    public final ActionBarCallbacks helper;
    public final RenderContext state;

    public FreddieMessengerSendFactory(ActionBarCallbacks actionBarCallbacks, RenderContext renderContext) {
        this.helper = actionBarCallbacks;
        this.state = renderContext;
    }

    @Override
    public final AsyncFunction createFunction() {
        return new FreddieMessengerSendFunction(this);
    }
}
