/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.oblatra.addin.fragment;

public abstract class EmptyFragmentBaseA
{
}
