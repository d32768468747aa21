package X;

/** When a text field shows its clear button. */
public enum ClearButtonMode {
    NEVER,
    WHILE_EDITING
}
