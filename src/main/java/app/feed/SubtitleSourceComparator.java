/*
 * Orders subtitle source options by source type first; among locale options, the first constructor
 * locale comes first, then the second, then the rest by sort key.
 */
package app.feed;

import java.util.Comparator;

/**
 * Defines the default ordering of subtitle sources.
 */
public final class SubtitleSourceComparator implements Comparator {
    public final String fallbackLocale;
    public final String preferredLocale;

    public SubtitleSourceComparator(String str, String str2) {
        this.fallbackLocale = str;
        this.preferredLocale = str2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SubtitleSourceOption subtitleSourceOption = (SubtitleSourceOption) obj;
        SubtitleSourceOption subtitleSourceOption2 = (SubtitleSourceOption) obj2;
        SubtitleSourceType sourceType = subtitleSourceOption.sourceType;
        int ordinal = sourceType.ordinal();
        SubtitleSourceType sourceType2 = subtitleSourceOption2.sourceType;
        int ordinal2 = sourceType2.ordinal();
        // A lower enum ordinal sorts first, so LOCALE options precede AUTO_GENERATED ones, which
        // precede OFF.
        if (ordinal >= ordinal2) {
            if (ordinal <= ordinal2) {
                // Two AUTO_GENERATED or two OFF options compare equal; only pairs of locale
                // options are ranked further.
                if (sourceType != SubtitleSourceType.LOCALE || sourceType2 != SubtitleSourceType.LOCALE) {
                    return 0;
                }
                // The fallback locale outranks even the preferred one; e.g. with fallback "en" and
                // preferred "fr", options en, de and fr sort as en, fr, de.
                if (subtitleSourceOption.label.equals(this.fallbackLocale)) {
                    return -1;
                }
                if (!subtitleSourceOption2.label.equals(this.fallbackLocale)) {
                    if (subtitleSourceOption.label.equals(this.preferredLocale)) {
                        return -1;
                    }
                    if (!subtitleSourceOption2.label.equals(this.preferredLocale)) {
                        return subtitleSourceOption.sortKey.compareTo(subtitleSourceOption2.sortKey);
                    }
                }
            }
            // Returned when the first option has the higher ordinal, or when the second matches
            // the fallback or preferred locale and the first does not outrank it.
            return 1;
        }
        return -1;
    }
}
