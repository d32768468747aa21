package app.feed;

/** A piece of a lead-ad form's data (a page, a title, a text, a link) that the form's views bind. */
public abstract class FormSectionHolder {
}
