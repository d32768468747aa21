/*
 * Immutable list item for a footer row, carrying an int type and the other actor's short name on
 * top of the ListItem base fields. FooterMessageBuilder creates instances, and toBuilder copies
 * one back into a builder so it can be edited. Equality and hashing both combine the base-class
 * result with these two fields.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

public final class FooterMessage extends ListItem {
    public final int type;
    public final String otherActorShortName;

    public FooterMessage(FooterMessageBuilder footerMessageBuilder) {
        super(footerMessageBuilder);
        this.type = footerMessageBuilder.type;
        this.otherActorShortName = footerMessageBuilder.otherActorShortName;
    }

    @Override
    public final ThreadSummary2 toBuilder() {
        return new FooterMessageBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison, rather than instanceof, means an object of any other class
        // never equals a FooterMessage.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        FooterMessage footerMessage = (FooterMessage) obj;
        if (this.type != footerMessage.type || !StringUtil.safeEquals(this.otherActorShortName, footerMessage.otherActorShortName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name skips the last multiply-and-add, so the hash is just base*31+type; for
        // example, base 1 and type 2 give 33.
        int hashCode = (super.hashCode() * 31) + this.type;
        return this.otherActorShortName != null ? hashCode * 31 + this.otherActorShortName.hashCode() : hashCode;
    }

    @Override
    public final String toString() {
        // A null name prints as an empty string, so this text cannot tell a null name from an
        // empty one.
        return StringFormatUtil.formatStrLocaleSafe("[FreddieFooterMessage type=%d otherActorShortName=%s super=%s]", Integer.valueOf(this.type), this.otherActorShortName != null ? this.otherActorShortName : "", super.toString());
    }
}
