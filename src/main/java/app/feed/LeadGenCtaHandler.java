package app.feed;

/** Gives a lead form's texts their images (the form's link info keeps one). */
public final class LeadGenCtaHandler {
}
