/*
 * Carries one mutable value, a feedback id, which stays null until assigned.
 */
package app.feed;

/** Builds FetchPagesYouCanActParams. */
public final class FetchPagesParamsBuilder {
    public String feedbackId;
}
