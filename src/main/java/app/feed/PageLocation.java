/*
 * Value object for a position in a paginated list: an optional cursor, an int location type and
 * whether another page exists there. Equality, hashing and the string form all use these same
 * three fields.
 */
package app.feed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public class PageLocation {
    public final String cursor;
    public final boolean hasAnotherPage;
    public final int locationType;

    /**
     * The three shared constants have no cursor and all report another page, so they differ only
     * by location type 0, 1 or 2.
     */
    public static final PageLocation END = new PageLocation(null, 0, true);
    public static final PageLocation START = new PageLocation(null, 1, true);
    public static final PageLocation MIDDLE = new PageLocation(null, 2, true);

    public PageLocation(String cursor, int locationType, boolean hasAnotherPage) {
        this.cursor = cursor;
        this.locationType = locationType;
        this.hasAnotherPage = hasAnotherPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain PageLocation.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PageLocation pageLocation = (PageLocation) obj;
        return this.hasAnotherPage == pageLocation.hasAnotherPage && Objects.equal(this.cursor, pageLocation.cursor) && this.locationType == pageLocation.locationType;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal locations always share a hash; the
        // int and boolean are autoboxed into the array.
        return Arrays.hashCode(new Object[]{this.cursor, Integer.valueOf(this.locationType), this.hasAnotherPage});
    }

    @Override
    public final String toString() {
        // Labels use m-prefixed names that differ from the field names.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("mCursor", this.cursor);
        stringHelper.add("mLocationType", this.locationType);
        stringHelper.add("mHasAnotherPage", this.hasAnotherPage);
        return stringHelper.toString();
    }
}
