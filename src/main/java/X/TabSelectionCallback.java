package X;

/** Told when the user selects a group page's tab. */
public interface TabSelectionCallback {
    void onTabSelected();
}
