// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): one to three linked option columns; confirm returns the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final Column mColumn1;
    private final Column mColumn2;
    private final Column mColumn3;
    private List<T> mOptions1Items = Collections.emptyList();
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mOption1 = options.option1;
        mOption2 = options.option2;
        mOption3 = options.option3;
        mColumn1 = addColumn(options.label1, position -> {
            mOption1 = position;
            if (mOptions.isRestoreItem) {
                mOption2 = 0;
                mOption3 = 0;
            }
            refresh(true);
        });
        mColumn2 = addColumn(options.label2, position -> {
            mOption2 = position;
            if (mOptions.isRestoreItem) {
                mOption3 = 0;
            }
            refresh(true);
        });
        mColumn3 = addColumn(options.label3, position -> {
            mOption3 = position;
            refresh(true);
        });
        mColumn2.mList.setVisibility(View.GONE);
        mColumn3.mList.setVisibility(View.GONE);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Column 2 shows options2Items.get(option1) and column 3 options3Items.get(option1).get(option2). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items == null ? Collections.emptyList() : options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mColumn2.mList.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mColumn3.mList.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refresh(false);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
        refresh(false);
    }

    private void refresh(boolean notify) {
        mColumn1.setItems(texts(mOptions1Items), mOption1);
        mOption1 = mColumn1.getSelected();
        List<T> second = mOptions2Items != null && mOption1 < mOptions2Items.size() ? mOptions2Items.get(mOption1) : null;
        mColumn2.setItems(texts(second), mOption2);
        mOption2 = mColumn2.getSelected();
        List<T> third = null;
        if (mOptions3Items != null && mOption1 < mOptions3Items.size()) {
            List<List<T>> group = mOptions3Items.get(mOption1);
            third = group != null && mOption2 < group.size() ? group.get(mOption2) : null;
        }
        mColumn3.setItems(texts(third), mOption3);
        mOption3 = mColumn3.getSelected();
        if (notify && mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(mOption1, mOption2, mOption3);
        }
    }

    /**
     * Uses String.valueOf for every item, unlike the library's wheel, which shows
     * getPickerViewText() for items that implement IPickerViewData and toString() for others.
     */
    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mOption1, mOption2, mOption3, mClickView);
        }
    }
}
