package X;

/** The button at the start of a checkout step's title bar. */
public enum ButtonType {
    CROSS
}
