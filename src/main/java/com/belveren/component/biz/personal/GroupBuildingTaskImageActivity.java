/*
 * Enlarged view of one task screenshot. It loads the local image path from "url" at original size,
 * and its delete button posts the slot index through EventUtil and then closes. The removal itself
 * is left to whatever receives the event.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.GlideUtils;

/**
 * 组团任务截屏 单独放大: shows screenshot "index" (1 or 2) from its local path "url"; deleting it
 * posts "delete_task_image" with the index for GroupBuildingTaskActivity.
 */
public class GroupBuildingTaskImageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_building_task_image;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("查看截图");
        // If the "index" extra is missing it falls back to 1, so the delete event then names slot
        // 1.
        int index = getIntent().getIntExtra("index", 1);
        GlideUtils.loadImageForOriginal((ImageView) findViewById(R.id.iv_task_image), getIntent().getStringExtra("url"));
        findViewById(R.id.tv_task_image_delete).setOnClickListener(v -> {
            EventUtil.post("delete_task_image", index);
            finish();
        });
    }
}
