/*
 * Defines the preference keys that store the logged-in user's profile fields, image, paid creator
 * status, migration flag and watermark. Each key is PREFIX plus a name, so USER_IMAGE_URI is
 * "/lasso/logged_in_user/image_uri".
 */
package app.feed;

/** Preference keys of the logged-in user's profile, as the logged-in user query fills them. */
public final class KototoroPrefKeys {
    /**
     * Every key is built on this prefix, so changing it moves all of them, and values stored under
     * the old keys are no longer read.
     */
    public static final String PREFIX = "/lasso/logged_in_user/";
    public static final PrefKey2 USER_FIELD_92 = new PrefKey2(PREFIX + "field_92");
    public static final PrefKey2 USER_FIELD_93 = new PrefKey2(PREFIX + "field_93");
    public static final PrefKey2 USER_FIELD_185 = new PrefKey2(PREFIX + "field_185");
    public static final PrefKey2 USER_FIELD_193 = new PrefKey2(PREFIX + "field_193");
    public static final PrefKey2 USER_FIELD_283 = new PrefKey2(PREFIX + "field_283");
    public static final PrefKey2 USER_NESTED_FIELD_461 = new PrefKey2(PREFIX + "nested_field_461");
    public static final PrefKey2 USER_IMAGE_URI = new PrefKey2(PREFIX + "image_uri");
    public static final PrefKey2 PAID_CREATOR_STATUS = new PrefKey2(PREFIX + "paid_creator_status");
    public static final PrefKey2 MIGRATION_FLAG = new PrefKey2(PREFIX + "migration_flag");
    /** Where the downloaded personalized watermark is kept. */
    public static final PrefKey2 WATERMARK_URI = new PrefKey2(PREFIX + "watermark_uri");

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private KototoroPrefKeys() {
    }
}
