package app.feed;

/** Which extra of a purchase a form's result fills in. */
public enum PurchaseInfoExtensionIdentifier {
    NOTES,
    MEMO,
    COUPON_CODE
}
