/*
 * Order-evaluation screen: the user sets a star rating, writes text with a live character count,
 * and picks up to five images from the camera or the album. Every time the picker or the preview
 * returns, the URL list is rebuilt and all current images are uploaded through the presenter,
 * which passes each URL back through setPicInfo. Submit sends the order id, stars, text and
 * collected URLs. On success the screen opens the success page, posts the "up_order" event and
 * finishes.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.adapter.ImgAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hedgehog.ratingbar.RatingBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BasePresenterActivity<MvpContract.EvaluatePresenter> implements MvpContract.EvaluateView,ImgAdapter.OnPicClickListener {
    /**
     * These four views are assigned by EvaluateActivity_ViewBinding, which must run before
     * initViews uses them.
     */
    EditText mEtContent;
    RatingBar mRatingBar;
    TextView mTvLimit;
    RecyclerView mRecyclerView;

    private static final int REQUEST_IMG = 100;
    private ImgAdapter mAdapter;
    /**
     * Stays null until the first image result arrives. After that it is recreated empty on each
     * result and filled one URL at a time by setPicInfo.
     */
    private List<String> mUrls;
    /**
     * Taken from the "orderId" extra. getStringExtra gives null when the extra is absent.
     */
    private String mOrderId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("评价");
        mOrderId = getIntent().getStringExtra("orderId");
        setFitSystem(true);
        // The picker limit of 5 matches the 5 passed to ImgAdapter, so picking and display allow
        // the same number of images.
        ImagerPickerUtils.initImagePickerFeedback(5);
        // The counter starts at 0. afterTextChanged refreshes it with the current length, so
        // typing "abc" shows 3.
        mTvLimit.setText(String.format(ResUtil.getString(R.string.edit_limit),0));
        // With horizontal scrolling off and no line cap, long text wraps and the field grows
        // downward.
        mEtContent.setHorizontallyScrolling(false);
        mEtContent.setMaxLines(Integer.MAX_VALUE);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                mTvLimit.setText(String.format(ResUtil.getString(R.string.edit_limit),length));
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ImgAdapter(this, 5);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter starts with a single blank ImageItem and no picked images.
        List<ImageItem> list = new ArrayList<>();
        list.add(new ImageItem());
        mAdapter.setData(list);
    }


    @Override
    protected MvpContract.EvaluatePresenter createPresenter() {
        return new MvpContract.EvaluatePresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }
    @Override
    public void onPicClick(boolean isAdd, int pos) {
        if (isAdd) {
            // The permission request runs first. Only after it calls back does the dialog open,
            // where choice 0 sets TAKE true (camera) and 1 sets it false (album); any other choice
            // leaves TAKE unset.
            PermissUtils.requestPermission(() -> DialogClass.showDialogPic((view, v, x, y) -> {
                Intent intent = new Intent(me, ImageGridActivity.class);
                switch (x) {
                    case 0:
                        /*调用相机*/
                        intent.putExtra("TAKE", true);
                        break;
                    case 1:
                        /*调用相册*/
                        intent.putExtra("TAKE", false);
                        break;
                }
                // The images already chosen go to the picker, so it opens with them selected and
                // the limit of 5 counts them.
                intent.putExtra("IMAGES", (ArrayList<ImageItem>) mAdapter.getCurrentImageList());
                startActivityForResult(intent, REQUEST_IMG);
            },me));
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapter.getCurrentImageList());
            // The preview index is the adapter position minus one, so tapping position 2 previews
            // image 1 of the list.
            intent.putExtra("selected_image_position", pos - 1);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_IMG);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both reply under REQUEST_IMG, so one branch handles both.
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // Other result codes keep the current data.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            if (images != null) {
                mAdapter.setData(images);
            }
            // mUrls is reset and every current image is uploaded again, so URLs from earlier
            // uploads are replaced rather than added to.
            mUrls = new ArrayList<>();
            presenter.uploadImg(mAdapter.getImagePath());
        }
    }
    @Override
    public void setPicInfo(String imageUrl) {
        // Called once per uploaded image, and appends the URLs in the order the presenter reports
        // them.
        mUrls.add(imageUrl);
    }


    @Override
    public void onPicDelete() {

    }
    /**
     * Submit sends the rating, the text and the uploaded URLs; the success screen opens once the
     * server has taken them.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_submit:
                // Stars and text are read at the moment of the tap. mUrls holds only the uploads
                // reported by then.
                presenter.evaluate(mOrderId, mRatingBar.getStar(), mEtContent.getText().toString(), mUrls);
                break;
        }
    }

    @Override
    public void evaluateSuccess() {
        // The "up_order" event is posted before finish, and finish removes this screen so back
        // from the success page skips it.
        RouterUtils.openEvaluateSuccess();
        EventUtil.post("up_order");
        finish();
    }
}
