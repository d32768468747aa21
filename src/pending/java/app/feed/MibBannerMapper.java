/*
 * Builds a MibMappedResult whose banner data comes from the first banner in the query result. From
 * that banner it takes the id, name and pin flag, the action's image and link flags and link URL,
 * and up to three images. It also takes two assets and the first outside action from the result's
 * own shape. When the banner or its id is missing, the builder stays empty, but a banner data
 * object is still created from it. Reinterpreted models are cached on the shapes, so converting
 * the same shape again skips the reinterpret calls.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeStandard;
import com.facebook.graphservice.modelutil.GSTModelShapeWrapper;
import com.google.common.base.Objects;

/**
 * Maps a banner query result into banner data.
 */
public final class MibBannerMapper implements MibMapper {
    @Override
    public final MibMappedResult convert(Object result) {
        MibMappedResult mappedResult = new MibMappedResult();

        // The type check runs before the cast on the next line, so a result of the wrong shape
        // fails here rather than with a class cast error.
        GSTModelShapeWrapper.checkType(result, 520972578);

        final GSTModelShapeWrapper ntBanner = ((GSTModelShapeWrapper) result).getShape(1);

        MibBannerDataBuilder builder = new MibBannerDataBuilder();

        final GSTModelShapeStandard banners = (GSTModelShapeStandard) ntBanner.getModel(-2140152721, GSTModelShapeStandard.class, 586851702);
        MibBannerModel banner = null;
        // Only the first element of the banner list is used. A missing or empty list leaves banner
        // null and skips all mapping below.
        if (banners != null && !banners.getChildList(308).isEmpty()) {
            final GSTModelShape1S0000000 firstBanner = (GSTModelShapeStandard) banners.getChildList(308).get(0);
            if (firstBanner != null) {
                banner = (MibBannerModel) firstBanner.getModel(266399994, MibBannerModel.class, -1583780570);
            }
        }

        if (banner != null) {
            final String id = banner.getString(3355);
            // Without an id, no field is set, including the assets and actions that come from
            // ntBanner rather than the banner.
            if (id != null) {
                boolean isPinned = banner.getBooleanValue(908917545);
                builder.isPinned = isPinned;
                builder.id = id;
                builder.name = banner.getString(3373707);
                // Each action lookup is null-guarded, so a banner with no action gets both flags
                // false and a null link URL.
                builder.hasImage = banner.getAction() != null && banner.getAction().getBooleanValue(386375761);
                builder.hasLink = banner.getAction() != null && banner.getAction().getBooleanValue(-38935145);
                builder.linkUrl = banner.getAction() == null ? null : banner.getAction().getString(-8861361);

                // Image models are reinterpreted on first use and cached on the banner.
                GSTModelShapeStandard primaryImage = banner.cachedPrimaryImage;
                // A reinterpret happens only when nothing is cached and the type name's hash
                // matches. Otherwise primaryImage stays as the cached value, which may be null.
                if (primaryImage == null && banner.getTypeName().hashCode() == 1103833985) {
                    primaryImage = (GSTModelShapeStandard) banner.reinterpret(GSTModelShapeStandard.class, 499126375);
                    banner.cachedPrimaryImage = primaryImage;
                }
                // The type check gates the assignment, so a null or mismatched image leaves
                // builder.primaryImage unset. The secondary image and icon blocks below follow the
                // same pattern.
                if (GSTModelShapeStandard.isOfType(primaryImage, 499126375)) {
                    builder.primaryImage = primaryImage;
                }

                GSTModelShapeStandard secondaryImage = banner.cachedSecondaryImage;
                if (secondaryImage == null && banner.getTypeName().hashCode() == 1103833985) {
                    secondaryImage = (GSTModelShapeStandard) banner.reinterpret(GSTModelShapeStandard.class, -1994644822);
                    banner.cachedSecondaryImage = secondaryImage;
                }
                if (GSTModelShapeStandard.isOfType(secondaryImage, -1994644822)) {
                    builder.secondaryImage = secondaryImage;
                }

                GSTModelShapeStandard icon = banner.cachedIcon;
                if (icon == null && banner.getTypeName().hashCode() == 1103833985) {
                    icon = (GSTModelShapeStandard) banner.reinterpret(GSTModelShapeStandard.class, 505950925);
                    banner.cachedIcon = icon;
                }
                if (GSTModelShapeStandard.isOfType(icon, 505950925)) {
                    builder.icon = icon;
                }

                // Unlike the banner images, the assets on ntBanner are reinterpreted without a
                // type-name check whenever their cache is empty.
                GSTModelShapeStandard primaryAsset = (GSTModelShapeStandard) ntBanner.cachedModel1;
                if (primaryAsset == null) {
                    primaryAsset = (GSTModelShapeStandard) ntBanner.reinterpret(GSTModelShapeStandard.class, -1229053799);
                    ntBanner.cachedModel1 = primaryAsset;
                }
                if (GSTModelShapeStandard.isOfType(primaryAsset, -1229053799)) {
                    builder.primaryAsset = primaryAsset;
                }

                GSTModelShapeStandard secondaryAsset = (GSTModelShapeStandard) ntBanner.cachedModel0;
                if (secondaryAsset == null) {
                    secondaryAsset = (GSTModelShapeStandard) ntBanner.reinterpret(GSTModelShapeStandard.class, 1635129522);
                    ntBanner.cachedModel0 = secondaryAsset;
                }
                if (GSTModelShapeStandard.isOfType(secondaryAsset, 1635129522)) {
                    builder.secondaryAsset = secondaryAsset;
                }

                // A missing actions model leaves all three action fields unset.
                final GSTModelShape1S0000000 xMaActions = (GSTModelShapeStandard) ntBanner.getModel(-1224321666, GSTModelShapeStandard.class, -523951955);
                if (xMaActions != null) {
                    for (Object item : xMaActions.getModelList(104993457, GSTModelShapeStandard.class, 109161800)) {
                        GSTModelShapeStandard action = (GSTModelShapeStandard) item;
                        // Takes the first action that does not point back to the banner itself.
                        if (action.getChild(970) == null || Objects.equal(action.getChild(970).getStringValue(199), id)) {
                            continue;
                        }
                        builder.actionId = action.getChild(970).getStringValue(199);
                        builder.actionTitle = action.getChild(970).getStringValue(283);
                        builder.actionUrl = action.getChild(970).getChild(1508) == null ? null :
                                action.getChild(970).getChild(1508).getStringValue(500);
                        // Only the first qualifying action is kept. For example, if the actions
                        // have ids [bannerId, "a", "b"], the result is "a".
                        break;
                    }
                }

            }
        }
        // This line is reached whether or not a banner was found, so callers get banner data built
        // from a possibly empty builder.
        mappedResult.bannerData = new MibBannerData(builder);
        return mappedResult;
    }
}
