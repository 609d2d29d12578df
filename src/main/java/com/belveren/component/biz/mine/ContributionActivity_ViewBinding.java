/*
 * Butterknife binder for ContributionActivity. It finds the pager (id pager) and the top bar (id
 * rl_top), and sends back-icon clicks to the activity's onClick. It keeps the back view so unbind
 * can detach its listener. unbind clears everything and throws on a second call.
 */
package com.belveren.component.biz.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ContributionActivity_ViewBinding implements Unbinder {
    private ContributionActivity target;

    /**
     * Kept only so unbind can remove the listener it set.
     */
    private View ivBackView;

    public ContributionActivity_ViewBinding(ContributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
        this.target = target;

        View view;
        target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps on back before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContributionActivity target = this.target;
        // A null target shows unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mRlTop = null;

        // The listener captures the activity, so it is removed to stop the view from holding the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
