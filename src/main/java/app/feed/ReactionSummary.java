package app.feed;

/** An author's summary that carries the name to show in place of the author's own. */
public class ReactionSummary {
    public String displayName;
}
