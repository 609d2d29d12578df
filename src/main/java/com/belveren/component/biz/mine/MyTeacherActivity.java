/*
 * Shows the user's leader in three views. It fills them at once from the caller's intent extras,
 * then asks MinePresenter for fresh data, which arrives through setData and repaints the same
 * views.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 我的导师: the leader passed by the caller (leaderId, leaderName, leaderHeadPic, leaderHeadTitle),
 * refreshed from the server.
 */
public class MyTeacherActivity extends BasePresenterActivity<MinePresenter> implements MinePresenter.DataView<TeacherBean> {

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teacher;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("我的导师");
        // Painting from the extras first means the screen is filled before the request answers; a
        // missing leaderId reads as 0 and missing strings read as null.
        show(getIntent().getIntExtra("leaderId", 0), getIntent().getStringExtra("leaderName"),
                getIntent().getStringExtra("leaderHeadPic"), getIntent().getStringExtra("leaderHeadTitle"));
        presenter.getMyTeacher();
    }

    /**
     * The name falls back to "暂无导师" only when the id is 0 and the name is null; id 0 with a name
     * shows that name, and id 7 with a null name sets null text.
     */
    private void show(int leader, String name, String headPic, String title) {
        ((TextView) findViewById(R.id.tv_teacher_name)).setText(leader == 0 && name == null ? "暂无导师" : name);
        ((TextView) findViewById(R.id.tv_teacher_title)).setText(title);
        GlideUtils.loadHead((ImageView) findViewById(R.id.iv_teacher_head), headPic);
    }

    @Override
    public void setData(TeacherBean data) {
        if (data != null) {
            // A null response returns early, so the values taken from the intent stay on screen.
            show(data.first_leader, data.leader_name, data.leader_head_pic, data.leader_head_title);
        }
    }
}
