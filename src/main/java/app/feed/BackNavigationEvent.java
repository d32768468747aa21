package app.feed;

/** The user asks to go back one page of a lead form (the header's back button). */
public final class BackNavigationEvent implements Event {
}
