/*
 * Produces the feed API field names, one for each value of Constants.values(11), in that array's
 * order. Values 1 to 10 map to named fields, and every other value, including 0, maps to "id". For
 * example, the values [0, 1, 2] give ["id", "description", "likes"].
 */
package app.feed;

public final class FeedFields {

    public static String[] stringValues() {
        // The result always has the same length as the values array, so every slot receives a
        // name.
        final String[] fields = new String[Constants.values(11).length];
        for (int i = 0; i < Constants.values(11).length; i++) {
            switch(Constants.values(11)[i]) {
                case 1:
                    fields[i]="description";
                    break;
                case 2:
                    fields[i]="likes";
                    break;
                case 3:
                    fields[i]="comments";
                    break;
                case 4:
                    fields[i]="owner_username";
                    break;
                case 5:
                    fields[i]="owner_profile_pic_uri";
                    break;
                case 6:
                    fields[i]="video_id";
                    break;
                case 7:
                    fields[i]="video_url";
                    break;
                case 8:
                    fields[i]="thumbnail_url";
                    break;
                case 9:
                    fields[i]="music_pic_uri";
                    break;
                case 10:
                    fields[i]="music_text";
                    break;
                default:
                    fields[i]="id";
                    break;
            }
        }
        return fields;
    }
}
