/*
 * Wraps an Android NotificationChannel whose platform id packs a version, a short channel id and a
 * group id, joined by "%#$". The text constructor turns an importance name into a platform
 * importance level and builds that id. The other constructor wraps an existing channel and
 * recovers the short id. getImportanceName maps levels back to the same names, and equality and
 * hashing use the full platform id.
 */
package app.feed;

import android.app.NotificationChannel;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.StringTokenizer;

public final class NotificationChannelWrapper {
    /**
     * Short id, either parsed from the full id or used to build it; equals and hashCode do not
     * read it.
     */
    public String channelId;

    public NotificationChannel channel;

    public final String getChannelId() {
        return channel.getId();
    }

    /**
     * Levels 4, 3, 2, 1, 0 and -1000 become urgent, high, medium, low, none and unspecified, the
     * same names the text constructor accepts. Any other level, such as 5, reports "high".
     */
    public final String getImportanceName() {
        switch (channel.getImportance()) {
            case 4:
                return "urgent";
            case 3:
                return "high";
            case 2:
                return "medium";
            case 1:
                return "low";
            case 0:
                return "none";
            case -1000:
                return "unspecified";
            default:
                return "high";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationChannelWrapper)) {
            return false;
        }
        // Compares full ids, so wrappers with the same short id but a different version prefix or
        // group are not equal.
        return StringUtil.equals(channel.getId(), ((NotificationChannelWrapper) obj).channel.getId());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{channel.getId()});
    }

    public NotificationChannelWrapper(NotificationChannel notificationChannel) {
        // Full ids have the form "<version>%#$<id>%#$<group>"; keep only the middle part.
        String id = notificationChannel.getId();
        // StringTokenizer treats each of '%', '#' and '$' as its own delimiter and collapses runs
        // of them. So "03%#$comments%#$social" yields the tokens 03, comments and social, and
        // "comments" is kept.
        StringTokenizer stringTokenizer = new StringTokenizer(id, "%#$");
        try {
            stringTokenizer.nextToken();
            // With fewer than two tokens the exception is swallowed and channelId stays the full
            // id; a plain "comments" stays "comments".
            id = stringTokenizer.nextToken();
        } catch (NoSuchElementException unused_ex) {
        }
        this.channelId = id;
        this.channel = notificationChannel;
    }

    public NotificationChannelWrapper(String parenId, String channelId, String name, String descrp, String importance, int version) {
        this.channelId = channelId;
        int intval = 3;
        // importance must be non-null because hashCode is called on it. Each case is a
        // String.hashCode value confirmed with equals, so a colliding string gets -1. The result
        // is an index from 0 to 10, or -1 for unknown names.
        switch (importance.hashCode()) {
            case -1626174665:
                if (importance.equals("unspecified")) {
                    intval = 10;
                    break;
                }
                intval = -1;
                break;
            case -1078030475:
                if (importance.equals("medium")) {
                    intval = 5;
                    break;
                }
                intval = -1;
                break;
            case -836906175:
                if (importance.equals("urgent")) {
                    intval = 1;
                    break;
                }
                intval = -1;
                break;
            case 104:
                if (importance.equals("h")) {
                    intval = 2;
                    break;
                }
                intval = -1;
                break;
            case 108:
                if (importance.equals("l")) {
                    intval = 6;
                    break;
                }
                intval = -1;
                break;
            case 109:
                if (importance.equals("m")) {
                    intval = 4;
                    break;
                }
                intval = -1;
                break;
            case 110:
                if (importance.equals("n")) {
                    intval = 8;
                    break;
                }
                intval = -1;
                break;
            case 117:
                if (importance.equals("u")) {
                    intval = 0;
                    break;
                }
                intval = -1;
                break;
            // "high" keeps the index at its initial 3.
            case 3202466:
                if (importance.equals("high")) {
                    break;
                }
                intval = -1;
                break;
            case 3387192:
                if (importance.equals("none")) {
                    intval = 9;
                    break;
                }
                intval = -1;
                break;
            case 107348:
                if (importance.equals("low")) {
                    intval = 7;
                    break;
                }
                intval = -1;
                break;
            default:
                intval = -1;
                break;
        }
        // Map the importance name to a NotificationManager importance level; unknown names fall back to default.
        int channelLevel = 3;
        // Long and short forms share a level: "m" (index 4) and "medium" (index 5) both give 2.
        // "unspecified" has no short form.
        switch (intval) {
            case 0:
            case 1:
                channelLevel = 4;
                break;
            case 2:
            case 3:
                break;
            case 4:
            case 5:
                channelLevel = 2;
                break;
            case 6:
            case 7:
                channelLevel = 1;
                break;
            case 8:
            case 9:
                channelLevel = 0;
                break;
            case 10:
                channelLevel = -1000;
                break;
            default:
                break;
        }
        // The version is zero-padded to at least two digits. Version 3, channelId "comments" and
        // parenId "social" give "03%#$comments%#$social", the format the wrapping constructor
        // parses.
        NotificationChannel notificationChannel = new NotificationChannel(new StringBuilder().append(StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf(version))).append("%#$").append(channelId).append("%#$").append(parenId).toString(), name, channelLevel);
        this.channel = notificationChannel;
        // "no_group" still appears inside the id but leaves the channel without a group.
        if (!"no_group".equals(parenId)) {
            notificationChannel.setGroup(parenId);
        }
        // An empty description is not applied to the channel.
        if (!StringUtil.isEmpty(descrp)) {
            this.channel.setDescription(descrp);
        }
    }
}
