/*
 * Three states for a feature check: supported, not supported, or client disconnected.
 */
package com.oblatra.addin.enums;

public enum  SupportState {
    SUPPORTED,
    NOT_SUPPORTED,
    DISCONNECTED
}
