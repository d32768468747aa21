package app.feed;

/** State of a thread header: the other person's presence and its text. Update 0 sets both. */
public class HeaderState extends StateContainer2 {
    public PresenceOptions presence;
    public String placeholder;

    @Override
    public void applyUpdate(StateUpdate update) {
        if (update.type == 0) {
            presence = (PresenceOptions) update.args[0];
            placeholder = (String) update.args[1];
        }
    }
}
