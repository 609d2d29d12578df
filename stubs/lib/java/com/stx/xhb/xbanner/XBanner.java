// Stand-in for com.stx.xhb.xbanner.XBanner: a ViewPager of ImageViews, one per model, filled by the loadImage adapter, with auto-play and clicks.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mPager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    private boolean mStopped;
    private int mAutoPlayTime = 5000;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
            }
            postDelayed(this, mAutoPlayTime);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        mPager.setAdapter(new BannerPagerAdapter());
        // Only the pager is added, so no indicator dots or tip text appear; the library draws
        // indicator points by default.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        notifyPages();
    }

    /** Shows one page per model, starting at the first. */
    public void setBannerData(List<?> models) {
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        notifyPages();
        mPager.setCurrentItem(0, false);
        updatePlay();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        updatePlay();
    }

    public void setAutoPalyTime(int millis) {
        mAutoPlayTime = millis;
        updatePlay();
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mPager.setCurrentItem(position);
        }
    }

    public int getBannerCurrentItem() {
        return mPager.getCurrentItem();
    }

    public void startAutoPlay() {
        mStopped = false;
        updatePlay();
    }

    public void stopAutoPlay() {
        mStopped = true;
        removeCallbacks(mNextPage);
    }

    private void updatePlay() {
        removeCallbacks(mNextPage);
        if (mAutoPlayAble && !mStopped && mData.size() > 1) {
            postDelayed(mNextPage, mAutoPlayTime);
        }
    }

    private void notifyPages() {
        if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updatePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object model = mData.get(position);
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
