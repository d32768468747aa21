/*
 * Kinds of footer buttons. FooterButtonClickListener switches on their ordinals, so declaration
 * order matters.
 */
package app.feed;

public enum FooterButtonType {
    LIKE,
    COMMENT,
    SHARE,
    SEND,
    VISIT_LINK,
    SAVE,
    ANSWER,
    MESSAGE,
    SHARE_IN_MESSAGE,
    YOUR_STORY,
    NOTIFY,
    SHARE_MESSAGE,
    OPEN_MESSAGE,
    REPLY_TO_COMMENT,
    ASK;

    private FooterButtonType() {
    }
}
