/*
 * Plain mutable pair of a product id and its developer payload.
 */
package app.feed;

public final class PurchaseIds {
   public String productId;
   public String developerPayload;
}
