/*
 * Nickname editor, prefilled from the "username" extra. On open it asks the presenter for user
 * info, and getData keeps the current sex from the reply. The save button checks the name and that
 * sex before calling updaterInfo. onSuccess then posts the name back and closes the screen.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;

/**
 * 修改昵称: edits "username"; the saved name goes back to SetPersonalDataActivity as "modifyName".
 */
public class ModifyNicknameActivity extends BasePresenterActivity<MvpContract.SetPersonalDataPresenter>
        implements MvpContract.SetPersonalDataView {

    private EditText mEtNickname;
    /*updaterInfo always sends the sex, so the current one is sent back unchanged; null until loaded*/
    private Integer mSex;

    @Override
    protected MvpContract.SetPersonalDataPresenter createPresenter() {
        return new MvpContract.SetPersonalDataPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("修改昵称");
        mEtNickname = findViewById(R.id.et_nickname);
        mEtNickname.setText(getIntent().getStringExtra("username"));
        findViewById(R.id.tv_nickname_save).setOnClickListener(v -> {
            String name = getNickname();
            if (name.isEmpty()) {
                ToastUtils.show("请输入昵称");
                return;
            }
            // If the user info has not arrived yet, the save is refused and the info request is
            // sent again. The user has to tap save once more after it loads.
            if (mSex == null) {
                ToastUtils.show("请稍候");
                presenter.userInfo();
                return;
            }
            // Only the name and the sex are passed; every other argument is null.
            presenter.updaterInfo(null, name, null, mSex, null);
        });
        // The request runs on open, so mSex stays null until getData is called with a non-null
        // bean.
        presenter.userInfo();
    }

    private String getNickname() {
        return mEtNickname.getText().toString().trim();
    }

    @Override
    public void getData(UserInfoBean bean) {
        if (bean != null) {
            // A null bean leaves mSex unchanged, so while it is still null each save tap just
            // repeats the request.
            mSex = bean.getSex();
        }
    }

    @Override
    public void onSuccess() {
        // The name is read from the field again when success arrives, not taken from the value
        // that was submitted.
        EventUtil.post("modifyName", getNickname());
        finish();
    }
}
