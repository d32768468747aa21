package app.feed;

/** A lead form's legal page (its privacy policy and consent) among the form's pages; this form's pager makes none. */
public abstract class LeadGenActionPage extends FormSectionHolder {
}
