package app.feed;

/** An empty state's action button: its label and the event a tap fires. */
public class ActionButton2 {
    public final String label;
    public final ComponentEvent action;

    public ActionButton2(String label, ComponentEvent action) {
        this.label = label;
        this.action = action;
    }
}
