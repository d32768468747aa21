package app.feed;

/** What a screen reader says for a component (text) and which kind of control it announces (role). */
public class AccessibilityBuilder {
    /** Roles by ComponentTypes.ACCESSIBILITY_ROLE and the like: the view class a reader announces. */
    private static final String[] ROLE_CLASSES = {null, "android.widget.Button", "android.widget.RadioButton"};

    public Integer role;
    public CharSequence text;

    public AccessibilityBuilder text(CharSequence text) {
        this.text = text;
        return this;
    }

    public void applyTo(Component component) {
        if (text != null) {
            component.contentDescription = text;
        }
        if (role != null && role >= 0 && role < ROLE_CLASSES.length) {
            component.accessibilityRole = ROLE_CLASSES[role];
        }
    }
}
