/*
 * Declares the GraphQL mutation PagePhotoMenuUpload, with call name page_photo_menu_photo_upload
 * and input variable "input", by passing fixed constants to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PagePhotoMenuUploadQuery extends GraphQLMutation {
    public PagePhotoMenuUploadQuery() {
        super((Class) null, GSTModelShape1S0000000.class, 1591584492, 1591584492L, false, true, 96, "PagePhotoMenuUpload", "page_photo_menu_photo_upload", "input", false, 1591584492L);
    }
}
