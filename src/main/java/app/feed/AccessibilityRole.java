package app.feed;

/** The role a view announces to accessibility services, as the widget class they know it by. */
public enum AccessibilityRole {
    BUTTON("android.widget.Button"),
    EDIT_TEXT("android.widget.EditText");

    public final String className;

    AccessibilityRole(String className) {
        this.className = className;
    }
}
