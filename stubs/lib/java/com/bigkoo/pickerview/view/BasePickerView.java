// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView): a bottom dialog with a header and a row of option columns.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    interface OnColumnSelect {
        void onSelect(int position);
    }

    protected final PickerOptions mOptions;
    protected View mClickView;
    private final Dialog mDialog;
    private final LinearLayout mColumns;
    private OnDismissListener mOnDismissListener;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            root.addView(defaultHeader(context));
        }
        mColumns = new LinearLayout(context);
        mColumns.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(mColumns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 200)));

        // The picker is always a bottom Dialog here; the library by default adds it to the
        // activity's decor view and uses a dialog only when told to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setOnDismissListener(d -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private View defaultHeader(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(mOptions.titleText);
        title.setTextColor(mOptions.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            mClickView = v;
            returnData();
            dismiss();
        });
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        return header;
    }

    static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Hands the current selection to the caller's listener. */
    public abstract void returnData();

    public void show() {
        mDialog.show();
    }

    /** Shows the picker; v is passed back to the select listener. */
    public void show(View v) {
        mClickView = v;
        show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    Column addColumn(String label, OnColumnSelect onSelect) {
        Column column = new Column(mOptions.context, label, onSelect);
        mColumns.addView(column.mList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return column;
    }

    /** One list of items; the selected item is drawn in the centre colour. */
    final class Column {

        final ListView mList;
        private final List<String> mItems = new ArrayList<>();
        private final String mLabel;
        private int mSelected;

        Column(Context context, String label, OnColumnSelect onSelect) {
            mLabel = label == null ? "" : label;
            // Each column is a ListView where a tap picks the item, unlike the library's
            // WheelView, where scrolling picks the item in the centre.
            mList = new ListView(context);
            mList.setDivider(new ColorDrawable(mOptions.dividerColor));
            mList.setDividerHeight(1);
            mList.setAdapter(new ArrayAdapter<String>(context, 0, mItems) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                    boolean selected = position == mSelected;
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(0, dp(getContext(), 8), 0, dp(getContext(), 8));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent);
                    tv.setTextColor(selected ? mOptions.textColorCenter : mOptions.textColorOut);
                    tv.setText(selected || !mOptions.isCenterLabel ? mItems.get(position) + mLabel : mItems.get(position));
                    return tv;
                }
            });
            mList.setOnItemClickListener((parent, view, position, id) -> {
                mSelected = position;
                ((ArrayAdapter<?>) mList.getAdapter()).notifyDataSetChanged();
                onSelect.onSelect(position);
            });
        }

        void setItems(List<String> items, int selected) {
            mItems.clear();
            mItems.addAll(items);
            mSelected = Math.max(0, Math.min(selected, items.size() - 1));
            ((ArrayAdapter<?>) mList.getAdapter()).notifyDataSetChanged();
            mList.setSelection(mSelected);
        }

        int getSelected() {
            return mItems.isEmpty() ? 0 : mSelected;
        }
    }
}
