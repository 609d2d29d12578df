/*
 * Builds its whole layout in code when first created: a white ListView of the given names above a
 * separate cancel row, inside a grey container. The window is stretched to full width and pinned
 * to the bottom of the screen. Tapping a name passes the ListView's click arguments to the
 * optional listener and then dismisses the dialog. The cancel row and a touch outside only
 * dismiss, so the listener never hears of them.
 */
package com.belveren.module_base.wegit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom sheet with a list of choices and a 取消 button (e.g. 拍照上传 / 从相册选择). A choice is
 * reported to the listener and closes the dialog.
 */
public class SelectDialog extends Dialog {

    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        // The list is only read in onCreate, where the adapter is built over it.
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));

        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener may be null; the dialog still closes.
            if (mListener != null) {
                mListener.onItemClick(parent, view, position, id);
            }
            dismiss();
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#333333"));
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setOnClickListener(v -> dismiss());
        // The row is 48 dp tall; the int cast truncates, so density 2.75 gives 132 px and the 8 dp
        // margin below gives 22 px.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
        // The top margin lets the grey root show as a strip between the list and the cancel row.
        cancelParams.topMargin = (int) (8 * density);
        root.addView(cancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        // Full width and bottom gravity are applied only when the dialog has a window; otherwise
        // the layout keeps the theme's placement.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
