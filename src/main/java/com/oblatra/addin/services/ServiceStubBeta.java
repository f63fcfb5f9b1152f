/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.oblatra.addin.services;

public abstract class ServiceStubBeta {
}
