/*
 * Orders tagging profiles in three tiers: expansion headers, then profiles whose section type
 * matches the comment-author section, then all others. Profiles in the same tier compare as 0.
 */
package app.feed;

import com.facebook.tagging.model.TagExpansionInfoHeader;
import com.facebook.tagging.model.TaggingProfile;

import java.util.Comparator;

public final class TaggingProfileComparator implements Comparator {
    public final TaggingListener owner;

    public TaggingProfileComparator(TaggingListener listener) {
        this.owner = listener;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        TaggingProfile taggingProfile = (TaggingProfile) obj;
        TaggingProfile taggingProfile2 = (TaggingProfile) obj2;
        // Expansion headers sort before everything else, and the first argument is checked first.
        // Comment-author profiles come next, and all other pairs tie.
        if (taggingProfile instanceof TagExpansionInfoHeader) {
            // Two headers tie instead of one winning, so swapping the arguments never flips the
            // result.
            return taggingProfile2 instanceof TagExpansionInfoHeader ? 0 : -1;
        }
        if (taggingProfile2 instanceof TagExpansionInfoHeader) {
            return 1;
        }
        // A null sectionType counts as not an author, because equals on the constant string
        // returns false for null.
        boolean author = TaggingSectionType.COMMENT_AUTHORS.toString().equals(taggingProfile.sectionType);
        boolean author2 = TaggingSectionType.COMMENT_AUTHORS.toString().equals(taggingProfile2.sectionType);
        // An author paired with a non-author gives -1, so the author sorts first; with the
        // arguments swapped the result is 1.
        return author == author2 ? 0 : author ? -1 : 1;
    }
}
