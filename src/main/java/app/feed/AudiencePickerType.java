package app.feed;

/** What the audience picker picks for: a post (the default), nearby friends, an event response or another's post. */
public enum AudiencePickerType {
    DEFAULT,
    NEARBY_FRIENDS,
    EVENT_RSVP,
    OTHER_POST
}
