package app.feed;

/** The lead ad a form belongs to (its action link), as the form's eligibility rules see it. */
public interface LeadGenItem {
}
