package app.feed;

/** A lead form's call-to-action item (the state of a story action keeps one). */
public final class CtaFormItem extends FormSectionHolder {
}
