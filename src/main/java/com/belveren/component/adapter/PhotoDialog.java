/*
 * Full-screen dialog that pages through image URLs with a ViewPager and shows a "current of total"
 * label and a back button. The show overloads load the list into a PhotosAdapter and then display
 * the dialog. The dialog listens to page changes itself, updates the label, notifies the adapter,
 * and relays each event to listeners added through addOnPageChangeListener. It is also the
 * adapter's click listener, so a tap on a photo reaches onClick and closes it.
 */
package com.belveren.component.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoDialog extends Dialog implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager vpPhotos;
    private TextView tvPage;
    /**
     * Passing this as the click listener makes every photo view dismiss the dialog when tapped.
     */
    private final PhotosAdapter adapter = new PhotosAdapter(this);
    private List<ViewPager.OnPageChangeListener> mOnPageChangeListeners;

    public PhotoDialog(Context context) {
        super(context, R.style.FadeTransparentDialogStyle);
        // requestFeature has to run before setContentView; calling it after content is added makes
        // the window throw.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        int width = DensityUtild.getPhoneWidth(context);
        int height = DensityUtild.getPhoneHeight(context);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_photo, null),
                new ViewGroup.LayoutParams(width, height));
        getWindow().setGravity(Gravity.CENTER);
        tvPage = findViewById(R.id.tv_page);
        View ivBack = findViewById(R.id.iv_back);
        // Top padding equal to the status bar height keeps the back icon below the status bar.
        ivBack.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        ivBack.setOnClickListener(v -> dismiss());
        vpPhotos = findViewById(R.id.dp_viewpager);
        vpPhotos.addOnPageChangeListener(this);
        vpPhotos.setAdapter(adapter);
    }

    public void show(List<String> photos) {
        // A null or empty list leaves the dialog hidden, and the label keeps its old text.
        if (photos == null || photos.isEmpty()) return;
        adapter.setData(photos);
        super.show();
    }

    public void show(List<String> photos, int position) {
        if (photos == null || photos.isEmpty()) return;
        // The label gets a 1-based index: position 2 in a list of 5 photos passes 3 and 5 to the
        // format.
        String page = String.format(ResUtil.getString(R.string.pic_page), position + 1, photos.size());
        tvPage.setText(page);
        adapter.setData(photos);
        vpPhotos.setCurrentItem(position);
        super.show();
    }

    /**
     * A null url still produces a one-element list, which passes the empty check in show(List).
     */
    public void show(String url) {
        List<String> list = new ArrayList<>();
        list.add(url);
        show(list);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageSelected(position);
            }
        }
        PagerAdapter pagerAdapter = vpPhotos.getAdapter();
        if (pagerAdapter instanceof PhotosAdapter) {
            ((PhotosAdapter) pagerAdapter).notifyItemChanged(position);
            String page = String.format(ResUtil.getString(R.string.pic_page), position + 1, pagerAdapter.getCount());
            tvPage.setText(page);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener l : mOnPageChangeListeners) {
                l.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * The list is created on first use; adding the same listener twice makes it run twice per
     * event.
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(l);
    }

    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener l) {
        if (mOnPageChangeListeners != null) {
            // Removes one occurrence of the listener.
            mOnPageChangeListeners.remove(l);
        }
    }
}
