package app.feed;

/** Badges the names of work accounts (field is_work_user). */
public final class MiddleTagger extends FlagTagger {
    public MiddleTagger(InjectorContext injector) {
        super(injector.getContext(), "is_work_user", com.facebook.lasso.R.drawable.tagger_badge_work);
    }
}
