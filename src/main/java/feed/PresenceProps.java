package feed;

import app.feed.Component;

/** Presence props, built by ComponentBuilderCBuilderShape2_0S0400000 (required props isGroupThread, presenceStateChangedHandler and threadKey). */
public class PresenceProps extends Component {
    /** Whether the other person is active, when they last were (ms), and the handler told of presence changes. */
    public boolean isActive;
    public long lastActiveTime;
    public app.feed.ComponentEvent handler;

    public PresenceProps() {
        super("Presence");
    }

    public PresenceProps(android.content.Context context) {
        this();
    }
}
