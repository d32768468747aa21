package app.feed;

/** What safe browsing found a page to be. */
public enum ThreatType {
    SOCIAL_ENGINEERING,
    HARMFUL_APP,
    BLACK_HOLE_THREAT
}
