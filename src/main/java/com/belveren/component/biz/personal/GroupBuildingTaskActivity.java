/*
 * Screen for the group-building task, whose int extra "status" picks the panel: 1 under review, 2
 * rejected, 3 approved, anything else leaves the inflated submission form. On the form, each of
 * two slots takes one image. onActivityResult stores the local path and asks the presenter to
 * upload it, and setPicInfo stores the returned URL in the slot recorded in uploadIndex and shows
 * the thumbnail. Submit is enabled only when both URLs are present; it sends them, and
 * submitSuccess closes the screen. Deleting a slot clears it and disables submit, and a
 * "delete_task_image" event routes back into the same delete branches.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

/*
社群建群任务**/
public class GroupBuildingTaskActivity extends BasePresenterActivity implements MvpContract.submitAuditTaskView, MvpContract.GetPicInfoView {

    /**
     * Request code that lets onActivityResult tell the picker's result from other results.
     */
    private static final int REQUEST_IMG = 100;

    TextView tv_submit;

    //任务说明
    ViewGroup vg_task_tip;

    //提交状态
    ViewGroup vg_status2;//审核中
    ViewGroup vg_status3;//审核驳回
    ViewGroup vg_status4;//审核通过

    //状态切换的变化（审核驳回/审核通过）
    TextView tv_line_status1;//横线
    TextView tv_status2;//审核中状态的背景图
    TextView tv_context_status2;
    TextView tv_line_status2;
    TextView tv_status3;
    TextView tv_context_status3;

    //任务-提交资料
    ViewGroup vg_status1;
    ImageView iv_image1;//图片
    ImageView iv_delete1;//删除
    ViewGroup vg_delete1;//删除按钮
    ImageView iv_image2;//图片
    ImageView iv_delete2;//删除
    ViewGroup vg_delete2;//删除按钮

    /**
     * Local paths, used for thumbnails and passed to the preview screen.
     */
    private String imagePath1, imagePath2;
    /**
     * Upload URLs from setPicInfo; these, not the local paths, are sent on submit.
     */
    private String imageUrl1, imageUrl2;

    /**
     * Which slot (1 or 2) is being filled. It is set in addImage and read when the picker
     * returns, so it always refers to the most recent add.
     */
    private int index = 1;

    /**
     * Slot (1 or 2) of the image whose upload was started last; read when the upload returns.
     */
    private int uploadIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_building_task;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("建立社群任务");

        setFitSystem(true);

        // Without the extra, status is 0, so no case in initStatusLayout matches and the form
        // stays as inflated.
        int status = getIntent().getIntExtra("status",0);

        initStatusLayout(status);
    }

    private void initStatusLayout(int status) {
        switch (status){
            case 1://审核中
                vg_status1.setVisibility(View.GONE);
                vg_status2.setVisibility(View.VISIBLE);

                // Each reached state colours its connecting line and marker with the theme colour.
                // Cases 2 and 3 differ only in which result panel is shown.
                tv_line_status1.setText("——");
                tv_line_status1.setTextColor(getResources().getColor(R.color.themeColor));
                tv_status2.setBackgroundResource(R.drawable.bg_theme_25r);//提交资料状态
                tv_context_status2.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 2://审核驳回
                vg_status1.setVisibility(View.GONE);
                vg_status3.setVisibility(View.VISIBLE);

                tv_line_status1.setText("——");
                tv_line_status1.setTextColor(getResources().getColor(R.color.themeColor));
                tv_status2.setBackgroundResource(R.drawable.bg_theme_25r);//提交资料状态
                tv_context_status2.setTextColor(getResources().getColor(R.color.themeColor));
                tv_line_status2.setText("——");
                tv_line_status2.setTextColor(getResources().getColor(R.color.themeColor));
                tv_status3.setBackgroundResource(R.drawable.bg_theme_25r);//审核驳回状态
                tv_context_status3.setTextColor(getResources().getColor(R.color.themeColor));
                break;
            case 3://审核通过
                vg_status1.setVisibility(View.GONE);
                vg_status4.setVisibility(View.VISIBLE);

                tv_line_status1.setText("——");
                tv_line_status1.setTextColor(getResources().getColor(R.color.themeColor));
                tv_status2.setBackgroundResource(R.drawable.bg_theme_25r);//提交资料状态
                tv_context_status2.setTextColor(getResources().getColor(R.color.themeColor));
                tv_line_status2.setText("——");
                tv_line_status2.setTextColor(getResources().getColor(R.color.themeColor));
                tv_status3.setBackgroundResource(R.drawable.bg_theme_25r);//审核通过状态
                tv_context_status3.setTextColor(getResources().getColor(R.color.themeColor));
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close://关闭
                finish();
                break;
            case R.id.tv_return://重新打开任务页
                // Reopening with status 0 brings up a fresh submission form, for example after a
                // rejection.
                finish();
                RouterUtils.openGroupBuildingTaskActivity(0);
                break;
            case R.id.tv_show_tip://显示任务说明
                vg_task_tip.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_hide_tip://隐藏任务说明
                vg_task_tip.setVisibility(View.GONE);
                break;
            case R.id.iv_addimage1://添加第一张截图
                addImage(1);
                break;
            case R.id.iv_image1://查看第一张截图
                RouterUtils.openGroupBuildingTaskImageActivity(1,imagePath1);
                break;
            case R.id.iv_delete1://删除第一张截图
                // Cleared to "" rather than null; TextUtils.isEmpty in setPicInfo treats both as
                // missing.
                imagePath1 = "";
                imageUrl1 = "";
                iv_image1.setVisibility(View.GONE);
                vg_delete1.setVisibility(View.GONE);
                // Submit goes off because one slot is now empty, and setPicInfo turns it back on
                // once both URLs exist.
                tv_submit.setEnabled(false);
                break;
            case R.id.iv_addimage2://添加第二张截图
                addImage(2);
                break;
            case R.id.iv_image2://查看第二张截图
                RouterUtils.openGroupBuildingTaskImageActivity(2,imagePath2);
                break;
            case R.id.iv_delete2://删除第二张截图
                imagePath2 = "";
                imageUrl2 = "";
                iv_image2.setVisibility(View.GONE);
                vg_delete2.setVisibility(View.GONE);
                tv_submit.setEnabled(false);
                break;
            case R.id.tv_submit://提交审核
                // Reachable only while submit is enabled, which setPicInfo allows only when both
                // URLs are non-empty.
                presenter.submitAuditTask(imageUrl1,imageUrl2);
                break;
        }
    }

    /**
     * 添加照片
     */
    private void addImage(int index) {
        this.index = index;
        ImagerPickerUtils.initImagePickerFeedback(1);

        // The chooser dialog opens only after the permission request succeeds.
        PermissUtils.requestPermission(() -> {
            DialogClass.showDialogPic((parent, view, position, id) -> {
                //填充参数
                Intent intent = new Intent(me, ImageGridActivity.class);
                // Dialog position 0 opens the camera, and position 1 the gallery. Any other
                // position launches the picker without a "TAKE" extra.
                switch (position) {
                    case 0:
                        /** 单独拍照 */
                        intent.putExtra("TAKE", true);
                        break;
                    case 1:
                        /** 单独选择 */
                        intent.putExtra("TAKE", false);
                        break;
                }
                startActivityForResult(intent, REQUEST_IMG);
            }, me);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            switch (resultCode) {
                // 点击确定按钮
                case ImagePicker.RESULT_CODE_ITEMS:
                    // The back path also reads the selected items, so images chosen before
                    // pressing back are still used.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    break;
                // 点击返回按钮
                case ImagePicker.RESULT_CODE_BACK:
                    images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    break;
            }
            // A cancelled or empty pick returns early, so the slot and its URL keep their previous
            // values.
            if (null == images || images.isEmpty()) {
                return;
            }
            // Only the first picked image is used for the slot.
            String path = images.get(0).path;
            ArrayList<String> list = new ArrayList<>();
            switch (index){
                case 1:
                    imagePath1 = path;
                    list.add(imagePath1);
                    break;
                case 2:
                    imagePath2 = path;
                    list.add(imagePath2);
                    break;
            }
            // The slot is recorded at upload start so setPicInfo fills the slot that belongs to
            // this upload.
            uploadIndex = index;
            presenter.uploadImg(list);
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void setPicInfo(String url) {
        // The url is assigned to the slot whose image was being uploaded.
        switch (uploadIndex){
            case 1:
                imageUrl1 = url;
                iv_image1.setVisibility(View.VISIBLE);
                vg_delete1.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(iv_image1, imagePath1);
                break;
            case 2:
                imageUrl2 = url;
                iv_image2.setVisibility(View.VISIBLE);
                vg_delete2.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(iv_image2, imagePath2);
                break;
        }

        // Both URLs are needed. For example, after slot 1 uploads and slot 2 is still empty,
        // submit stays disabled.
        if (TextUtils.isEmpty(imageUrl1) || TextUtils.isEmpty(imageUrl2)){
            tv_submit.setEnabled(false);
        }else {
            tv_submit.setEnabled(true);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("delete_task_image")) {
            // The event data "1" deletes slot 1, and any other value deletes slot 2, reusing the
            // same branches as the delete buttons.
            if ("1".equals(event.getData().toString())) {
                onClick(iv_delete1);
            } else {
                onClick(iv_delete2);
            }
        }
    }
}
