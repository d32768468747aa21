package app.feed;

/** Badges the names of verified accounts (field is_verified). */
public final class LeadingTagger extends FlagTagger {
    public LeadingTagger(InjectorContext injector) {
        super(injector.getContext(), "is_verified", com.facebook.lasso.R.drawable.tagger_badge_verified);
    }
}
