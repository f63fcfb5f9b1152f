// Stand-in for the grid bottom-sheet library's dialog: a material bottom sheet showing a menu's items as a grid.
package bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import bottomsheetlistener.OnBottomSheetItemClickListener;

public class BottomSheetGridDialog extends BottomSheetDialog {

    BottomSheetGridDialog(Context context, int theme, final Menu menu, final OnBottomSheetItemClickListener listener,
                          boolean expandOnStart) {
        super(context, theme);
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() { return menu.size(); }

            @Override
            public Object getItem(int position) { return menu.getItem(position); }

            @Override
            public long getItemId(int position) { return menu.getItem(position).getItemId(); }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MenuItem item = menu.getItem(position);
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(8, 24, 8, 24);
                cell.setText(item.getTitle());
                cell.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onBottomSheetItemClick(menu.getItem(position));
            dismiss();
        });
        setContentView(grid);
        if (expandOnStart) getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
