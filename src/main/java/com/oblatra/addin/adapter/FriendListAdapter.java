/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.oblatra.addin.adapter;

public class FriendListAdapter {
}
