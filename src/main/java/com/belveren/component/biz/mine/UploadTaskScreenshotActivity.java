/*
 * Lets the user attach screenshots for one task, upload them and submit the resulting addresses.
 * initViews decodes the task passed as JSON in the listBean intent extra, fills the header and
 * asks the presenter for already submitted pictures, which onPicInfoSuccess puts into the grid.
 * Picked images go into the grid and into mUrls; the commit button sends their local paths to
 * uploadImg, each returned address arrives through setPicInfo, and once one has come back per
 * picked image uploadUrl submits them and onUploadUrlSuccess closes the screen.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.adapter.AddImageAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.bean.AddImageBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadTaskScreenshotActivity extends BasePresenterActivity implements MvpContract.PicInfoView, MvpContract.GetPicInfoView, MvpContract.UploadUrlView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_head1)
    ImageView iv_head1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_commit)
    Button tv_commit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * images is the list the adapter returned from getData; addImageBean is the add tile,
     * recognised by its states value 0.
     */
    List<AddImageBean> images;
    AddImageBean addImageBean;

    AddImageAdapter addImageAdapter = new AddImageAdapter();
    int mImageCount = 3;

    private static final int REQUEST_IMG = 100;
    /**
     * mUrls holds only images picked on this screen (states 1), in pick order; mImageUrls collects
     * upload results and is compared against mUrls' size.
     */
    private List<AddImageBean> mUrls = new ArrayList<>();
    private List<String> mImageUrls = new ArrayList<>();

    PicListBean.ListBean mListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_task_screenshot;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("上传任务截图");
        setFitSystem(true);
        images = addImageAdapter.getData();
        String listBean = getIntent().getStringExtra("listBean");
        mListBean = new Gson().fromJson(listBean, PicListBean.ListBean.class);

        GlideUtils.loadImage(iv_head1, mListBean.getPath());
        tv_des.setText(mListBean.getDes());
        tv_title.setText(mListBean.getTitle());
        tv_total.setText("完成" + mListBean.getCount() + "/" + mListBean.getTotal());

        toolbar.setBackground(null);
        // When the task already has its full count, e.g. 3 of 3, the commit button is hidden while
        // the grid still loads.
        if (mListBean.getCount() >= mListBean.getTotal()) {
            tv_commit.setVisibility(View.GONE);
        }

        // The task's total becomes the grid limit, replacing the initial 3.
        mImageCount = mListBean.getTotal();
        presenter.getPicInfo(mListBean.getType());

        addImageBean = new AddImageBean("", R.drawable.btn_shangchuantupian, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        recyclerView.setAdapter(addImageAdapter);
        addImageAdapter.setOnItemClickListener((view, data, position) -> {
                    // Delete removes the entry from both the grid and the pending uploads, then
                    // brings the add tile back if the grid fell under the limit and the tile is
                    // absent.
                    if (view.getId() == R.id.iv_delete) { //删除图片
                        images.remove(position);
                        mUrls.remove(data);
                        addImageAdapter.notifyDataSetChanged();
                        if (images.size() < mImageCount && !images.contains(addImageBean)) {
                            images.add(addImageBean);
                        }
                    } else if (view.getId() == R.id.parentPanel) {  //添加图片
                        if (data.states == 0) {
                            // images still includes the add tile, hence the + 1: with a limit of 3
                            // and one picked image plus the tile, 3 + 1 - 2 = 2 more may be
                            // picked.
                            ImagerPickerUtils.initImagePickerFeedback(mImageCount + 1 - images.size());
                            PermissUtils.requestPermission(() -> {
                                // The dialog opens only inside the permission callback; choice 0
                                // opens the camera directly, choice 1 the image grid, and both
                                // report back to onActivityResult under REQUEST_IMG.
                                DialogClass.showDialogPic((dialog, dialogView, which, id) -> {
                                    Intent intent = new Intent(me, ImageGridActivity.class);
                                    switch (which) {
                                        case 0:
                                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                            break;
                                        case 1:
                                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false); // 是否是直接打开相机
                                            break;
                                    }
                                    startActivityForResult(intent, REQUEST_IMG);
                                }, me);
                            });
                        }
                    }
                }
        );
    }

    @OnClick({
            R.id.tv_commit
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Only images picked on this screen are uploaded, since server pictures never
                // enter mUrls; mImageUrls is cleared so results from an earlier attempt do not
                // count toward the check in setPicInfo.
                if (mUrls.isEmpty()) {
                    ToastUtils.show("没有添加图片");
                } else {
                    mImageUrls.clear();
                    ArrayList<String> list = new ArrayList<>();
                    for (AddImageBean bean : mUrls) {
                        list.add((String) bean.url);
                    }
                    presenter.uploadImg(list);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> imageList = null;
            switch (resultCode) {
                case ImagePicker.RESULT_CODE_ITEMS:
                    // The two picker result codes carry the items under different extras; any
                    // other code leaves imageList null and the grid unchanged.
                    imageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    break;
                case ImagePicker.RESULT_CODE_BACK:
                    imageList = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    break;
            }
            if (imageList != null) {
                // The add tile is taken out first so new images land before it, and returns only
                // while the grid holds fewer than mImageCount entries.
                images.remove(addImageBean);
                for (ImageItem item : imageList) {
                    AddImageBean bean = new AddImageBean("4684", item.path, 1);
                    mUrls.add(bean);
                    images.add(bean);
                }
                if (images.size() < mImageCount) {
                    images.add(addImageBean);
                }
                addImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPicInfoSuccess(PicInfoBean bean) {
        List<PicInfoBean.ListBean> list = bean.getList();
        List<AddImageBean> infoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PicInfoBean.ListBean listBean = list.get(i);
            // Server pictures get states 2 when their status_code is 0 and 3 otherwise, with their
            // status text as the first value.
            infoList.add(listBean.getStatus_code() == 0 ? new AddImageBean(listBean.getStatus(), listBean.getPath(), 2) :
                    new AddImageBean(listBean.getStatus(), listBean.getPath(), 3));
        }
        if (infoList.size() < mImageCount) {
            infoList.add(addImageBean);
        }
        addImageAdapter.setData(infoList, false);
    }

    @Override
    public void setPicInfo(String url) {
        if (!TextUtils.isEmpty(url)) {
            mImageUrls.add(url);
            // Submission waits for one address per picked image, e.g. 2 of 2; an empty address
            // only shows a toast and is not counted, so the sizes then never match in that
            // attempt.
            if (mImageUrls.size() == mUrls.size()) {
                presenter.uploadUrl(mImageUrls, mListBean.getType());
            }
        } else {
            ToastUtils.show("上传图片失败");
        }
    }

    @Override
    public void onUploadUrlSuccess() {
        ToastUtils.show("提交成功");
        finish();
    }
}
