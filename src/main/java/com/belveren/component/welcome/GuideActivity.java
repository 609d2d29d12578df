/*
 * Shows a swipeable run of full-screen pictures, one per entry of PAGES, with an enter view that
 * is shown only while the last page is selected. The pager's adapter builds a fresh ImageView for
 * each page the pager asks for and drops it when the pager lets the page go. The page listener
 * toggles the enter view. Clicking the enter view stores the first-open flag, routes to the home
 * tab and closes this screen, so Back does not lead here again.
 */
package com.belveren.component.welcome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 引导页 (/app/guide): a few pages shown on the first open; the button on the last one marks the
 * app as opened and goes to the home tab.
 */
public class GuideActivity extends BaseActivity {

    /**
     * The array order is the page order, and its length also decides which page counts as the last
     * one.
     */
    private static final int[] PAGES = {R.drawable.bg_guide_1, R.drawable.bg_guide_2, R.drawable.bg_guide_3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        ViewPager pager = findViewById(R.id.vp_guide);
        View enter = findViewById(R.id.tv_enter);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            // instantiateItem returns the ImageView itself, so each page object is its own view
            // and identity is the whole test.
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // The page has to be added to the container here, because the pager only keeps the
                // returned object and never attaches it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the enter view; swiping back from it to
                // position 1 hides the view again.
                enter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // With more than one page, the first page shown is never the last, so the enter view
        // starts hidden.
        enter.setVisibility(View.GONE);
        enter.setOnClickListener(v -> {
            // SplashActivity reads PreferenceUtils.isFirstOpenApp to choose between this screen
            // and the home tab, and this call is what that check relies on.
            PreferenceUtils.setFirstOpenApp();
            RouterUtils.openMain(0);
            finish();
        });
    }
}
