/*
 * Screen for creating or editing a delivery address. When an addressId extra is present it fills
 * the form from the stored address, then loads the label list and region data through the
 * presenter and saves through presenter.addAddress. Region data reaches putDistrictList or
 * gutDistrictList, which post MSG_LOAD_DATA; the handler then starts one background thread that
 * builds the three parallel picker lists and posts MSG_LOAD_SUCCESS, which sets isLoaded. The
 * district picker opens only after that flag is set, and a pick writes provinceId, cityId and
 * districtId, which saving needs. Labels are shown in a TagFlowLayout whose selection state lives
 * in mLabelList and mLabel.
 */
package com.belveren.component.biz.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ConfigSPManager;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StringUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends BasePresenterActivity<MvpContract.EditAddressPresenter> implements MvpContract.EditAddressView {

    /**
     * Assigned by EditAddressActivity_ViewBinding from the layout, and set back to null by its
     * unbind.
     */
    EditText mEtReceiver;
    EditText mEtPhone;
    EditText mEtAddress;
    EditText mEtLabel;
    TextView mTvDistrict;
    TagFlowLayout mFlowlayout;
    TextView mTvEnter;
    ViewGroup vg_auto_address;
    EditText et_auto_address;


    private TagAdapter<LabelBean> mFlowLayoutAdapter;
    /**
     * Three parallel picker levels: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j in that province, so all three
     * must keep matching indices.
     */
    private List<DistrictBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean>>> options3Items = new ArrayList<>();
    private List<LabelBean> mLabelList = new ArrayList<>();
    /**
     * provinceId is the only region check before saving; cityId and districtId are set together
     * with it by the picker, setAddress or matchAddress. mLabel is the selected label name sent on
     * save; a non-null editId is the id of the label being renamed through tv_enter.
     */
    private String provinceId, cityId, districtId, mLabel, mLabelId,editId;
    /**
     * Null for a new address and the stored id when editing; passed as the last argument of
     * addAddress.
     */
    private String mAddressId;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set once this instance has built its picker lists.
     */
    private boolean isLoaded = false;
    /**
     * Worker for initJsonData; once created it is never replaced, so MSG_LOAD_DATA starts at most
     * one build per activity instance.
     */
    private Thread thread;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so loading-dialog calls and isLoaded updates run on the UI thread even when the
     * worker posts them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        showPostLoading();
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    hidePostLoading();
                    isLoaded = true;
                    break;

                // Leaves isLoaded false, so tapping the district row still shows a toast instead
                // of the picker.
                case MSG_LOAD_FAILED:
                    hidePostLoading();
                    break;
            }
        }
    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("新建地址");
        setFitSystem(true);
        // With no extra only the labels are fetched; otherwise setAddress fetches them after
        // filling the form, so the stored label can be preselected.
        mAddressId = getIntent().getStringExtra("addressId");
        // Lets the detail field wrap onto as many lines as needed instead of scrolling sideways.
        mEtAddress.setHorizontallyScrolling(false);
        mEtAddress.setMaxLines(Integer.MAX_VALUE);
        if (mAddressId != null) {
            presenter.getAddress(mAddressId);
        } else {
            presenter.getLabelList();
        }
        // Requested in both modes; the picker lists are built only after region data arrives
        // through putDistrictList or gutDistrictList.
        presenter.getRegionJson();

        et_auto_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides vg_auto_address whenever the paste box is empty and shows it otherwise.
                if(TextUtils.isEmpty(s.toString())){
                    vg_auto_address.setVisibility(View.GONE);
                }else{
                    vg_auto_address.setVisibility(View.VISIBLE);
                }
            }
        });

    }



    /**
     * Runs on the worker thread and flattens the cached tree (province, then son cities, then son
     * districts) into the parallel lists by appending to options2Items and options3Items. Example:
     * a province with city A (districts d1, d2) and city B (no districts) adds [A, B] and [[d1,
     * d2], [empty]]. A province with no cities adds [empty] and [[empty]], so every parent has at
     * least one child entry.
     */
    private void initJsonData() {
        List<DistrictBean> allDistrictList = ConfigSPManager.getDistrictList();
        options1Items = allDistrictList;
        for (int i = 0; i < allDistrictList.size(); i++) {
            ArrayList<DistrictBean> cityInnerList = new ArrayList<>();
            ArrayList<ArrayList<DistrictBean>> areaInnerList = new ArrayList<>();
            if (allDistrictList.get(i).getSon() != null && allDistrictList.get(i).getSon().size() > 0) {
                for (int j = 0; j < allDistrictList.get(i).getSon().size(); j++) {
                    cityInnerList.add(allDistrictList.get(i).getSon().get(j));
                    // areaBeans holds exactly one list, so each city adds one district list to
                    // areaInnerList, and its index stays equal to the city index j.
                    ArrayList areaBeans = new ArrayList<>();
                    if (allDistrictList.get(i).getSon().get(j).getSon() != null && allDistrictList.get(i).getSon().get(j).getSon().size() != 0) {
                        areaBeans.add(allDistrictList.get(i).getSon().get(j).getSon());
                    } else {
                        ArrayList<DistrictBean> zeroDistrictList = new ArrayList<>();
                        zeroDistrictList.add(new DistrictBean());
                        areaBeans.add(zeroDistrictList);
                    }
                    areaInnerList.addAll(areaBeans);
                }
            } else {
                cityInnerList.add(new DistrictBean());
                ArrayList<ArrayList<DistrictBean>> areaBeans = new ArrayList<>();
                ArrayList<DistrictBean> zeroDistrictList = new ArrayList<>();
                zeroDistrictList.add(new DistrictBean());
                areaBeans.add(zeroDistrictList);
                areaInnerList.addAll(areaBeans);
            }
            options2Items.add(cityInnerList);
            options3Items.add(areaInnerList);
        }
        // Posts back to the UI thread to dismiss the loading dialog and enable the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    public void onClick(View view) {
        String label;
        switch (view.getId()) {
            case R.id.ll_district:
                KeyboardUtils.hideSoftInput(view);
                // The picker needs all three lists complete; until MSG_LOAD_SUCCESS a toast is
                // shown instead.
                if (isLoaded) {
                    showPickerView();
                } else {
                    ToastUtils.show("数据加载失败");
                }
                break;
            case R.id.tv_edit_clean:
                et_auto_address.setText("");
                break;
            case R.id.tv_analysis:
                // Sends the raw pasted text to the presenter; matchAddress fills the form from a
                // parsed AutoAddressBean.
                String text = et_auto_address.getText().toString();
                presenter.matchAddress(text);
                break;
            case R.id.tv_save:
                String receiver = mEtReceiver.getText().toString();
                String address = mEtAddress.getText().toString();
                String phone = mEtPhone.getText().toString();
                // Checks run in form order and stop at the first missing field, so each tap shows
                // at most one toast. The region is checked through provinceId alone, and no label
                // is required.
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtils.show("请填写收件人姓名");
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请填写收件人联系方式");
                    break;
                }
                if (provinceId == null) {
                    ToastUtils.show("请选择所在地区");
                    break;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show("请填写详细地址");
                    break;
                }
                // mAddressId is null for a new address and holds the edited id otherwise.
                presenter.addAddress(receiver, provinceId, cityId, districtId, address, phone, mLabel, mAddressId);
                break;
            // Adds a label, or renames the one chosen through its edit button when editId is set.
            // The two null arguments stand where the in-item editor passes its views.
            case R.id.tv_enter:
                label = mEtLabel.getText().toString();
                if (StringUtils.isEmpty(label)) {
                    ToastUtils.show("请输入标签名称");
                    return;
                }
                if (editId!=null) {
                    presenter.addLabel(label, editId,null,null);
                }else {
                    presenter.addLabel(label,null,null,null);
                }
                break;

        }
    }

    /**
     * 弹出选择器
     */
    private void showPickerView() {// 弹出选择器
        // The selected indices index the parallel lists directly. The size guards cover only the
        // display text; the id lookups below rely on every level having at least one entry, as
        // initJsonData builds them.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getName() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2).getName() : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3).getName() : "";

                provinceId = options1Items.get(options1).getId();
                cityId = options2Items.get(options1).get(option2).getId();
                districtId = options3Items.get(options1).get(option2).get(options3).getId();

                // The region is shown as the three names joined with no separator.
                String tx = opt1tx + opt2tx + opt3tx;
                mTvDistrict.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending MSG_* messages so none is handled after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void addSuccess() {
        // Posts two event keys through EventUtil before closing so that listeners can refresh.
        EventUtil.post("up_address");
        EventUtil.post("up_address_order");
        finish();
    }

    @Override
    public void addLabelSuccess(String label) {
        // The new label becomes the selection and edit mode ends; the reload then lets setLabels
        // mark it checked by name.
        mLabel = label;
        editId = null;
        presenter.getLabelList();
        mEtLabel.setText("");
    }


    @Override
    public void setAddress(AddressBean bean) {
        // Keeps the stored region ids so saving works without reopening the picker. Labels are
        // requested only here, so mLabel is already set when setLabels runs.
        if (bean == null) {
            return;
        }
        mEtPhone.setText(bean.getMobile());
        mEtReceiver.setText(bean.getConsignee());
        mTvDistrict.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
        provinceId = bean.getProvince_id();
        cityId = bean.getCity_id();
        districtId = bean.getDistrict_id();
        mEtAddress.setText(bean.getAddress());
        // Puts the cursor at the end of the receiver name.
        mEtReceiver.setSelection(bean.getConsignee().length());
        mLabel = bean.getLabel();
        presenter.getLabelList();
    }


    @Override
    public void setLabels(List<LabelBean> labels) {
        // Selection is matched by name. With no current label the first entry is checked and
        // becomes mLabel; otherwise every entry whose name equals mLabel is checked. An empty list
        // leaves mLabel unchanged.
        if (labels == null) {
            return;
        }
        mLabelList = labels;
        if (mLabelList.size() != 0) {
            if (mLabel == null) {
                mLabelList.get(0).isCheck = true;
                mLabel = mLabelList.get(0).name;
            } else {
                for (LabelBean bean : mLabelList) {
                    if (TextUtils.equals(mLabel, bean.name)) {
                        bean.isCheck = true;
                    }
                }
            }
        }
        // Each item is inflated from item_label. Labels with user_id 0 are plain chips styled by
        // isCheck; other labels switch between the text chip and the inline editor llEdit
        // according to isCheck.
        mFlowLayoutAdapter = new TagAdapter<LabelBean>(mLabelList) {
            @Override
            public View getView(FlowLayout parent, final int position, LabelBean label) {
                View inflate = getLayoutInflater().inflate(R.layout.item_label, mFlowlayout, false);
                final TextView textView = inflate.findViewById(R.id.tv);
                TextView tvEdit = inflate.findViewById(R.id.tv_edit);
                TextView tvBack = inflate.findViewById(R.id.tv_back);
                TextView tvEnter = inflate.findViewById(R.id.tv_enter);
                EditText etLabel = inflate.findViewById(R.id.et_label);
                LinearLayout llEdit = inflate.findViewById(R.id.ll_edit);
                LinearLayout llAdd = inflate.findViewById(R.id.ll_add);

                tvBack.setText(label.name);
                if (label.user_id == 0) {
                    textView.setBackgroundResource(label.isCheck ? R.drawable.bg_stroke_theme_25r : R.drawable.bg_stroke_cd_25r);
                    textView.setTextColor(ResUtil.getColor(label.isCheck ?
                            R.color.themeColor : R.color.text_color222));
                } else {
                    llEdit.setVisibility(label.isCheck ? View.VISIBLE : View.GONE);
                    textView.setVisibility(label.isCheck ? View.GONE : View.VISIBLE);
                }
                tvEnter.setOnClickListener(view -> {
                    String label_edit = etLabel.getText().toString();
                    if (StringUtils.isEmpty(label_edit)) {
                        ToastUtils.show("请输入标签名称");
                        return;
                    }
                    // An unchanged name skips the presenter: the entry is replaced locally with a
                    // new LabelBean built from the entered name and User.getId(), and the editor
                    // row is hidden.
                    if (TextUtils.equals(label_edit,label.name)){
                        llAdd.setVisibility(View.GONE);
                        mLabelList.set(position,new LabelBean(null,label_edit, User.getId()));
                        textView.setText(label_edit);
                        textView.setVisibility(View.VISIBLE);
                    }else {
                        // A changed name goes to addLabel with this label's id and this item's
                        // llAdd and text views.
                        presenter.addLabel(label_edit, label.id, llAdd, textView);
                    }
                });

                tvEdit.setOnClickListener(view -> {
                    // Copies the label into the bottom input and remembers its id, so the next
                    // tv_enter tap renames it instead of adding one.
                    editId = label.id;
                    mEtLabel.setText(label.name);
                });

                textView.setText(label.name);
                textView.setOnClickListener(view -> {
                    // Leaves edit mode and makes this the only checked label; notifyDataChanged
                    // rebuilds the item views so their styles follow isCheck.
                    editId = null;
                    for (LabelBean bean : mLabelList) {
                        bean.isCheck = false;
                    }
                    mLabelList.get(position).isCheck = true;
                    mLabel = mLabelList.get(position).name;
                    notifyDataChanged();
                });

                return inflate;
            }
        };
        mFlowlayout.setAdapter(mFlowLayoutAdapter);
    }

    @Override
    public void matchAddress(AutoAddressBean bean) {
        // Name and phone are always overwritten. The region changes only when all three parsed ids
        // are positive, so a partial match keeps the previous selection. The int ids are stored as
        // strings to match the picker ids.
        mEtReceiver.setText(bean.getName());
        mEtPhone.setText(bean.getPhone());

        AutoAddressBean.AddressBeanX.AddressBean addressBean = bean.getAddress().getAddress();
        int provinceid = addressBean.getProvince().getId();
        int cityid = addressBean.getCity().getId();
        int districtid = addressBean.getDistrict().getId();
        if(provinceid>0&&cityid>0&&districtid>0){
            provinceId =""+ addressBean.getProvince().getId();
            cityId =""+  addressBean.getCity().getId();
            districtId = ""+ addressBean.getDistrict().getId();
            mTvDistrict.setText(addressBean.getProvince().getName()+addressBean.getCity().getName()+addressBean.getDistrict().getName());
        }

        // The detail address is overwritten whether or not the region matched.
        mEtAddress.setText(bean.getAddress().getAddress().getExactAddress());
    }

    @Override
    public void putDistrictList(List<DistrictBean> districtList) {
        // Caches the region tree first, because initJsonData reads it back from ConfigSPManager.
        ConfigSPManager.putDistrictList(districtList);
        gutDistrictList();
    }

    @Override
    public void gutDistrictList() {
        // Posts to the handler instead of starting work here, so the thread check and the loading
        // dialog run on the UI thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    protected MvpContract.EditAddressPresenter createPresenter() {
        return new MvpContract.EditAddressPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }
}
