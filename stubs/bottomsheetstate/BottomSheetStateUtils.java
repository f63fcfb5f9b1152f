// Stand-in for the grid bottom-sheet library's state helper: puts a saved sheet state back on a behaviour, if there is one.
package bottomsheetstate;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateUtils {
    public static final String STATE_KEY = "bottom_sheet_state";

    public static void restoreState(Bundle savedInstanceState, BottomSheetBehavior behavior) {
        if (behavior != null && savedInstanceState != null && savedInstanceState.containsKey(STATE_KEY)) {
            behavior.setState(savedInstanceState.getInt(STATE_KEY));
        }
    }
}
