/*
 * Serializes a purchase payload's page, video and funding-type values into a JSON object string,
 * built once at construction and kept in mJson.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLDigitalContentPurchasePayloadKey;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

import org.json.JSONObject;

public final class PurchasePayloadJson {
    public final String mJson;

    public PurchasePayloadJson(PurchasePayloadSource purchasePayloadSource) {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        // Null fields are left out instead of written as JSON null; keys are the enum names
        // lowercased with Locale.US, so output does not vary with device locale.
        if (purchasePayloadSource.pageId != null) {
            builder.put(GraphQLDigitalContentPurchasePayloadKey.PAGE_ID.toString().toLowerCase(Locale.US), purchasePayloadSource.pageId);
        }
        if (purchasePayloadSource.videoId != null) {
            builder.put(GraphQLDigitalContentPurchasePayloadKey.VIDEO_ID.toString().toLowerCase(Locale.US), purchasePayloadSource.videoId);
        }
        if (purchasePayloadSource.fundingType != null) {
            builder.put(GraphQLDigitalContentPurchasePayloadKey.FUNDING_TYPE.toString().toLowerCase(Locale.US), purchasePayloadSource.fundingType);
        }
        // With all three fields null this yields an empty object.
        this.mJson = new JSONObject(builder.build()).toString();
    }
}
