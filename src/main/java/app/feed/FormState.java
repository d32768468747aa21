package app.feed;

/** The environment of an open lead form (the state of a story action keeps one), and the form's personal-info review page among its pages. */
public final class FormState extends FormSectionHolder {
}
