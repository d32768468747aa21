package app.feed;

/** A lead form's survey page among the form's pages; this form's pager makes none. */
public abstract class LeadGenSurveyPage extends FormSectionHolder {
}
