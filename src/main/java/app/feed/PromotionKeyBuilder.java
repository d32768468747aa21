package app.feed;

/** The key a promotion's per-viewer counts are kept under: the promotion's id and the viewer's ("" without both). */
public final class PromotionKeyBuilder {
    private PromotionKeyBuilder() {}

    public static String build(String promotionId, String userId) {
        if (promotionId == null || promotionId.isEmpty() || userId == null || userId.isEmpty()) {
            return "";
        }
        return promotionId + ":" + userId;
    }
}
