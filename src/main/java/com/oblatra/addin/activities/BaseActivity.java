/*
 * Declares an empty abstract base type that adds no fields or methods.
 */
package com.oblatra.addin.activities;

public abstract class BaseActivity {
}
