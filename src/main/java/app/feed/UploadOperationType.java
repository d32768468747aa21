/*
 * Lists upload kinds by name, and UploadType's single VIDEO value matches the VIDEO constant here.
 */
package app.feed;

/** What an upload operation posts. */
public enum UploadOperationType {
    PHOTO,
    VIDEO,
    MULTIMEDIA,
    GIF,
    LIVE_VIDEO,
    PROFILE_PIC,
    PROFILE_VIDEO,
    PROFILE_INTRO_CARD_VIDEO,
    PAGES_COVER_VIDEO,
    COVER_PHOTO,
    MENU_PHOTO,
    PRODUCT_IMAGE,
    PHOTO_REVIEW,
    PRIVATE_GALLERY,
    THREED
}
