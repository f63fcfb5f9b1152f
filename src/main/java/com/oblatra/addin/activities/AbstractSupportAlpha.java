/*
 * Defines an abstract class with no members; only subclasses can be instantiated.
 */
package com.oblatra.addin.activities;

public abstract class AbstractSupportAlpha {}
