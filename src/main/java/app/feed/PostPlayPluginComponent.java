/*
 * Wraps another component and decides whether to render it from the playback state and an enabled
 * flag kept in PostPlayState. While playback is PLAYING and the context has a tree, each render
 * queues a state update that sets enabled to true. That latch lets the wrapped component keep
 * rendering after playback leaves PLAYING; before it is set, nothing renders. A12 seeds the flag
 * as false, A13 carries it into a new state container, and A18 makes a copy with its own wrapped
 * copy and a fresh state.
 */
package app.feed;


public final class PostPlayPluginComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackState2 playbackState;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component hookedOntoComponent;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PostPlayState state = new PostPlayState();

    public PostPlayPluginComponent() { super("PostPlayPluginComponent"); }

    @Override
    public final Component A10(ComponentContext2 ccontext) {

        PlaybackState2 playbackState2 = this.playbackState;
        boolean enabledFlag2 = state.enabled;

        Component component = this.hookedOntoComponent;
        // Nothing is drawn until the flag has been latched or playback is running; for example,
        // any state other than PLAYING with enabled still false returns null.
        if ((!enabledFlag2) && (playbackState2 != PlaybackState2.PLAYING)) {
            component = null; return component;
        }

        if (playbackState2 == PlaybackState2.PLAYING) {
            // Without a tree there is nowhere to queue the update, so the latch waits for a later
            // render that has one.
            if (ccontext.tree != null) {
                StateUpdate
                        localStateUpdate = new StateUpdate(Integer.MIN_VALUE, true);
                ccontext.enqueueStateUpdate(localStateUpdate);
            }
        }
        return component;
    }

    @Override
    public final void A12(ComponentContext2 c) {
        StateHolder2 holder = new StateHolderImpl();
        holder.set(false);
        PostPlayState base = this.state;
        Boolean local = (Boolean) holder.value;
        if (local != null) {
            base.enabled = local.booleanValue();
        }
    }

    @Override
    public final void A13(StateContainer2 from, StateContainer2 to) {
        PostPlayState postPlayState1 = (PostPlayState) from;
        PostPlayState postPlayState2 = (PostPlayState) to;
        boolean enabled = postPlayState1.enabled;
        postPlayState2.enabled = enabled;
    }

    @Override
    public final Component A18() {
        PostPlayPluginComponent localPostPlayPluginComponent = (PostPlayPluginComponent) super.A18();

        PostPlayPluginComponent copy = localPostPlayPluginComponent;
        Component component = localPostPlayPluginComponent.hookedOntoComponent;
        // The wrapped component is copied as well, so the copy does not share it; null stays null.
        Component component1 = component == null ? null : component.A18();
        copy.hookedOntoComponent = component1;
        // A fresh state container keeps the copy from sharing the enabled flag with this instance.
        localPostPlayPluginComponent.state = new PostPlayState();
        return localPostPlayPluginComponent;
    }

    @Override
    public final StateContainer2 A1B() {
        return this.state;
    }

    @Override
    public final boolean A15() {
        return true;
    }
}
