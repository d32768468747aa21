package com.facebook.graphql.calls;


// Maps a field index to its GraphQL key; any unlisted index falls back to the default key.
public class IndexedStringCallInput extends GraphQlCallInput {
    /**
     * Indexes 1 to 5 are listed, and 0 or any other value maps to "feedback_id". The keys ascend
     * with the default first, so inserting a key shifts the later indexes.
     */
    public void putStringByIndex(String str, int i) {
        String key;
        switch (i) {
            case 1:
                key = "living_room_id";
                break;
            case 2:
                key = "subscriber_id";
                break;
            case 3:
                key = "theme";
                break;
            case 4:
                key = "user_id";
                break;
            case 5:
                key = "video_id";
                break;
            default:
                key = "feedback_id";
                break;
        }
        // Writes through GraphQlCallInput's putStringValue rather than putString.
        putStringValue(key, str);
    }

    public IndexedStringCallInput(int i) {
    }
}
