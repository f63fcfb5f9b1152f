// Stand-in for the grid bottom-sheet library's item listener: receives the clicked menu item.
package bottomsheetlistener;

import android.view.MenuItem;

public interface OnBottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
