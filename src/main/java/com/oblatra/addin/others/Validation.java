package com.oblatra.addin.others;

import android.widget.EditText;

public class Validation {

    /** False, with an error on the field, when the field is empty. */
    public static boolean hasTextJumlah(EditText editText) {
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError("Required");
            return false;
        }
        editText.setError(null);
        return true;
    }
}
