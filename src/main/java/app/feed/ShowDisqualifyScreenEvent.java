package app.feed;

/** An answer of the lead form ends it: the disqualify page is to show. */
public final class ShowDisqualifyScreenEvent implements Event {

}
