/*
 * Collects a real name, an ID number and front and back ID card photos, and submits them through
 * the presenter. Tapping a photo slot records the card side in imgType, asks for permission and
 * offers camera or album, then opens ImageGridActivity. The picked local paths return in
 * onActivityResult and go to presenter.uploadImg. The upload's URL comes back through setPicInfo
 * and is stored for the side recorded earlier. Save checks every field and both photo slots before
 * submitting, and onSuccess posts an event and closes the screen.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 实名认证
 */
public class RealAuthenticationActivity extends BasePresenterActivity<MvpContract.RealAuthenticationPresenter> implements MvpContract.RealAuthenticationView, MvpContract.GetPicInfoView {

    /**
     * These view fields are assigned by RealAuthenticationActivity_ViewBinding and are null before
     * binding and after unbind.
     */
    EditText edtUserName;
    EditText edtUserNumber;
    LinearLayout lyPositive;
    ImageView imgUserPositiveCard;
    LinearLayout lyReverse;
    ImageView imgUserReverseCard;
    ImageView iapBtnDelete;
    ImageView iapBtnDelRev;

    private static final int REQUEST_IMG = 100;
    /**
     * "-1" marks a card side with no uploaded photo yet; save refuses while either side still
     * holds it, and the delete buttons put it back.
     */
    private String pathPositive = "-1";
    private String pathReverse = "-1";
    /**
     * Card side that the next upload result belongs to, 1 for front and 2 for back; it is set on
     * tap, before the picker opens, and read later in setPicInfo.
     */
    private int imgType = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Single-selection picker setup, so a result normally carries one image for one card side.
        ImagerPickerUtils.initImagePickerSingle();
        setToolbar("实名认证");
        setFitSystem(true);
    }

    @Override
    protected MvpContract.RealAuthenticationPresenter createPresenter() {
        return new MvpContract.RealAuthenticationPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_authentication;
    }



    /**
     * Shared click handler for both delete buttons, both photo slots and the save button, as wired
     * by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iap_btn_del_rev:
                // Clearing a side restores the sentinel path and shows the empty placeholder in
                // place of the image and its delete button.
                pathReverse = "-1";
                lyReverse.setVisibility(View.VISIBLE);
                imgUserReverseCard.setVisibility(View.GONE);
                iapBtnDelRev.setVisibility(View.GONE);
                break;
            case R.id.iap_btn_del:
                pathPositive = "-1";
                lyPositive.setVisibility(View.VISIBLE);
                imgUserPositiveCard.setVisibility(View.GONE);
                iapBtnDelete.setVisibility(View.GONE);
                break;
            case R.id.img_positive:
                imgType = 1;
                // The dialog opens only after the permission callback runs; position 0 sets "TAKE"
                // true for the camera and 1 sets false for the album, and both start the picker
                // with REQUEST_IMG.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((parent, view1, position, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (position) {
                        case 0:
                            //拍照
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            //相册
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                }, me));
                break;
            case R.id.img_reverse:
                imgType = 2;
                // Same flow as the front slot; only imgType 2 differs, which sends the upload
                // result to the back side.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((parent, view1, position, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (position) {
                        case 0:
                            //拍照
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            //相册
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                },me));
                break;
            case R.id.tv_save_info:
                // Checks run in order and stop at the first failure, so with an empty name and no
                // photos only the name prompt is shown.
                if ("".equals(edtUserName.getText().toString().trim())) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                if ("".equals(edtUserNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入真实身份证号");
                    return;
                }
                if ("-1".equals(pathPositive)) {
                    ToastUtils.show("请上传身份证正面照");
                    return;
                }
                if ("-1".equals(pathReverse)) {
                    ToastUtils.show("请上传身份证反面照");
                    return;
                }
                // The path fields hold the URLs returned by uploads, so the server URLs are
                // submitted, not local file paths.
                presenter.submitUserAuthInfo(edtUserName.getText().toString().trim(), edtUserNumber.getText().toString().trim(), pathPositive, pathReverse);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here; any other result code leaves the list null.
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // RESULT_CODE_ITEMS carries the confirmed selection; RESULT_CODE_BACK reads the list
            // under "extra_image_items" instead.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }

            // With no images the list stays empty and is still passed to uploadImg.
            List<String> paths = new ArrayList<>();
            if (images != null) {
                for (ImageItem imageItem : images) {
                    paths.add(imageItem.path);
                }
            }
            presenter.uploadImg(paths);
        }
    }

    @Override
    public void setPicInfo(String url) {
        // The URL becomes both the value submitted on save and the image shown; the placeholder
        // hides and the delete button appears for that side.
        if (imgType == 1) {
            pathPositive = url;
            lyPositive.setVisibility(View.GONE);
            imgUserPositiveCard.setVisibility(View.VISIBLE);
            iapBtnDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgUserPositiveCard,url);
        } else if (imgType == 2) {
            pathReverse = url;
            lyReverse.setVisibility(View.GONE);
            imgUserReverseCard.setVisibility(View.VISIBLE);
            iapBtnDelRev.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgUserReverseCard,url);
        }
    }

    @Override
    public void onSuccess() {
        // The trimmed name is posted under "realAuthentication" before the screen closes, so
        // listeners receive the name as submitted.
        EventUtil.post("realAuthentication", edtUserName.getText().toString().trim());
        onBackClick();
    }
}
