package app.feed;

/** Badges the names of memorialized accounts (field is_memorialized). */
public final class TrailingTagger extends FlagTagger {
    public TrailingTagger(InjectorContext injector) {
        super(injector.getContext(), "is_memorialized", com.facebook.lasso.R.drawable.tagger_badge_memorialized);
    }
}
