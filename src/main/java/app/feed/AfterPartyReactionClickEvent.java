package app.feed;

/** A tap on one reaction of the after-party reactions panel. */
public final class AfterPartyReactionClickEvent {
}
