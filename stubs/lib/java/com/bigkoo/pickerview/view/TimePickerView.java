// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): year..second columns kept inside the range; confirm returns the picked date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final int[] mValues = new int[6];
    private final int[] mMins = new int[6];
    private final int[] mStart = new int[6];
    private final int[] mEnd = new int[6];
    private final Column[] mColumns = new Column[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar start = options.startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar end = options.endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, 11, 31, 23, 59, 59);
        }
        Calendar date = options.date == null ? Calendar.getInstance() : options.date;
        for (int i = 0; i < 6; i++) {
            mStart[i] = start.get(FIELDS[i]);
            mEnd[i] = end.get(FIELDS[i]);
            mValues[i] = date.get(FIELDS[i]);
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                mColumns[i] = addColumn(LABELS[i], position -> {
                    mValues[field] = mMins[field] + position;
                    refresh();
                });
            }
        }
        refresh();
    }

    /** Clamps each field, from year down, to what the range allows under the fields above it. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int min = i == 2 ? 1 : 0;
            int max = i == 1 ? 11 : i == 2 ? daysIn(mValues[0], mValues[1]) : i == 3 ? 23 : 59;
            if (i == 0 || sameAbove(mStart, i)) {
                min = mStart[i];
            }
            if (i == 0 || sameAbove(mEnd, i)) {
                max = mEnd[i];
            }
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            mMins[i] = min;
            if (mColumns[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add(String.valueOf(i == 1 ? v + 1 : v));
                }
                mColumns[i].setItems(items, mValues[i] - min);
            }
        }
    }

    private boolean sameAbove(int[] bound, int field) {
        for (int j = 0; j < field; j++) {
            if (mValues[j] != bound[j]) {
                return false;
            }
        }
        return true;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
            mOptions.timeSelectListener.onTimeSelect(c.getTime(), mClickView);
        }
    }
}
