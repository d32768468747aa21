/*
 * Column projection shared by the friend queries in the selector fragment and in the name filter.
 */
package app.feed;

public interface ProfileQueryColumns {
   String[] PROJECTION = new String[]{"_id", "user_id", "display_name", "sort_name", "user_image_url"};
}
