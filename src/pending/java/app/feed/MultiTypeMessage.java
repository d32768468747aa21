/*
 * List item that can hold a text part, a photo part and a sticker part together, each possibly
 * null, on top of the ListItem base fields. MultiTypeMessageBuilder creates it, and toBuilder
 * returns a builder seeded from it. equals and hashCode combine the base result with all three
 * parts.
 */
package app.feed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public final class MultiTypeMessage extends ListItem {
    public final ImmutableListItem textMessage;
    public final PhotoListItem photoMessage;
    public final LinkItem stickerMessage;

    public MultiTypeMessage(MultiTypeMessageBuilder multiTypeMessageBuilder) {
        super(multiTypeMessageBuilder);
        this.textMessage = multiTypeMessageBuilder.textMessage;
        this.photoMessage = multiTypeMessageBuilder.photoMessage;
        this.stickerMessage = multiTypeMessageBuilder.stickerMessage;
    }

    @Override
    public final ThreadSummary2 toBuilder() {
        return new MultiTypeMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return z;
        }
        // instanceof is used rather than a getClass check; since the class is final, the outcome
        // is the same.
        if (!(obj instanceof MultiTypeMessage)) {
            return false;
        }
        MultiTypeMessage multiTypeMessage = (MultiTypeMessage) obj;
        if (!super.equals(multiTypeMessage) || !Objects.equal(this.textMessage, multiTypeMessage.textMessage) || !Objects.equal(this.photoMessage, multiTypeMessage.photoMessage) || !Objects.equal(this.stickerMessage, multiTypeMessage.stickerMessage)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // A null part counts as 0 but is still multiplied by 31, so position matters: base 1 with
        // only a photo of hash 4 gives (961+4)*31 = 29915.
        int hashCode = (super.hashCode() * 31) + (this.textMessage != null ? this.textMessage.hashCode() : 0);
        int i2 = hashCode * 31;
        int hashCode2 = this.photoMessage != null ? this.photoMessage.hashCode() : 0;
        int i3 = (i2 + hashCode2) * 31;
        if (this.stickerMessage != null) {
            i = this.stickerMessage.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        // toStringHelper labels the output with the class name, and, unlike equals and hashCode,
        // leaves out the base ListItem fields.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("TextMessage", this.textMessage);
        stringHelper.add("PhotoMessage", this.photoMessage);
        stringHelper.add("StickerMessage", this.stickerMessage);
        return stringHelper.toString();
    }
}
