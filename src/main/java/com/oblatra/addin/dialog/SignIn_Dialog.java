/*
 * Subclasses DialogFragment and adds or overrides no members at all.
 */
package com.oblatra.addin.dialog;

import androidx.fragment.app.DialogFragment;

public class SignIn_Dialog extends DialogFragment {
}
