package com.facebook.quickpromotion.model;

/** A flag of a promotion: IS_UNCANCELABLE promotions show no close button. */
public enum QuickPromotionDefinition$Attribute {
    IS_UNCANCELABLE
}
