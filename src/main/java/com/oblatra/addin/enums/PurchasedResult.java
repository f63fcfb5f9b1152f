/*
 * Answers whether a product was bought, or why that is not yet known.
 */
package com.oblatra.addin.enums;

public enum PurchasedResult {
    CLIENT_NOT_READY,
    PURCHASED_PRODUCTS_NOT_FETCHED_YET,
    YES,
    NO
}
