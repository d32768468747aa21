/*
 * Turns an inline ad component code into its log name: codes 1 to 6 each have a name, any other
 * code gives UNKNOWN, and a null code throws NullPointerException when unboxed.
 */
package app.feed;

public final class InlineAdComponentNames {
    public static String toName(Integer type) {
        switch (type.intValue()) {
            case 1:
                return "IA_NATIVE_AD_INLINE_CAPTION_BODY";
            case 2:
                return "IA_NATIVE_AD_INLINE_CAPTION_LINK";
            case 3:
                return "IA_NATIVE_AD_INLINE_CTA";
            case 4:
                return "IA_NATIVE_AD_INLINE_IMAGE";
            case 5:
                return "IA_NATIVE_AD_FULLSCREEN_HEADER_CTA";
            case 6:
                return "IA_NATIVE_AD_RECIRCULATION_BLOCK";
            default:
                return "UNKNOWN";
        }
    }
}
