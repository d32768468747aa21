package app.feed;

/** The kinds of payments form, each with its controller. */
public enum FormControllerType {
    ITEM_FORM_CONTROLLER,
    NOTE_FORM_CONTROLLER,
    SHIPPING_METHOD_FORM_CONTROLLER
}
