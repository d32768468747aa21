/*
 * Maps a boxed fetch status code to a readable name; the status must be non-null because it is
 * unboxed.
 */
package app.feed;

public final class FetchStatusNames {
    public static String nameOf(Integer status) {
        switch (status.intValue()) {
            case 1:
                return "SUCCESSFULLY_FETCHED";
            case 2:
                return "INITIAL_FETCH_FAILED";
            case 3:
                return "DESTROYED";
            // Every value other than 1 to 3, including 0 and negatives, reads as NEVER_FETCHED.
            default:
                return "NEVER_FETCHED";
        }
    }
}
