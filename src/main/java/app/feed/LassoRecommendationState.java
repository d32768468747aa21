package app.feed;

/** State kept per story for the Lasso recommendation call-to-action (LassoRecommendationCallToActionKey). */
public class LassoRecommendationState {
}
