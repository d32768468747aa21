/*
 * Wraps a subtitle source as a user-facing option with a type, a display label and a sort key;
 * equality and hashing use just those three.
 */
package app.feed;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Wrapper for a subtitle source that can be presented as an option to the user.
 */
public final class SubtitleSourceOption {
    /**
     * Mutable flag left out of equals and hashCode, so toggling it never changes an option's
     * identity in a hash-based set or map.
     */
    public boolean selected;
    public final SubtitleSourceType sourceType;
    public final String label;
    public final String sortKey;

    public SubtitleSourceOption(SubtitleSourceType sourceType, String str, String str2) {
        this.sourceType = sourceType;
        this.label = str;
        this.sortKey = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleSourceOption)) {
            return false;
        }
        SubtitleSourceOption subtitleSourceOption = (SubtitleSourceOption) obj;
        // Label and sort key are compared with Objects.equal, so two null labels count as equal.
        if (this.sourceType == subtitleSourceOption.sourceType && Objects.equal(this.label, subtitleSourceOption.label) && Objects.equal(this.sortKey, subtitleSourceOption.sortKey)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.sourceType, this.label, this.sortKey});
    }
}
