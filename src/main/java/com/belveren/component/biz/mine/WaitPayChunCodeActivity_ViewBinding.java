/*
 * Connects the pay button: it looks up tv_zhifu in the given root view, stores it in mTvZhifu and
 * forwards debounced clicks to onClick(). unbind then releases both the field and the listener.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WaitPayChunCodeActivity_ViewBinding implements Unbinder {
    private WaitPayChunCodeActivity target;

    private View tvZhifuView;

    public WaitPayChunCodeActivity_ViewBinding(WaitPayChunCodeActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WaitPayChunCodeActivity_ViewBinding(final WaitPayChunCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks tv_zhifu; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'mTvZhifu' and method 'onClick'");
        target.mTvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'mTvZhifu'", TextView.class);
        tvZhifuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaitPayChunCodeActivity target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvZhifu = null;

        tvZhifuView.setOnClickListener(null);
        tvZhifuView = null;
    }
}
