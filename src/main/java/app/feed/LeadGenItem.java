package app.feed;

/** An item a lead ad offers (a product or an offer), as the form's eligibility rules see it. */
public final class LeadGenItem {
}
