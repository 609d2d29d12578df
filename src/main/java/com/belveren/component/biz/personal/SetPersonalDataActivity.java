/*
 * Shows and edits the signed-in user's profile: avatar, QR code image, nickname, gender, birthday
 * and verification status. initViews asks the presenter for the profile, which arrives in getData
 * and fills the views along with the cached userInfoBean, sex and strBirthday. Taps open an image
 * chooser, the nickname or verification screens, or a gender or birthday picker. A picked image
 * returns through onActivityResult to presenter.uploadImg, its URL comes back in setPicInfo, and
 * each change is sent with presenter.updaterInfo. Nickname edits and verification results arrive
 * as EventBus messages in setModifyName.
 */
package com.belveren.component.biz.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ImagerPickerUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改个人资料
 */
public class SetPersonalDataActivity extends BasePresenterActivity<MvpContract.SetPersonalDataPresenter> implements MvpContract.SetPersonalDataView, MvpContract.GetPicInfoView {

    /**
     * Request code shared by the avatar and QR flows; once the image returns, uploadType, not this
     * code, tells them apart.
     */
    private static final int REQUEST_IMG = 100;

    ImageView imgPersonalCode;
    ShapedImageView imgPersonalHead;
    TextView tvNickName;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvRealName;
    TextView tvQrEmpty;

    /**
     * Gender choices shown by the picker: index 0 is 男 and 1 is 女, which onOptionsSelect maps to
     * sex 1 and 2.
     */
    List<String> dataList = new ArrayList<>();
    private UserInfoBean userInfoBean;
    private List<String> mUrls;
    /**
     * 0 means the next uploaded image is the avatar and 1 means the QR code; it is set when the
     * chooser opens and read in setPicInfo and onSuccess.
     */
    private int uploadType = 0;
    /**
     * "-1" marks no known birthday; any other value must be yyyy-MM-dd, because initBirthdayPicker
     * splits it on '-'.
     */
    private String strBirthday = "-1";
    /**
     * Last uploaded avatar URL, posted again from onSuccess.
     */
    private String avatarUrl;
    /**
     * The sex last loaded or chosen on this screen; sent back with other updates so it is not
     * overwritten.
     */
    private Integer sex;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImagerPickerUtils.initImagePickerSingle();
        setToolbar("个人资料");
        setFitSystem(true);
        // The request is asynchronous; until getData runs, userInfoBean is null and the birthday
        // picker starts from today.
        presenter.userInfo();
        dataList.add("男");
        dataList.add("女");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personal_data;
    }

    @Override
    protected MvpContract.SetPersonalDataPresenter createPresenter() {
        return new MvpContract.SetPersonalDataPresenter();
    }


    @Override
    public void getData(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        sex = userInfoBean.getSex();
        GlideUtils.loadHead(imgPersonalHead, userInfoBean.getHead_pic());
        GlideUtils.loadImage(imgPersonalCode, String.valueOf(userInfoBean.getWx_qrcode()));
        // The QR view is shown only when the value is non-null and its string form is non-empty;
        // otherwise the empty hint replaces it.
        if (userInfoBean.getWx_qrcode() != null && !TextUtils.isEmpty(String.valueOf(userInfoBean.getWx_qrcode()))) {
            tvQrEmpty.setVisibility(View.GONE);
            imgPersonalCode.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgPersonalCode, String.valueOf(userInfoBean.getWx_qrcode()));
        } else {
            tvQrEmpty.setVisibility(View.VISIBLE);
            imgPersonalCode.setVisibility(View.GONE);
        }
        tvNickName.setText(userInfoBean.getNickname());
        // Sex 0, 1 and 2 map to unset, male and female; any other value leaves the gender text as
        // the layout set it.
        if (userInfoBean.getSex() == 0) {
            tvGender.setText("未设置");
        } else if (1 == userInfoBean.getSex()) {
            tvGender.setText("男");
        } else if (2 == userInfoBean.getSex()) {
            tvGender.setText("女");
        }
        if (userInfoBean.getBirthday() == 0) {
            tvBirthday.setText("未设置");
        } else {
            // The birthday is in seconds and is multiplied by 1000 to get milliseconds, so
            // 1000000000 becomes 1000000000000; a zero birthday skips this and strBirthday stays
            // -1.
            strBirthday = TimeUtil.getYearMoonDay2(Long.valueOf(userInfoBean.getBirthday()) * 1000);
            tvBirthday.setText(strBirthday);
        }
        // Auth values 0 to 3 map to unverified, under review, rejected and verified; onViewClicked
        // uses the same values to decide whether verification can be reopened.
        if (userInfoBean.getAuth() == 0) {
            tvRealName.setText("未认证");
        } else if (1 == userInfoBean.getAuth()) {
            tvRealName.setText("认证审核中");
        } else if (2 == userInfoBean.getAuth()) {
            tvRealName.setText("审核失败");
        } else if (3 == userInfoBean.getAuth()) {
            tvRealName.setText("已认证");
        }

    }

    @Override
    public void onSuccess() {
        // Posts userHeand with avatarUrl after any successful update while uploadType is still 0,
        // which includes gender and birthday changes made before any QR upload.
        if (uploadType == 0) {
            EventUtil.post("userHeand", avatarUrl);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_code:
            case R.id.rl_personal_code:
                // uploadType is set before the permission request, so setPicInfo later knows which
                // image the result is for.
                uploadType = 1;
                // After permission is granted, a chooser dialog opens. Position 0 launches
                // ImageGridActivity with TAKE true and position 1 with TAKE false; any other
                // position launches it without the extra.
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialogView, clickView, position, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (position) {
                        case 0:
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                }, me));
                break;
            case R.id.img_nickname:
            case R.id.rl_nickname:
                // userInfoBean stays null until getData runs, so a tap before the profile loads
                // does nothing.
                if (userInfoBean != null) {
                    RouterUtils.openModifyNickname(userInfoBean.getNickname());
                }
                break;
            case R.id.iv_head://上传头像
                uploadType = 0;
                PermissUtils.requestPermission(() -> DialogClass.showDialogPic((dialogView, clickView, position, id) -> {
                    Intent intent = new Intent(me, ImageGridActivity.class);
                    switch (position) {
                        case 0:
                            intent.putExtra("TAKE", true);
                            break;
                        case 1:
                            intent.putExtra("TAKE", false);
                            break;
                    }
                    startActivityForResult(intent, REQUEST_IMG);
                }, me));
                break;
            case R.id.rl_gender://性别
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes dataList; sex is updated before the request so that
                        // later birthday and image updates send the new value.
                        String s = dataList.get(options1);
                        if ("男".equals(s)) {
                            sex = 1;
                            presenter.updaterInfo(null, null, null, 1, null);
                        } else if ("女".equals(s)) {
                            sex = 2;
                            presenter.updaterInfo(null, null, null, 2, null);
                        }
                        tvGender.setText(s);
                    }
                }).build();
                pvOptions.setPicker(dataList);
                pvOptions.show();
                break;
            case R.id.rl_birthday:
                // Built on each tap, so the preset date follows the current strBirthday.
                TimePickerView timePickerView = initBirthdayPicker();
                timePickerView.show(view);
                break;
            case R.id.tv_real_name:
            case R.id.rl_real_name:
                if (userInfoBean == null) {
                    break;
                }
                // Verification can be started again only when unverified (0) or rejected (2);
                // under review and verified do nothing.
                if (userInfoBean.getAuth() == 0) {
                    RouterUtils.openRealAuthentication();
                } else if (2 == userInfoBean.getAuth()) {
                    RouterUtils.openRealAuthentication();
                }
                break;
        }
    }


    /**
     * 生日选择
     */
    private TimePickerView initBirthdayPicker() {

        Date date = new Date(System.currentTimeMillis());
        // Double.parseDouble accepts the trailing space these patterns add; today's parsed year,
        // month and day become the picker's end date.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int thisMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        Calendar selectedDate = Calendar.getInstance();
        if (!"-1".equals(strBirthday)) {
            String s = strBirthday;
            // Splits strBirthday on its two dashes: the year comes before the first, the month
            // between them and the day after the second. Calendar months start at 0, hence month -
            // 1.
            int year1 = Integer.valueOf(s.substring(0, s.indexOf("-")));
            String s1 = strBirthday.substring(s.indexOf("-") + 1, strBirthday.length());
            String substring = s1.substring(0, s1.indexOf("-"));
            int month = Integer.valueOf(substring);
            String substring1 = s1.substring(s1.indexOf("-") + 1, s1.length());
            int day1 = Integer.valueOf(substring1);
            selectedDate.set(year1, month - 1, day1);
        }
        //可选范围：1940-01-01 至今天
        Calendar startDate = Calendar.getInstance();
        startDate.set(1940, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, thisMonth - 1, day);
        return new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The chosen date replaces strBirthday, so reopening the picker starts from it; it
                // is sent as whole seconds since the epoch.
                strBirthday = simpleDateFormat.format(date);
                long timestamp = date.getTime() / 1000;
                presenter.updaterInfo(null, null, String.valueOf(timestamp), sex, null);
                tvBirthday.setText(strBirthday);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for both the avatar chooser and the QR chooser; uploadType later decides where the
        // URL goes.
        if (requestCode == REQUEST_IMG) {
            ArrayList<ImageItem> images = null;
            // Each result code keeps the items under a different extra key. Any other code, such
            // as a cancel, yields an empty list.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
                //预览图片返回
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            }
            // Only the local paths are uploaded; on cancel the list is empty, but uploadImg is
            // still called with it.
            List<String> uploadUrls = new ArrayList<>();
            if (images != null) {
                for (ImageItem imageItem : images) {
                    uploadUrls.add(imageItem.path);
                }
            }
            mUrls = new ArrayList<>();
            presenter.uploadImg(uploadUrls);
        }
    }

    /**
     * 修改昵称、实名认证事件
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent messageEvent) {
        String eventType = messageEvent.getMessage();
        // A realAuthentication event reloads the whole profile through getData, while modifyName
        // only sets the label from the event data.
        if ("modifyName".equals(eventType)) {//修改昵称
            tvNickName.setText((String) messageEvent.getData());
        } else if ("realAuthentication".equals(eventType)) {//实名认证
            presenter.userInfo();
        }
    }

    @Override
    public void setPicInfo(String url) {
        // For the avatar, the URL is posted, shown at once and sent as updaterInfo's first
        // argument. For the QR code, it is sent as the last argument, and the views switch as they
        // do in getData.
        if (uploadType == 0) {
            this.avatarUrl = url;
            EventUtil.post("userHeand", url);
            GlideUtils.loadHead(imgPersonalHead, url);
            presenter.updaterInfo(url, null, null, sex, null);
        } else if (uploadType == 1) {
            if (url != null && !TextUtils.isEmpty(url)) {
                tvQrEmpty.setVisibility(View.GONE);
                imgPersonalCode.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(imgPersonalCode, url);
            } else {
                tvQrEmpty.setVisibility(View.VISIBLE);
                imgPersonalCode.setVisibility(View.GONE);
            }
            presenter.updaterInfo(null, null, null, sex, url);
        }
    }

}
