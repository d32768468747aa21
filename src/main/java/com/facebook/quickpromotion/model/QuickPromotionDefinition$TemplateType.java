package com.facebook.quickpromotion.model;

/**
 * How a creative is laid out. The interstitial picks its layout, and the size cap of its image, by the template's
 * ordinal, so the order of the constants is the order the server's codes and those choices follow.
 */
public enum QuickPromotionDefinition$TemplateType {
    UNKNOWN,
    SIMPLE_TAB_PROMOTION,
    STATIC_TAB_PROMOTION,
    TAB_PROMOTION_SINGLE_ENTITY,
    BRANDED_CONTENT_ONBOARDING,
    BRANDED_CONTENT_PAGE_ONBOARDING,
    BRANDED_CONTENT_CREATOR_ONBOARDING,
    DIALOG,
    CARD_WITH_HEADER,
    FIG_DIALOG,
    BROWSER_AD_DIALOG,
    MESSENGER_CARD,
    LEAD_GEN_CARD,
    CUSTOM_RENDERED
}
