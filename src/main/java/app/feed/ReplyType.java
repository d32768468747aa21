/*
 * Lists reply kinds, each with the lowercase string getValue returns; poll_vote, quiz_vote and
 * reaction_sticker_react match ClientEventName strings, so the text alone doesn't name the enum.
 */
package app.feed;

public enum ReplyType implements StringValued {
    UNKNOWN("unknown"),
    TEXT("text"),
    LIGHT_WEIGHT("light_weight"),
    MEDIA("media"),
    STICKER("sticker"),
    GIF("gif"),
    PHOTO("photo"),
    VIDEO("video"),
    POLL_VOTE("poll_vote"),
    QUIZ_VOTE("quiz_vote"),
    SLIDER_VOTE("slider_vote"),
    REACTION_STICKER_REACT("reaction_sticker_react");

    public final String mValue;

    ReplyType(String value) {
        mValue = value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
