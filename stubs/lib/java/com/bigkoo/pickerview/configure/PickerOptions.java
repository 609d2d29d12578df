// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView): what the builders collect for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    public String titleText = "";
    public int titleColor = 0xFF000000;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;

    public int option1;
    public int option2;
    public int option3;
    public String label1;
    public String label2;
    public String label3;
    public boolean isCenterLabel = true;
    public boolean isRestoreItem;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;

    /**
     * Takes a context and leaves layoutRes 0, unlike the library's, which takes a picker type and
     * sets the options or time layout.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
