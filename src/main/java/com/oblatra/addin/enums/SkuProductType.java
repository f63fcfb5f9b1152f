/*
 * Classifies a purchasable product as consumable, non-consumable or subscription.
 */
package com.oblatra.addin.enums;

public enum SkuProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
