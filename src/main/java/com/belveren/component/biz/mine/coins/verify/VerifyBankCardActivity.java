/*
 * Collects the data for real-name verification of the small vault and uploads it. The user picks a
 * photo for each side of the ID card; each photo is read into Base64, previewed and sent for
 * recognition, and a front-side answer fills in the name and ID number. submit checks that both
 * photos, the name, the ID number and the bank number are present before passing them to the
 * presenter. On success the screen posts "verify_success", opens the ID info page and closes.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.coin.AutoRecognitionBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 小金库实名认证 after the phone step (VerifyPhoneActivity): both sides of the ID card (the front is
 * recognised to fill name and number), the bank card number, then the whole set is uploaded.
 */
public class VerifyBankCardActivity extends BasePresenterActivity<MvpCoins.VerifyPresenter> implements MvpCoins.IVerifyView {

    /**
     * Request codes for the picker; onActivityResult ignores any other code, and they also decide
     * which side a photo belongs to.
     */
    private static final int REQUEST_FRONT = 101;
    private static final int REQUEST_BACK = 102;

    private EditText mEtName;
    private EditText mEtIdNumber;
    private EditText mEtBankNumber;
    /**
     * Base64 of each side's photo, null until that side has been read successfully; submit refuses
     * while either is null.
     */
    private String mFront;
    private String mBack;
    /*which side the last recognition was for: both answer through AutoSuccess*/
    private boolean mRecognizingFront;

    @Override
    protected MvpCoins.VerifyPresenter createPresenter() {
        return new MvpCoins.VerifyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_bank_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getString(R.string.verify_real_name));
        // The picker is set up for single selection before any pick, which is why only the first
        // returned image is used.
        ImagerPickerUtils.initImagePickerSingle();
        mEtName = findViewById(R.id.et_verify_name);
        mEtIdNumber = findViewById(R.id.et_verify_id_number);
        mEtBankNumber = findViewById(R.id.et_verify_bank_number);
        findViewById(R.id.iv_verify_front).setOnClickListener(v -> pick(REQUEST_FRONT));
        findViewById(R.id.iv_verify_back).setOnClickListener(v -> pick(REQUEST_BACK));
        findViewById(R.id.tv_verify_agreement).setOnClickListener(v -> presenter.openAgree(1));
        findViewById(R.id.tv_verify_submit).setOnClickListener(v -> submit());
    }

    private void pick(int requestCode) {
        // The permission is requested first, then the source dialog. Position 0 sets TAKE to true
        // for the camera, and any other position opens the gallery grid; the request code travels
        // with the intent, so the result knows the side.
        PermissUtils.requestPermission(() -> DialogClass.showDialogPic((parent, view, position, id) -> {
            Intent intent = new Intent(me, ImageGridActivity.class);
            intent.putExtra("TAKE", position == 0);
            startActivityForResult(intent, requestCode);
        }, me));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, or with no intent, return before any cast.
        if ((requestCode != REQUEST_FRONT && requestCode != REQUEST_BACK) || data == null) {
            return;
        }
        ArrayList<ImageItem> images = null;
        // A confirmed pick and a back-out from preview put the list under different extra keys.
        // Any other result code leaves images null and returns.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
        }
        if (images == null || images.isEmpty()) {
            return;
        }
        String path = images.get(0).path;
        // The file is read and encoded on the main thread before anything is shown; a read failure
        // toasts and keeps the previous photo for that side.
        String base64 = toBase64(path);
        if (base64 == null) {
            ToastUtils.show("图片读取失败");
            return;
        }
        if (requestCode == REQUEST_FRONT) {
            mFront = base64;
            GlideUtils.loadImage((ImageView) findViewById(R.id.iv_verify_front), path);
            // The flag is set before the request goes out, so the later AutoSuccess call knows
            // whether to fill the fields.
            mRecognizingFront = true;
            presenter.getIDCardRecognition(base64);
        } else {
            // The back side is stored and recognised too, but its answer only matters when it is
            // null, which shows the failure toast.
            mBack = base64;
            GlideUtils.loadImage((ImageView) findViewById(R.id.iv_verify_back), path);
            mRecognizingFront = false;
            presenter.getIDCardRecognitionBack(base64);
        }
    }

    /**
     * Sizes the buffer from the file length and reads until full or end of stream. A short read
     * leaves the tail zero-filled, and NO_WRAP gives one line with no breaks; a 3-byte file
     * becomes 4 characters. A missing file throws FileNotFoundException, an IOException, so the
     * result is null.
     */
    private static String toBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: photos, then name and ID
     * number, then bank number. Name and ID are trimmed at both ends; the bank number loses every
     * space, so "6222 0201" is sent as "62220201".
     */
    private void submit() {
        String name = mEtName.getText().toString().trim();
        String idNumber = mEtIdNumber.getText().toString().trim();
        String bankNumber = mEtBankNumber.getText().toString().replace(" ", "");
        if (mFront == null || mBack == null) {
            ToastUtils.show("请上传身份证正反面照片");
        } else if (name.isEmpty() || idNumber.isEmpty()) {
            ToastUtils.show("请输入姓名和身份证号");
        } else if (bankNumber.isEmpty()) {
            ToastUtils.show("请输入银行卡号");
        } else {
            presenter.upLoadVerifyData(name, idNumber, mFront, mBack, null, bankNumber);
        }
    }

    @Override
    public void getVerifySuccess(NetBean<Object> bean) {
        // Toasts the server's message, announces the success to listeners of "verify_success",
        // opens the ID info screen and closes this one.
        ToastUtils.show(bean.getMsg());
        EventUtil.post("verify_success");
        RouterUtils.displayVerifyIdInfo();
        finish();
    }

    /**
     * A side's recognition, null when it failed; the front fills name and number.
     */
    @Override
    public void AutoSuccess(AutoRecognitionBean bean) {
        // A null result is the failure case for either side and always toasts, even when the back
        // photo was the one recognised.
        if (bean == null) {
            ToastUtils.show("识别失败，请确认照片清晰");
            return;
        }
        if (!mRecognizingFront) {
            return;
        }
        mEtName.setText(bean.getName());
        mEtIdNumber.setText(bean.getIdNumber());
    }

    @Override
    public void openLink(NetBean<String> bean) {
        // The agreement arrives as HTML; a null body shows an empty dialog instead of failing in
        // Html.fromHtml.
        new AlertDialog.Builder(this).setTitle("用户服务协议").setMessage(Html.fromHtml(bean.getData() == null ? "" : bean.getData()))
                .setPositiveButton("知道了", null).show();
    }
}
