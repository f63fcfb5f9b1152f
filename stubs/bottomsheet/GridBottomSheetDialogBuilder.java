// Stand-in for the grid bottom-sheet library's builder: inflates a menu resource and makes the grid dialog.
package bottomsheet;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import bottomsheetlistener.OnBottomSheetItemClickListener;

public class GridBottomSheetDialogBuilder {
    private final Context context;
    private final int theme;
    private int menuRes;
    private boolean expandOnStart;
    private OnBottomSheetItemClickListener listener;

    public GridBottomSheetDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    /** Only the grid mode exists here. */
    public GridBottomSheetDialogBuilder setDisplayMode(int displayMode) { return this; }

    public GridBottomSheetDialogBuilder setMenu(int menuRes) {
        this.menuRes = menuRes;
        return this;
    }

    public GridBottomSheetDialogBuilder expandOnStart(boolean expandOnStart) {
        this.expandOnStart = expandOnStart;
        return this;
    }

    public GridBottomSheetDialogBuilder setItemClickListener(OnBottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetGridDialog createDialog() {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        return new BottomSheetGridDialog(context, theme, menu, listener, expandOnStart);
    }
}
