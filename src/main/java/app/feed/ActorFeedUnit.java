package app.feed;

/** A feed unit that stands for an actor's post (a story); feed parts take it as their story reference. */
public interface ActorFeedUnit {
}
