/*
 * Confirmation screen after an evaluation; its button opens the order list with argument 0 and
 * closes this screen.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.arouter.RouterUtils;

public class EvaluateSuccessActivity extends BasePresenterActivity {
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("评价成功");
        setFitSystem(true);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_success;
    }
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_btn:
                // Finishing after opening the list keeps this page off the back stack.
                RouterUtils.openAllOrder(0);
                finish();
                break;
        }

    }
}
