/*
 * Form for applying for a refund or an exchange on one order, with the order taken from the JSON
 * "data" extra and the kind from the "type" extra (1, 2 or 3). The user picks a goods status and a
 * reason from bottom dialogs fed by presenter callbacks, and may attach up to three photos through
 * the image picker. Without photos, submit sends the application at once. With photos, submit
 * uploads them first, and setPicInfo gathers each returned url and sends the application once the
 * url count matches the photo count. submitSuccess posts "up_order_detail" and closes.
 */
package com.belveren.component.biz.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.adapter.AfterSaleAdapter;
import com.belveren.component.adapter.AfterSaleAddImageAdapter;
import com.belveren.component.base.BaseActivity;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.shaohui.bottomdialog.BottomDialog;

public class AfterSaleRefundApplyActivity extends BasePresenterActivity<MvpContract.RefundApplyPresenter> implements MvpContract.RefundApplyView, MvpContract.AfterSaleView,MvpContract.GetPicInfoView {
    /**
     * Request code used to recognise the image picker's result in onActivityResult.
     */
    private static final int REQUEST_IMG = 100;

    private OrderDetailBean mOrderDetailBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_refund_apply;
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_goods_text)
    TextView tv_goods_text;
    @BindView(R.id.tv_goods_text2)
    TextView tv_goods_text2;
    @BindView(R.id.tv_goods_status)
    TextView tv_goods_status;
    @BindView(R.id.et_explain)
    EditText et_explain;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.vg_cargo_status)
    ViewGroup vg_cargo_status;
    @BindView(R.id.vg_num)
    ViewGroup vg_num;
    AfterSaleAddImageAdapter addImageAdapter = new AfterSaleAddImageAdapter();
    /**
     * Most photos allowed; the add tile sits in the grid only while fewer than this many cells
     * hold photos.
     */
    int mImageCount = 3;
    int mTpye;//1退货退款，2未发货退款,3换货申请
    List<AfterSaleApplyTypeBean> mRefundReason;//退货原因
    List<AfterSaleApplyTypeBean> mGoodsStatus;//发货状态
    AfterSaleApplyTypeBean goodsStatusBean;
    AfterSaleApplyTypeBean refundReasonBean;
    /**
     * Grid contents: photo tiles plus, at most once, the shared add tile.
     */
    List<AfterSaleAddImageBean> images;
    /**
     * Only picked photos, never the add tile, so its size is the number of uploads setPicInfo
     * waits for.
     */
    private List<AfterSaleAddImageBean> mUrls = new ArrayList<>();
    /**
     * Server urls returned by the uploads, in arrival order, and passed to aftersaleApply.
     */
    private List<String> mImageUrls = new ArrayList<>();
    /**
     * The single add tile with state 0; the same instance is used for remove and contains checks.
     */
    AfterSaleAddImageBean addImageBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(BaseActivity.ToolbarType.RED);
        setToolbar("申请退款");
        String json = getIntent().getStringExtra("data");
        mOrderDetailBean = new Gson().fromJson(json, OrderDetailBean.class);
        // Defaults to 1, refund with return of goods.
        mTpye = getIntent().getIntExtra("type", 1);
        tv_num.setText(mOrderDetailBean.getOrder_amount());
        mGoodsStatus = new ArrayList<>();
        mGoodsStatus.add(new AfterSaleApplyTypeBean(0, "未收到货"));
        mGoodsStatus.add(new AfterSaleApplyTypeBean(1, "已收到货"));
        // Types 2 and 3 hide the status row and preselect the second entry (id 1), so the submit
        // check on the goods status passes without a user choice.
        if (mTpye == 2) {
            vg_cargo_status.setVisibility(View.GONE);
            goodsStatusBean = mGoodsStatus.get(1);
        } else if (mTpye == 3) {
            vg_cargo_status.setVisibility(View.GONE);
            vg_num.setVisibility(View.GONE);
            goodsStatusBean = mGoodsStatus.get(1);
            tv_goods_text.setText("换货原因");
            tv_goods_text2.setText("换货说明");
            setToolbar("申请换货");
        }
        images = addImageAdapter.getData();
        addImageBean = new AfterSaleAddImageBean("", R.drawable.ic_add_image, 0);
        // The grid starts with only the add tile.
        images.add(addImageBean);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        recyclerView.setAdapter(addImageAdapter);

        addImageAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<AfterSaleAddImageBean>() {
            @Override
            public void onItemClicked(View view, AfterSaleAddImageBean o, int pos) {
                if (view.getId() == R.id.iv_delete) {
                    // A deleted photo leaves the grid and the upload list. For example, with three
                    // photos and no tile, deleting one leaves two, so the tile is added back.
                    images.remove(pos);
                    mUrls.remove(o);
                    if (images.size() < mImageCount && !images.contains(addImageBean)) {
                        images.add(addImageBean);
                    }
                    addImageAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.parentPanel) {//添加图片
                    // Only the add tile (state 0) opens the picker; tapping a photo does nothing
                    // here.
                    if (o.states == 0) {
                        // images.size() includes the add tile, so the limit is the free slots. For
                        // example, one photo plus the tile gives 3 + 1 - 2 = 2.
                        ImagerPickerUtils.initImagePickerFeedback(mImageCount + 1 - images.size());
                        PermissUtils.requestPermission(() -> {
                            //去相机或相册
                            DialogClass.showDialogPic((dialog, anchor, which, id) -> {
                                Intent intent = new Intent(me, ImageGridActivity.class);
                                // Choice 0 sets "TAKE" true and choice 1 sets it false; any other
                                // value opens the picker without the extra.
                                if (which == 0) {
                                    intent.putExtra("TAKE", true);
                                } else if (which == 1) {
                                    intent.putExtra("TAKE", false);
                                }
                                startActivityForResult(intent, REQUEST_IMG);
                            }, me);
                        });
                    }
                }
            }
        });
    }

    @Override
    protected MvpContract.RefundApplyPresenter createPresenter() {
        return new MvpContract.RefundApplyPresenter();
    }

    @OnClick({R.id.tv_submit, R.id.vg_cargo_status, R.id.vg_refund_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Status is checked before the reason, and the reason message depends on whether
                // this is an exchange.
                if (goodsStatusBean == null) {
                    ToastUtils.show("请选择货物状态");
                    return;
                }
                if (refundReasonBean == null) {
                    if (mTpye == 3) {
                        ToastUtils.show("请选择换货原因");
                    } else {
                        ToastUtils.show("请选择退款原因");
                    }
                    return;
                }
                // With no photos the application goes out at once with a null image list;
                // otherwise it waits for setPicInfo.
                if (mUrls.isEmpty()) {
                    String explain = et_explain.getText().toString();
                    presenter.aftersaleApply(mOrderDetailBean.getOrder_id(),
                            goodsStatusBean.getId(), mTpye, refundReasonBean.getId(), explain, null);
                } else {
                    // Cleared so urls from an earlier submit do not count toward the match in
                    // setPicInfo.
                    mImageUrls.clear();
                    ArrayList<String> photoPaths = new ArrayList<>();
                    for (AfterSaleAddImageBean bean : mUrls) {
                        // url holds the local path set in onActivityResult.
                        photoPaths.add((String) bean.url);
                    }
                    presenter.uploadImg(photoPaths);
                }
                break;
            case R.id.vg_cargo_status:
                // mGoodsStatus is filled in initViews, so the dialog shows the two local entries,
                // or the list from the last onGoodsStatus call.
                if (mGoodsStatus == null) {
                    presenter.getGoodsStatus(mTpye);
                } else {
                    onGoodsStatus(mGoodsStatus);
                }
                break;
            case R.id.vg_refund_reason:
                // A status must come first because the type 1 reason request sends its id.
                if (goodsStatusBean == null) {
                    ToastUtils.show("请先选择货物状态");
                } else {
                    // Type 1 asks for reasons by type and status id; types 2 and 3 ask by type
                    // only.
                    if (mTpye == 1) {//退货退款
                        presenter.getRefundReason(mTpye, goodsStatusBean.getId());
                    } else {//未发货退款,换货
                        presenter.getRefundReason2(mTpye);
                    }
                }
                break;
        }
    }

    @Override
    public void submitSuccess() {
        ToastUtils.show("提交成功");
        //刷新订单
        EventUtil.post("up_order_detail");
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            // This local list shadows the field; this.images below is the grid.
            ArrayList<ImageItem> images = null;
            // Both result codes carry a list: items picked from the grid, or items coming back
            // from preview.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                //添加图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            }
            if (images != null) {
                // The tile is removed before photos are appended so it ends up last. For example,
                // one photo plus the tile, then two picked, gives three photos and no tile.
                this.images.remove(addImageBean);
                for (ImageItem imageItem : images) {
                    AfterSaleAddImageBean addImageBean = new AfterSaleAddImageBean("4684", imageItem.path, 1);
                    this.images.add(addImageBean);
                    mUrls.add(addImageBean);
                }
                if (this.images.size() < mImageCount) {
                    // Outside the loop addImageBean is the field again, the shared add tile.
                    this.images.add(addImageBean);
                }
                addImageAdapter.notifyDataSetChanged();
            }
        }
    }

    BottomDialog bottomDialog2;

    /**
     * Shows a bottom dialog listing datas. Close reports -1 and OK reports the adapter's current
     * selection, both through dsi. The dialog is kept in bottomDialog2 so both listeners can
     * dismiss it.
     */
    public void showMyDialog(List<AfterSaleApplyTypeBean> datas, AppCompatActivity mContext, String title, String btnText, DialogSelectInterface dsi) {
        bottomDialog2 = DialogClass.showBottomDialog(mContext, R.layout.dialog_after_sale, false, (dv) -> {
            RecyclerView recyclerView = dv.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()));
            AfterSaleAdapter adapter = new AfterSaleAdapter(mContext, datas);
            recyclerView.setAdapter(adapter);
            TextView tv_title = dv.findViewById(R.id.tv_title);
            tv_title.setText(title);
            ImageView iv_close = dv.findViewById(R.id.iv_close);
            TextView tv_ok = dv.findViewById(R.id.tv_ok);
            tv_ok.setText(btnText);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog2.dismiss();
                    if (dsi != null) {
                        dsi.setResult(v, -1);
                    }
                }
            });
            tv_ok.setOnClickListener(v -> {
                bottomDialog2.dismiss();
                if (dsi != null) {
                    dsi.setResult(dv, adapter.currentSelect);
                }
            });
        });
    }

    @Override
    public void onRefundReason(List<AfterSaleApplyTypeBean> list) {
        // Stored so the index from the dialog maps onto the same list that was shown.
        mRefundReason = list;
        showMyDialog(list, me, "退款原因", "确定", new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object obj) {
                int position = (int) obj;
                // A negative position, as sent by close, leaves the current reason unchanged.
                if (position >= 0) {
                    refundReasonBean = mRefundReason.get(position);
                    tv_refund_reason.setText(refundReasonBean.getTitle());
                }
            }
        });
    }

    @Override
    public void onGoodsStatus(List<AfterSaleApplyTypeBean> list) {
        mGoodsStatus = list;
        showMyDialog(list, me, "货物状态", "确定", new DialogSelectInterface() {
            @Override
            public void setResult(View view, Object obj) {
                int position = (int) obj;
                if (position >= 0) {
                    // Entries are compared by reference. Picking a different status clears the
                    // reason, because type 1 reasons depend on the status id; picking the same
                    // entry keeps it.
                    if (goodsStatusBean != mGoodsStatus.get(position)) {
                        goodsStatusBean = mGoodsStatus.get(position);
                        tv_goods_status.setText(goodsStatusBean.getTitle());
                        refundReasonBean = null;
                        tv_refund_reason.setText("请选择");
                    }
                }
            }
        });
    }

    @Override
    public void setPicInfo(String url) {
        // Each upload reports here once. The application is sent when the url count reaches the
        // photo count; with two photos, the second non-empty url sends it. An empty url only shows
        // a toast and is not counted.
        if (!TextUtils.isEmpty(url)) {
            mImageUrls.add(url);
            if (mImageUrls.size() == mUrls.size()) {
                String explain = et_explain.getText().toString();
                presenter.aftersaleApply(mOrderDetailBean.getOrder_id(),
                        goodsStatusBean.getId(), mTpye, refundReasonBean.getId(), explain, mImageUrls);
            }
        }else{
            ToastUtils.show("上传图片失败");
        }
    }
}
