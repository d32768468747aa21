/*
 * Wraps one emoji as an Equatable payload; SkinToneTooltipEmojiComponent puts it inside the
 * DialogEvent it sends on click.
 */
package app.feed;

import com.facebook.ui.emoji.model.Emoji;

public final class EmojiPayload implements Equatable {
    public final Emoji emoji;

    public EmojiPayload(Emoji emoji) {
        this.emoji = emoji;
    }
}
