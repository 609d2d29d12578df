/*
 * Static helpers that build and show the app's dialogs: yes/no and tip alerts, progress and
 * loading indicators, contact, share, password-keypad, pay-method and product-specification
 * sheets. Bottom sheets go through showBottomDialog, which hands the inflated layout to a
 * ViewListener, and each helper looks up its views and wires its clicks inside that listener. The
 * two specification sheets share mutable static fields (quantity, chosen item id, stock, purchase
 * limit, spread price) among the sheet, its TextWatcher, the plus/minus buttons and the spec-pick
 * handlers, so only one sheet's state is live at a time. Results go back to the caller through
 * interface callbacks rather than return values.
 */
package com.belveren.component.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belveren.component.R;
import com.belveren.component.paging.CalculatorListAdapter;
import com.belveren.component.paging.FlashSpeListAdapter;
import com.belveren.component.paging.SpeListAdapter;
import com.belveren.component.view.MorePop;
import com.belveren.component.web.InviteFriendsActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MenuBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.interfaceutils.DialogBindTeacherInterface;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSelectInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.utils.CleanMessageUtil;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.TimerUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.belveren.module_base.wegit.PayPasswordEditText;
import com.belveren.module_base.wegit.SelectDialog;
import com.belveren.module_base.wegit.SpaceItemDecoration3;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class DialogClass {
    /**
     * Holds the sheet most recently opened by the helpers that assign it. Click lambdas read this
     * field at click time, so opening another such sheet changes which dialog those lambdas
     * dismiss.
     */
    private static BottomDialog bottomDialog;
    /**
     * Holds the pay-method sheet apart from bottomDialog, so the close and pay buttons in
     * showDialogPay dismiss that sheet whatever bottomDialog holds by then.
     */
    private static BottomDialog bottomDialog2;
    /**
     * Purchase limit for the flash sheet. showDialogFlashSpe seeds it and a matched flash spec
     * pick overwrites it. Both spec-pick handlers pass it to selectSpec.
     */
    private static int limit_num;
    /**
     * Item id for the normal spec sheet. It starts as the item_id argument, is replaced by the
     * matched spec's item_id on each pick, and is sent with addCar and buyNow.
     */
    public static String mItemId;
    /**
     * Flash sheet quantity. The quantity watcher and the plus/minus buttons keep it in step with
     * the text box, and an empty box sets it to 0.
     */
    private static int mFlashNum;
    /**
     * Item id for the flash sheet. It is seeded from item_id, replaced by a matched spec's
     * item_id, and sent with addCar, buyNow and selectSpec.
     */
    private static String mFlashItemId;
    /**
     * Normal sheet quantity. The quantity watcher and the plus/minus buttons keep it in step with
     * the text box, and an empty box sets it to 0.
     */
    private static int mNum;
    /**
     * Spread price of the last matched spec from either pick handler. It is not reset when a sheet
     * opens, so selectSpec reports the earlier value until a spec matches.
     */
    private static String spread_price;
    /**
     * Keypad labels by adapter position: indexes 0–8 are digits 1–9, 9 is a blank key, 10 is 0 and
     * 11 is the delete key. showPwdInput relies on these exact positions.
     */
    private static String []calculatorValue = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "" , "0",  "删除"};
    private static int way;
    /**
     * Stock shared by both spec sheets. It gates the plus button, the quantity watchers and the
     * add/buy checks; a value of 0 skips input clamping and makes add/buy show a no-stock toast.
     */
    private static int sStoreCount = 0;
    //是否对话框
    public static void showoutDialog(Context context, String str, String content, DialogInterface.OnClickListener listener) {
        // Both buttons get the same listener, so the which argument (BUTTON_POSITIVE or
        // BUTTON_NEGATIVE) is the only way to tell yes from no.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(str).setMessage(content).setPositiveButton("是", listener).setNegativeButton("否", listener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //清除缓存
    public static void cleanAppCache(Activity activity, GetInterface getInterface) {
        // 弹出对话框
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("温馨提示");
        alertDialogBuilder.setMessage("是否清空缓存");
        // 确定清除
        alertDialogBuilder.setPositiveButton("确定", (dialog, which) -> {
            // Confirming shows a progress dialog that back can cancel but outside taps cannot. The
            // callback passed to TimerUtils.timerTranslation then dismisses it if still showing,
            // clears the cache, shows a toast and calls getpermission when an interface was given.
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("清除缓存中……");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            TimerUtils.timerTranslation(() -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                CleanMessageUtil.clearAllCache(activity);
                ToastUtils.show("清除成功");
                if (getInterface != null) {
                    getInterface.getpermission();
                }
            });
        });
        // A null listener means the close button only dismisses the dialog.
        alertDialogBuilder.setNegativeButton("关闭", null);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    // 提交成功
    public static AlertDialog showDialogSuccess(Activity activity, String title, int resImgId) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_submitsuccess, null);
        ImageView imageView = view1.findViewById(R.id.dialog_image);
        TextView textView = view1.findViewById(R.id.dialog_message);

        textView.setText(title);
        imageView.setImageResource(resImgId);
        // 提示框
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();

        // Sizing happens on the window of the dialog already shown above. Width is three quarters
        // of the phone width, e.g. 1080 px gives 810 px. ColorDrawable(0) makes the window
        // background transparent so the layout's own background is what shows.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = DensityUtild.getPhoneWidth(activity) * 3 / 4;
        window.setAttributes(attributes);
        return dialog;
    }

    //电话联系
    public static void showTelephoneDialog(Context context, String str, String content, DialogInterface.OnClickListener listener) {
        // Same shape as showoutDialog: both buttons share one listener, and the which argument
        // separates the dial button from the cancel button.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(str).setMessage(content).setPositiveButton("拨打", listener).setNegativeButton("取消", listener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //网络加载
    public static ProgressDialog showNativeDialog(Context mContext) {
        // Returned already showing; the caller must dismiss it. Outside taps cannot close it, but
        // back still can because cancelable is left at its default.
        ProgressDialog paramSubmit = new ProgressDialog(mContext);
        paramSubmit.setMessage("数据加载中...");
        paramSubmit.setCanceledOnTouchOutside(false);
        paramSubmit.show();
        return paramSubmit;
    }

    //底部弹窗
    public static BottomDialog showBottomDialog(AppCompatActivity activity, int layoutRes, boolean touchOutSideCancel, BottomDialog.ViewListener viewListener) {
        // One flag drives both back-button cancel and outside-tap cancel. The view listener is
        // where callers bind the inflated layout, a dim of 0.5 darkens the screen behind, and the
        // sheet is shown before it is returned.
        BottomDialog bottomDialog = BottomDialog.create(activity.getSupportFragmentManager());
        bottomDialog.setLayoutRes(layoutRes);
        bottomDialog.setViewListener(viewListener);
        bottomDialog.setDimAmount(0.5f);
        bottomDialog.setCancelable(touchOutSideCancel);
        bottomDialog.setCancelOutside(touchOutSideCancel);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Same setup as showBottomDialog but with no view listener and not shown; the caller sets a
     * listener and calls show itself.
     */
    public static BottomDialog createBottomDialog(AppCompatActivity activity, int layoutRes, boolean touchOutSideCancel) {
        BottomDialog bottomDialog = BottomDialog.create(activity.getSupportFragmentManager());
        bottomDialog.setLayoutRes(layoutRes);
        bottomDialog.setDimAmount(0.5f);
        bottomDialog.setCancelable(touchOutSideCancel);
        bottomDialog.setCancelOutside(touchOutSideCancel);
        return bottomDialog;
    }

    //选择相机或相册的dialog
    public static SelectDialog showDialogPic(SelectDialog.SelectDialogListener selectDialogListener, Activity activity) {
        // The listener sees the items in this order: take a photo first, choose from album second.
        List<String> listPic = new ArrayList<>();
        listPic.add("拍照上传");
        listPic.add("从相册选择");
        SelectDialog selectDialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, selectDialogListener, listPic);
        // Showing is skipped while the activity is finishing, but the unshown dialog is still
        // returned.
        if (!activity.isFinishing()) {
            selectDialog.show();
        }
        return selectDialog;
    }

    //隐私协议，服务协议dialog
    public static void showDialogPro(Activity activity, String title, String content, String cancelBtnTxt, String enterBtnTxt, View.OnClickListener balkOnClickListener) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_pro, null);
        TextView tvTitle = view1.findViewById(com.jpay.wxpay.R.id.title);
        WebView webView = view1.findViewById(R.id.web);
        TextView tvLeft = view1.findViewById(R.id.cancel);
        TextView tvRight = view1.findViewById(R.id.sure);
        tvTitle.setText(title);
        // The content string is rendered as inline HTML with a null base URL.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        tvLeft.setText(cancelBtnTxt);
        tvRight.setText(enterBtnTxt);
        // 提示框
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();
        // The window size is fixed at 314×448 pt, converted to pixels by AdaptScreenUtils.pt2Px,
        // on a transparent background.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(314);
            attributes.height = AdaptScreenUtils.pt2Px(448);
            window.setAttributes(attributes);
        }
        // Both buttons dismiss and then forward the clicked view to the same listener, so the
        // caller tells cancel from accept by the view's id.
        tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });

        tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });
    }

    //升级等待dialog
    public static Dialog showDialogUpdate(Context context, String tvContent) {
        // Returned unshown with no button wired; the caller shows it and dismisses it.
        View view = View.inflate(context, R.layout.custom_dialog_one_layout, null);
        TextView mTvMsg = view.findViewById(R.id.tv_msg);
        mTvMsg.setText(tvContent);
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Shown before it is returned; the OK button only dismisses it.
     */
    public static Dialog showGoodsCheck(Context context, String title, String msg) {
        View view = View.inflate(context, R.layout.dialog_goods_tip, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(view);
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    //联系客服dialog
    public static AlertDialog showDialogContact(Activity activity, ContactInfoBean contactInfoBean, DialogContactInterface dialogContactInterface) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_contact, null);
        // 填充参数
        if (contactInfoBean == null) {
            // A null bean returns null before any dialog is built, although the layout has already
            // been inflated.
            return null;
        }
        ImageView ivCode = view1.findViewById(R.id.iv_code);
        TextView tvSave = view1.findViewById(R.id.tv_save);
        TextView tvCall = view1.findViewById(R.id.tv_call);
        ImageView ivClose = view1.findViewById(R.id.iv_close);
        LinearLayout llEmpty = view1.findViewById(R.id.ll_empty);
        // Either the QR image and its save button are visible, or the empty placeholder shows with
        // no save button.
        if (contactInfoBean.contact_qrcode != null && !TextUtils.isEmpty(contactInfoBean.contact_qrcode)) {
            ivCode.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            GlideUtils.loadImage(ivCode, contactInfoBean.contact_qrcode);
            tvSave.setVisibility(View.VISIBLE);
        } else {
            ivCode.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.GONE);
        }
        // 提示
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(281);
            window.setAttributes(attributes);
        }
        // 保存图片到本地
        tvSave.setOnClickListener(view -> {
            // Nothing happens without an interface. The bitmap is built from the image view's
            // drawing cache while caching is switched on; caching is turned off again before the
            // bitmap goes to save.
            if (dialogContactInterface != null) {
                ivCode.setDrawingCacheEnabled(true);
                Bitmap drawingCache = ivCode.getDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(drawingCache);
                ivCode.setDrawingCacheEnabled(false);
                dialogContactInterface.save(bitmap);
            }
        });

        // 打电话
        tvCall.setOnClickListener(view -> {
            if (dialogContactInterface != null) {
                // The phone string is passed exactly as stored in the bean; dialing is left to the
                // interface.
                dialogContactInterface.call(contactInfoBean.contact_phone);
            }
        });
        // Only this close icon dismisses the dialog, because setCancelable(false) blocks back and
        // outside taps.
        ivClose.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    //商品规格dialog
    public static void showDialogSpe(AppCompatActivity activity, GoodsDetailBean goodsDetailBean, String price, String spec, int store, List<String> selectList, List<String> textList, int num, String item_id, String spreadPrice, DialogSpecInterface dialogSpecInterface) {
        // The whole body runs inside the sheet's view listener, so the static state is set only
        // when the layout is bound. The sheet is kept in bottomDialog, which the close, add and
        // buy clicks dismiss.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_zhandang, true, view -> {
            if (goodsDetailBean == null) {
                return;
            }
            // Seeds the shared state before anything reads it; GoodsSpec and the watcher below
            // read mNum and sStoreCount.
            mNum = num;
            mItemId = item_id;
            sStoreCount = store;
            //商品规格dialog关闭按钮
            ImageView ivClose = view.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            //商品图片
            ImageView ivImg = view.findViewById(R.id.iv_img);
            GlideUtils.loadImage(ivImg, goodsDetailBean.getOriginal_img());
            //商品价格
            TextView tvPrice = view.findViewById(R.id.tv_price);
            // A null price falls back to the bean's shop price; the same rule is applied again at
            // the end of the binding.
            tvPrice.setText(price == null ? goodsDetailBean.getShop_price() : price);
            //商品已选规格
            TextView tvSpe = view.findViewById(R.id.tv_spe);
            tvSpe.setText("已选择：" + (spec == null ? "" : spec));
            //限购
            TextView tvLimit = view.findViewById(R.id.tv_purchase_limits);
            // The purchase-limit line is used only by the flash sheet and stays hidden here.
            tvLimit.setVisibility(View.GONE);
            //库存
            TextView tvStore = view.findViewById(R.id.tv_store);
            // INVISIBLE keeps the stock line's space in the layout while hiding it; the text is
            // still kept current.
            tvStore.setVisibility(View.INVISIBLE);
            tvStore.setText("剩余库存：" + sStoreCount);
            //减
            ImageView ivJian = view.findViewById(R.id.iv_jian);
            //加
            ImageView ivJia = view.findViewById(R.id.iv_jia);
            //添加至购物车
            FrameLayout flAdd = view.findViewById(R.id.fl_add);
            //立即购买
            FrameLayout flBuy = view.findViewById(R.id.fl_buy);
            //商品规格列表
            RecyclerView recyclerView = view.findViewById(R.id.rv_spe);
            // Hidden by default; GoodsSpec makes the list visible when the goods have spec
            // attributes.
            recyclerView.setVisibility(View.GONE);
            //数量
            EditText etNum = view.findViewById(R.id.tv_num);
            etNum.setText(String.valueOf(mNum));
            //输入数量
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Order of checks: "0" is rewritten to "1" (that setText runs this watcher
                    // again with "1"); an empty box sets mNum to 0 and stays empty; zero stock
                    // skips clamping; then a value above stock, e.g. "8" with stock 5, shows a
                    // toast and becomes "5", and the re-entrant pass stores mNum = 5.
                    String s1 = s.toString();
                    if (s1.equals("0")) {
                        etNum.setText("1");
                        etNum.setSelection(1);
                        return;
                    }
                    if (s1.equals("")) {
                        mNum = 0;
                        return;
                    }
                    if (sStoreCount == 0) {
                        return;
                    }
                    // For "05" the Editable edit triggers a nested pass with "5", while this pass
                    // keeps s1 = "05", which Integer.valueOf still reads as 5.
                    if (s1.length() > 1 && s1.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                    if (Integer.valueOf(s1) > sStoreCount) {
                        ToastUtils.show("当前商品库存为" + sStoreCount);
                        etNum.setText(sStoreCount + "");
                        etNum.setSelection((sStoreCount + "").length());
                    } else {
                        mNum = Integer.valueOf(s1);
                    }
                }
            });
            //减少数量
            ivJian.setOnClickListener(v -> {
                // Floors the quantity at 1, writes it back to the box (which also passes through
                // the watcher), and reports the parsed box value to num.
                mNum--;
                if (mNum < 1) {
                    mNum = 1;
                }
                etNum.setText(String.valueOf(mNum));
                etNum.setSelection(String.valueOf(mNum).length());
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                }
            });
            //增加数量
            ivJia.setOnClickListener(v -> {
                // Stops at the stock count and does nothing at all when stock is 0; e.g. with
                // stock 5 and mNum 5 a tap changes nothing.
                if (mNum == sStoreCount || sStoreCount == 0) {
                    return;
                }
                mNum++;
                etNum.setText(String.valueOf(mNum));
                etNum.setSelection(String.valueOf(mNum).length());
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                }
            });
            //添加购物车
            TextView tvAddCar = view.findViewById(R.id.tv_add_car);
            //立即购买
            TextView tvBuyNow = view.findViewById(R.id.tv_buy_now);
            //赚**元
            TextView tvSpread1 = view.findViewById(R.id.tv_spread1);
            TextView tvSpread2 = view.findViewById(R.id.tv_spread2);
            TextView tvSpread3 = view.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = view.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = view.findViewById(R.id.ll_spread2);
            tvSpread3.setText(spreadPrice == null ? goodsDetailBean.spread_price : spreadPrice);
            tvSpread1.setText(spreadPrice);
            tvSpread2.setText(spreadPrice);
            // Sellers (getSeller() == 1) see add-to-cart and buy-now with both spread rows hidden;
            // everyone else sees add-to-cart and the second spread row only.
            if (User.getSeller() == 1) {//商家
                tvAddCar.setVisibility(View.VISIBLE);
                tvBuyNow.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else { //个人用户
                tvAddCar.setVisibility(View.VISIBLE);
                tvBuyNow.setVisibility(View.GONE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.VISIBLE);
            }
            flAdd.setOnClickListener(v -> {
                // Both actions need a non-empty quantity and nonzero stock. They then dismiss the
                // sheet and pass the box value, parsed as an int, together with the current
                // mItemId.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                    return;
                }
                if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                bottomDialog.dismiss();
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.addCar(Integer.valueOf(etNum.getText().toString()), mItemId);
                }
            });
            flBuy.setOnClickListener(v -> {
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                    return;
                }
                if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                bottomDialog.dismiss();
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.buyNow(Integer.valueOf(etNum.getText().toString()), mItemId);
                }
            });
            List<GoodsDetailBean.SpecAttrBean> specAttrBeanList = goodsDetailBean.getSpec_attr();
            // With spec attributes, GoodsSpec builds the spec list and takes over button state.
            // Without them, the buy frame is greyed and made unclickable only when stock is 0.
            if (specAttrBeanList != null && specAttrBeanList.size() > 0) {
                GoodsSpec(activity, goodsDetailBean, specAttrBeanList, selectList, textList, recyclerView, flBuy, flAdd, ivJia, ivImg, ivJian, tvStore, etNum, tvSpe, tvLimit, tvPrice, dialogSpecInterface, tvSpread3, tvSpread1, tvSpread2);
            } else {
                flBuy.setBackgroundResource(sStoreCount == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                flBuy.setClickable(sStoreCount != 0);
            }
            // This final assignment runs after GoodsSpec, so it replaces any range text GoodsSpec
            // wrote to the price view.
            tvPrice.setText(price == null ? goodsDetailBean.getShop_price() : price);

        });
    }

    //秒杀商品详情规格选择
    public static void showDialogFlashSpe(AppCompatActivity activity, FlashGoodsDetailsBean goodsDetailBean, String price, String spec, int store, List<String> selectList, List<String> textList, int num, String item_id, String spreadPrice, int limitNum, DialogSpecInterface dialogSpecInterface) {
        // Same structure as showDialogSpe, but it works on the flash fields, adds a purchase
        // limit, and hides the add-to-cart frame so that the buy frame alone submits.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_zhandang, true, view -> {
            if (goodsDetailBean == null) {
                return;
            }
            mFlashNum = num;
            mFlashItemId = item_id;
            sStoreCount = store;
            limit_num = limitNum;
            //关闭按钮
            ImageView ivClose = view.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            //商品图片
            ImageView ivImg = view.findViewById(R.id.iv_img);
            GlideUtils.loadImage(ivImg, goodsDetailBean.original_img);
            //商品价格
            TextView tvPrice = view.findViewById(R.id.tv_price);

            //商品已选规格
            TextView tvSpe = view.findViewById(R.id.tv_spe);
            tvSpe.setText("已选择：" + (spec == null ? "" : spec));
            //限购
            TextView tvLimit = view.findViewById(R.id.tv_purchase_limits);
            // The "*" in the label is replaced by the limit; e.g. a limit of 3 gives 限购3件.
            tvLimit.setText("限购*件".replace("*", String.valueOf(limitNum)));
            //库存
            TextView tvStore = view.findViewById(R.id.tv_store);
            tvStore.setVisibility(View.VISIBLE);
            tvStore.setText("剩余库存：" + sStoreCount);
            //减
            ImageView ivJian = view.findViewById(R.id.iv_jian);
            //加
            ImageView ivJia = view.findViewById(R.id.iv_jia);
            //立即购买
            FrameLayout flBuy = view.findViewById(R.id.fl_buy);
            //商品规格列表
            RecyclerView recyclerView = view.findViewById(R.id.rv_spe);
            recyclerView.setVisibility(View.GONE);
            //数量
            EditText etNum = view.findViewById(R.id.tv_num);
            // The box starts from the num argument just copied into mFlashNum.
            etNum.setText(mFlashNum + "");
            etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String s1 = s.toString();
                    if (s1.equals("0")) {
                        etNum.setText("1");
                        etNum.setSelection(1);
                        return;
                    }
                    if (s1.equals("")) {
                        mFlashNum = 0;
                        return;
                    }
                    if (sStoreCount == 0) {
                        return;
                    }
                    // A limit of 0 skips all clamping.
                    if (limit_num == 0) {
                        return;
                    }
                    if (s1.length() > 0 && s1.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                    // Clamps to the smaller of stock and limit. With stock 10 and limit 3, "5"
                    // shows the limit toast and becomes "3"; with stock 2 and limit 3, "5" shows
                    // the stock toast and becomes "2". The rewrite reruns the watcher, which then
                    // stores the clamped value.
                    if (sStoreCount <= limit_num) {
                        if (Integer.valueOf(s1) > sStoreCount) {
                            ToastUtils.show("当前商品库存为：" + sStoreCount);
                            etNum.setText(sStoreCount + "");
                            etNum.setSelection((sStoreCount + "").length());
                        } else {
                            mFlashNum = Integer.valueOf(s1);
                        }
                    } else {
                        if (Integer.valueOf(s1) > limit_num) {
                            ToastUtils.show("当前商品限购为：" + limit_num);
                            etNum.setText(limit_num + "");
                            etNum.setSelection((limit_num + "").length());
                        } else {
                            mFlashNum = Integer.valueOf(s1);
                        }
                    }
                }
            });
            //减少数量
            ivJian.setOnClickListener(v -> {
                mFlashNum--;
                if (mFlashNum < 1) {
                    mFlashNum = 1;
                }
                etNum.setText(String.valueOf(mFlashNum));
                etNum.setSelection(String.valueOf(mFlashNum).length());
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                }
            });
            //增加数量
            ivJia.setOnClickListener(v -> {
                // Stops at the stock count, at the bean's buy_limit, or when either is 0; this
                // check reads goodsDetailBean.buy_limit, not limit_num. A spec pick in
                // FlashGoodsSpec's handler replaces this listener.
                if (mFlashNum == sStoreCount || sStoreCount == 0) {
                    return;
                }
                if (mFlashNum == goodsDetailBean.buy_limit || goodsDetailBean.buy_limit == 0) {
                    return;
                }
                mFlashNum++;
                etNum.setText(String.valueOf(mFlashNum));
                etNum.setSelection(String.valueOf(mFlashNum).length());
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                }
            });
            //添加购物车
            TextView tvAddCar = view.findViewById(R.id.tv_add_car);
            //立即购买
            TextView tvBuyNow = view.findViewById(R.id.tv_buy_now);
            //赚**元
            TextView tvSpread1 = view.findViewById(R.id.tv_spread1);
            TextView tvSpread2 = view.findViewById(R.id.tv_spread2);
            TextView tvSpread3 = view.findViewById(R.id.tv_spread);
            LinearLayout ll_spread = view.findViewById(R.id.ll_spread);
            LinearLayout ll_spread2 = view.findViewById(R.id.ll_spread2);
            //添加至购物车
            FrameLayout flAdd = view.findViewById(R.id.fl_add);
            // The add frame is hidden, but its listener below is still attached.
            flAdd.setVisibility(View.GONE);
            tvSpread3.setText(spreadPrice == null ? goodsDetailBean.spread_price : spreadPrice);
            tvSpread1.setText(spreadPrice);
            tvSpread2.setText(spreadPrice);
            if (User.getSeller()  == 1) {//商家
                tvAddCar.setVisibility(View.VISIBLE);
                tvBuyNow.setVisibility(View.VISIBLE);
                ll_spread.setVisibility(View.GONE);
                ll_spread2.setVisibility(View.GONE);
            } else { //个人用户
                tvAddCar.setVisibility(View.GONE);
                tvBuyNow.setVisibility(View.GONE);
                ll_spread.setVisibility(View.VISIBLE);
                ll_spread2.setVisibility(View.VISIBLE);
            }
            flAdd.setOnClickListener(v -> {
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                    return;
                }
                if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                bottomDialog.dismiss();
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.addCar(Integer.valueOf(etNum.getText().toString()), mFlashItemId);
                }
            });
            flBuy.setOnClickListener(v -> {
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    ToastUtils.show("请先输入商品数量");
                    return;
                }
                if (sStoreCount == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                bottomDialog.dismiss();
                if (dialogSpecInterface != null) {
                    dialogSpecInterface.buyNow(Integer.valueOf(etNum.getText().toString()), mFlashItemId);
                }
            });
            List<FlashGoodsDetailsBean.SpecAttr> specAttrBeanList = goodsDetailBean.spec_attr;
            if (specAttrBeanList != null && specAttrBeanList.size() > 0) {
                // The buy frame is passed in FlashGoodsSpec's flAdd parameter, so spec picks there
                // grey out or enable this buy frame.
                FlashGoodsSpec(activity, goodsDetailBean, specAttrBeanList, selectList, textList, recyclerView, flBuy, ivJia, ivImg, ivJian, tvStore, etNum, tvSpe, tvLimit, tvPrice, dialogSpecInterface, tvSpread3, tvSpread1, tvSpread2);
            } else {
                // Without specs, the buy frame is grey and unclickable when either the stock or
                // the bean's buy_limit is 0.
                flBuy.setBackgroundResource((sStoreCount == 0 || goodsDetailBean.buy_limit == 0) ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                flBuy.setClickable(sStoreCount != 0 && goodsDetailBean.buy_limit != 0);
            }
            // Runs after FlashGoodsSpec, so the caller's price, or else the bean's price, replaces
            // any range text set there.
            tvPrice.setText(price == null ? goodsDetailBean.price : price);
        });
    }

    //私信分享
    public static void showShareDialog(AppCompatActivity activity, InvitationBean invitationBean) {
        // The layout depends on share_text: dialog_share2 when it is empty, dialog_share
        // otherwise.
        bottomDialog = showBottomDialog(activity, TextUtils.isEmpty(invitationBean.share_text) ? R.layout.dialog_share2 : R.layout.dialog_share, true, view -> {
            if (invitationBean == null) {
                return;
            }
            TextView tvText = view.findViewById(R.id.tv_text);
            tvText.setText(invitationBean.share_text);
            TextView tvCopy = view.findViewById(R.id.tv_copy_text);
            tvCopy.setOnClickListener(v -> {
                // Puts share_text on the system clipboard as plain text under the label "Label".
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", invitationBean.share_text);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("文案复制成功！");
            });
            TextView tvShareByWx = view.findViewById(R.id.tv_share_by_wx);
            tvShareByWx.setOnClickListener(v -> {
                // Both WeChat buttons pass the same bean fields to WxShareUtils.urlGlideBitmap and
                // differ only in the int argument: 1 here, 2 for the friends button. The sheet
                // closes after the call.
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 1, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByWFriend = view.findViewById(R.id.tv_share_by_wfriends);
            tvShareByWFriend.setOnClickListener(v -> {
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 2, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByQQ = view.findViewById(R.id.tv_share_by_qq);
            // The QQ, poster and cancel buttons only close the sheet.
            tvShareByQQ.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvShareByHaiBao = view.findViewById(R.id.tv_share_by_haibao);
            tvShareByHaiBao.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
        });
    }

    //多个分享
    public static void showShareDialog3(AppCompatActivity activity, View.OnClickListener balkOnClickListener) {
        // Only the two WeChat buttons reach the caller's listener, after the sheet is dismissed;
        // the listener tells them apart by the clicked view. The other buttons only close the
        // sheet.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_share2, true, view -> {
            TextView tvShareByWx = view.findViewById(R.id.tv_share_by_wx);
            tvShareByWx.setOnClickListener(v -> {
                bottomDialog.dismiss();
                if (balkOnClickListener != null) {
                    balkOnClickListener.onClick(v);
                }
            });
            TextView tvShareByWFriend = view.findViewById(R.id.tv_share_by_wfriends);
            tvShareByWFriend.setOnClickListener(v -> {
                bottomDialog.dismiss();
                if (balkOnClickListener != null) {
                    balkOnClickListener.onClick(v);
                }
            });
            TextView tvShareByQQ = view.findViewById(R.id.tv_share_by_qq);
            tvShareByQQ.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvShareByHaiBao = view.findViewById(R.id.tv_share_by_haibao);
            tvShareByHaiBao.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
        });
    }

    //分享
    public static void showShareDialog2(AppCompatActivity activity, ShareInfoBean invitationBean) {
        // Same wiring as showShareDialog, but always on dialog_share2 and fed from a
        // ShareInfoBean.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_share2, true, view -> {
            if (invitationBean == null) {
                return;
            }
            TextView tvText = view.findViewById(R.id.tv_text);
            tvText.setText(invitationBean.share_text);
            TextView tvCopy = view.findViewById(R.id.tv_copy_text);
            tvCopy.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", invitationBean.share_text);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("文案复制成功！");
            });
            TextView tvShareByWx = view.findViewById(R.id.tv_share_by_wx);
            tvShareByWx.setOnClickListener(v -> {
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 1, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByWFriend = view.findViewById(R.id.tv_share_by_wfriends);
            tvShareByWFriend.setOnClickListener(v -> {
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 2, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByQQ = view.findViewById(R.id.tv_share_by_qq);
            tvShareByQQ.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvShareByHaiBao = view.findViewById(R.id.tv_share_by_haibao);
            tvShareByHaiBao.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });

            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
        });
    }

    //好友邀请分享
    public static void inviteFriendsShare(AppCompatActivity activity, ShareInfoBean invitationBean, InviteFriendsActivity.IChangeDialogListener iChangeDialogListener) {
        // Like showShareDialog2 on the invite layout. The poster button closes this sheet and
        // calls changeDialog on the listener, and the cancel button is looked up as tv_cancel666.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_invite_friends_share, true, view -> {
            if (invitationBean == null) {
                return;
            }
            TextView tvText = view.findViewById(R.id.tv_text);
            tvText.setText(invitationBean.share_text);
            TextView tvCopy = view.findViewById(R.id.tv_copy_text);
            tvCopy.setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", invitationBean.share_text);
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("文案复制成功！");
            });
            TextView tvShareByWx = view.findViewById(R.id.tv_share_by_wx);
            tvShareByWx.setOnClickListener(v -> {
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 1, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByWFriend = view.findViewById(R.id.tv_share_by_wfriends);
            tvShareByWFriend.setOnClickListener(v -> {
                WxShareUtils.urlGlideBitmap(activity, invitationBean.appid, invitationBean.url, invitationBean.title, invitationBean.share_text, invitationBean.img, 2, invitationBean.page);
                bottomDialog.dismiss();
            });
            TextView tvShareByQQ = view.findViewById(R.id.tv_share_by_qq);
            tvShareByQQ.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
            TextView tvShareByHaiBao = view.findViewById(R.id.tv_share_by_haibao);
            tvShareByHaiBao.setOnClickListener(v -> {
                bottomDialog.dismiss();
                iChangeDialogListener.changeDialog();
            });

            TextView tvCancel = view.findViewById(R.id.tv_cancel666);
            tvCancel.setOnClickListener(v -> {
                bottomDialog.dismiss();
            });
        });
    }

    public static BottomDialog inviteFriendsSharePoster(AppCompatActivity mActivity, ShareInfoBean shareInfoBean, String url, InviteFriendsActivity.IChangeDialogListener iChangeDialogListener) {
        // Built with createBottomDialog, so it is returned unshown; bindView runs only after the
        // caller shows it.
        BottomDialog posterDialog = createBottomDialog(mActivity, R.layout.dialog_invite_friends_share_poster, true);

        posterDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View view) {
                if (shareInfoBean == null) {
                    return;
                }
                View flContainer = view.findViewById(R.id.fl_container);
                // A tap on the root view dismisses the poster sheet itself.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        posterDialog.dismiss();
                    }
                });
                ImageView ivUrl = view.findViewById(R.id.iv_url);
                if (!TextUtils.isEmpty(url)) {
                    // The poster loads only for a non-empty url, with a placeholder and a
                    // cross-fade.
                    Glide.with(mActivity).load(url).placeholder(R.drawable.bg_def_poster).transition(DrawableTransitionOptions.withCrossFade()).into(ivUrl);
                }
                TextView tvShareByWx = view.findViewById(R.id.tv_share_by_wx);
                tvShareByWx.setOnClickListener(v -> {
                    // sharePicture gets 0 here and 1 for the friends button. The dismiss call
                    // targets the static bottomDialog field, not posterDialog.
                    WxShareUtils.sharePicture(mActivity, shareInfoBean.appid, url, 0);
                    bottomDialog.dismiss();
                });
                TextView tvShareByWFriend = view.findViewById(R.id.tv_share_by_wfriends);
                tvShareByWFriend.setOnClickListener(v -> {
                    WxShareUtils.sharePicture(mActivity, shareInfoBean.appid, url, 1);
                    bottomDialog.dismiss();
                });
                TextView tvShareByQQ = view.findViewById(R.id.tv_share_by_qq);
                TextView tvSaveImgToGallery = view.findViewById(R.id.tv_save_img_to_gallery);
                // Saving is handed to the listener through changeDialog; this sheet is not
                // dismissed here.
                tvSaveImgToGallery.setOnClickListener(v -> {
                    iChangeDialogListener.changeDialog();
                });
            }
        });
        return posterDialog;
    }

    /**
     * Both buttons dismiss and then forward the clicked view to one listener, so the caller tells
     * them apart by view id. The width is fixed at 281 pt on a transparent background.
     */
    public static AlertDialog showDialogTip(Activity activity, String title, String tip, String cancelButtonStr, String confirmButtonStr, View.OnClickListener balkOnClickListener) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_tip, null);
        TextView tvTitle = view1.findViewById(R.id.tv_title);
        TextView tvMsg = view1.findViewById(R.id.tv_msg);
        TextView tvConfirm = view1.findViewById(R.id.tv_enter);
        TextView tvCancel = view1.findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        tvMsg.setText(tip);
        tvCancel.setText(cancelButtonStr);
        tvConfirm.setText(confirmButtonStr);
        // 提示框
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(281);
        window.setAttributes(attributes);
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });
        return dialog;
    }

    //输入密码弹出框
    public static void showPwdInput(AppCompatActivity activity, String price, DialogSelectInterface onPwdInputListener) {
        // Custom-keypad password sheet. A 3-column grid shows calculatorValue, taps build a digit
        // string of up to six characters that is mirrored into the password view, and the sixth
        // digit reports the string and closes the sheet.
        bottomDialog = showBottomDialog(activity, R.layout.dialog_pwd_input, true, view -> {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            ImageView img_quxiao = view.findViewById(R.id.iv_close);
            TextView tv_zje = view.findViewById(R.id.tv_price);
            TextView tv_forget = view.findViewById(R.id.tv_forget);
            tv_zje.setText("¥" + price);
            // 密码输入框
            PayPasswordEditText passwordView = view.findViewById(R.id.password_view);

            // Scrolling is turned off so all twelve keys stay fixed in the 3-column grid.
            CustomGridLayoutManager layoutManager1 = new CustomGridLayoutManager(activity, 3);
            layoutManager1.setScrollEnabled(false);
            recyclerView.setLayoutManager(layoutManager1);
            recyclerView.addItemDecoration(new SpaceItemDecoration3(AdaptScreenUtils.pt2Px(1), 0));
            CalculatorListAdapter calculatorListAdapter = new CalculatorListAdapter();
            recyclerView.setAdapter(calculatorListAdapter);
            // The builder is local to each binding, so every opened sheet starts with an empty
            // entry.
            StringBuilder builder = new StringBuilder();
            calculatorListAdapter.setOnItemClickListener((view1, item, position) -> {
                // Position 11 deletes the last digit (ignored when there is none), position 9 is
                // the blank key, and any other position appends calculatorValue[position]; e.g.
                // taps at 0, 1, 2, 10, 4, 5 build "123056" and fire setResult on the sixth tap.
                if (position == 11) { //删除
                    if (StringUtils.isEmpty(builder)) {
                        return;
                    }
                    builder.deleteCharAt(builder.length() - 1);
                } else {
                    if (position == 9) { //空白
                        return;
                    }
                    if (builder.length() >= 6) {
                        return;
                    }
                    builder.append(calculatorValue[position]);
                }
                passwordView.setText(builder.toString());
                if (builder.length() == 6) {
                    onPwdInputListener.setResult(view, builder.toString());
                    bottomDialog.dismiss();
                }
            });
            // Closing reports a null result after dismissing, so a null string means the entry was
            // abandoned.
            img_quxiao.setOnClickListener(v -> {
                bottomDialog.dismiss();
                onPwdInputListener.setResult(view, null);
            });
            tv_forget.setOnClickListener(v -> {
                RouterUtils.openSetPayPwd();
            });
            // The data is set after the click listener is in place.
            calculatorListAdapter.setData(Arrays.asList(calculatorValue));
        });

    }

    //支付dialog
    public static void showDialogPay(List<PayListBean> list, AppCompatActivity activity, String mType, String price, boolean isWalletPay, DialogSelectInterface dialogSelectInterface) {
        // Not cancelable by back or outside taps (false), so close and pay are the only ways out.
        // Both report through setResult: close sends "close", and pay sends the chosen item's pay
        // name.
        bottomDialog2 = showBottomDialog(activity, R.layout.dialog_pay, false, view -> {
            EventUtil.post("up_detail");
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()));
            NormalRecyclerViewAdapter adapter = new NormalRecyclerViewAdapter(activity, list);
            recyclerView.setAdapter(adapter);
            TextView tv_pay = view.findViewById(R.id.tv_pay);
            ImageView iv_close = view.findViewById(R.id.iv_close);
            // The pay button text is built from the pay_price string resource with the price.
            tv_pay.setText(String.format(ResUtil.getString(R.string.pay_price, price)));
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog2.dismiss();
                    if (dialogSelectInterface != null) {
                        dialogSelectInterface.setResult(v, "close");
                    }
                }
            });
            tv_pay.setOnClickListener(v -> {
                bottomDialog2.dismiss();
                if (dialogSelectInterface != null) {
                    // Reads the adapter's currentSelect, which stays 0 until a row is tapped, so
                    // the list must hold at least one entry.
                    String pay_code = list.get(adapter.currentSelect).getPay_name();
                    dialogSelectInterface.setResult(view, pay_code);
                }
            });
        });
    }

    //菜单弹窗
    public static void showMenu(Activity activity, View v, MorePop.OnPopListener onPopListener) {
        // The pop-up menu has two fixed entries, Home and Footprints, in that order.
        List<MenuBean> list = new ArrayList<>();
        list.add(new MenuBean(R.drawable.ic_menu_home, "首页"));
        list.add(new MenuBean(R.drawable.ic_menu_foot, "足迹"));
        new MorePop(activity, list, onPopListener).show(v);
    }

    /**
     * Same layout and sizing as showDialogTip, but only confirm reaches the listener; cancel just
     * dismisses.
     */
    public static AlertDialog ShowDialogBank(Activity activity, String title, String tip, String cancelButtonStr, String confirmButtonStr, View.OnClickListener balkOnClickListener) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_tip, null);
        TextView tvTitle = view1.findViewById(R.id.tv_title);
        TextView tvMsg = view1.findViewById(R.id.tv_msg);
        TextView tvConfirm = view1.findViewById(R.id.tv_enter);
        TextView tvCancel = view1.findViewById(R.id.tv_cancel);
        tvTitle.setText(title);
        tvMsg.setText(tip);
        tvCancel.setText(cancelButtonStr);
        tvConfirm.setText(confirmButtonStr);

        // 提示框
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(281);
        window.setAttributes(attributes);
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    //绑定推荐码(领导码)
    public static void showBindTeacher(Activity activity, DialogBindTeacherInterface dialogBindTeacherInterface) {
        View view = View.inflate(activity, R.layout.dialog_bind_leader, null);
        EditText etCode = view.findViewById(R.id.et_iv_code);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView btn_okk = view.findViewById(R.id.btn_sure);
        // Uses the default AlertDialog background and cancel behaviour, so back and outside taps
        // can close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(300);
            window.setAttributes(attributes);
        }
        btn_back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_okk.setOnClickListener(v -> {
            // The trimmed code is passed on and the dialog dismissed only when an interface
            // exists; otherwise the button does nothing.
            if (dialogBindTeacherInterface != null) {
                dialogBindTeacherInterface.bindTeacher(etCode.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }

    //绑定（领导码）
    public static void showBindLevel(Activity activity, DialogBindTeacherInterface dialogBindTeacherInterface) {
        View view = View.inflate(activity, R.layout.dialog_bind_level, null);
        EditText etCode = view.findViewById(R.id.et_iv_code);
        TextView btn_back = view.findViewById(R.id.btn_back);
        TextView btn_okk = view.findViewById(R.id.btn_sure);
        // Same flow as showBindTeacher, on the dialog_bind_level layout.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = AdaptScreenUtils.pt2Px(300);
            window.setAttributes(attributes);
        }
        btn_back.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_okk.setOnClickListener(v -> {
            if (dialogBindTeacherInterface != null) {
                dialogBindTeacherInterface.bindTeacher(etCode.getText().toString().trim());
                dialog.dismiss();
            }
        });

    }

    /**
     * Orders numeric strings by value, e.g. ["10","9","2"] becomes ["2","9","10"], where plain
     * string order would give ["10","2","9"]. A non-numeric entry throws NumberFormatException
     * from Integer.valueOf.
     */
    private static void sort(List<String> list) {
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (Integer.valueOf(o1) > Integer.valueOf(o2)) {
                    return 1;
                } else if (Integer.valueOf(o1) < Integer.valueOf(o2)) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }


    //上传图片加载
    public static LoadingDailog showloaddialog(String msg, Context mContext) {
        LoadingDailog loadingDailog;
        // A null or empty msg hides the message line; otherwise msg is shown. In both cases back
        // cancels, outside taps don't, and the dialog is shown before it is returned.
        if (TextUtils.isEmpty(msg)) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(mContext)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(false);
            loadingDailog = loadBuilder.create();
            loadingDailog.show();
        } else {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(mContext)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setCancelOutside(false);
            loadingDailog = loadBuilder.create();
            loadingDailog.show();
        }
        return loadingDailog;
    }

    //权益升级成功
    public static void showRightsDialog(Activity activity, int level, View.OnClickListener balkOnClickListener) {
        // 获取需要使用的控件
        View view1 = View.inflate(activity, R.layout.dialog_rights, null);
        ImageView ivImg = view1.findViewById(R.id.iv_img);
        // Levels 1 to 5 each pick a badge image; any other level keeps the image set in the
        // layout.
        switch (level) {
            case 1:
                ivImg.setImageResource(R.drawable.ic_shixi_tuanzhang);
                break;
            case 2:
                ivImg.setImageResource(R.drawable.ic_tuanzhang);
                break;
            case 3:
                ivImg.setImageResource(R.drawable.ic_huangjin);
                break;
            case 4:
                ivImg.setImageResource(R.drawable.ic_baijin);
                break;
            case 5:
                ivImg.setImageResource(R.drawable.ic_heijin);
                break;
        }
        TextView tvSure = view1.findViewById(R.id.tv_sure);
        // 提示框
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view1).setCancelable(false).show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The screen behind is dimmed more heavily (0.8) than in the other dialogs, and the
            // window is fixed at 314×448 pt.
            attributes.dimAmount = 0.8f;
            attributes.width = AdaptScreenUtils.pt2Px(314);
            attributes.height = AdaptScreenUtils.pt2Px(448);
            window.setAttributes(attributes);
        }
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });

    }

    //选择集合为空时按规格数填充null
    public static List<String> getSelectList(List<String> list, int listSize) {
        // A null or empty list becomes one null slot per spec, e.g. listSize 3 gives [null, null,
        // null]. A non-empty list is returned as the same object, unchanged.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            for (int i = 0; i < listSize; i++) {
                list.add(null);
            }
        }
        return list;
    }

    //将以_拼接的规格字符串转换为集合
    public static List<String> convertIDList(String idStr) {
        // "12_34" gives ["12", "34"]. The result is a fixed-size view over the split array, so set
        // works but add does not. A null idStr throws.
        return Arrays.asList(idStr.split("_"));
    }

    //规格以逗号拼接
    public static String selectItemAppendByComma(List<String> list) {
        // Joins the non-empty entries with commas and trims the trailing one, e.g. ["red", null,
        // "XL"] gives "red,XL"; a list with no non-empty entry gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String temp = list.get(i);
            if (!TextUtils.isEmpty(temp)) {
                stringBuilder.append(temp).append(",");
            }
        }
        String s = stringBuilder.toString();
        if (s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Fills the spec list for a flash item and shows a price range. It installs the spec-pick
     * handler over the shared selection lists, greys the buy frame, and re-enables it when the
     * caller's earlier selection matches a spec-price key that has stock.
     */
    public static void FlashGoodsSpec(AppCompatActivity activity, FlashGoodsDetailsBean bean, List<FlashGoodsDetailsBean.SpecAttr> specAttrBeanList,
                                      List<String> selectList, List<String> selectedSpecTextList, RecyclerView recyclerView,
                                      FrameLayout flAdd, ImageView ivJia, ImageView ivImg, ImageView ivJian, TextView tvStore,
                                      EditText etNum, TextView tvSpe, TextView tvLimit, TextView tvPrice, DialogSpecInterface dialogSpecInterface,
                                      TextView tvSpread, TextView tvSpread1, TextView tvSpread2) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(activity));
        FlashSpeListAdapter adapter = new FlashSpeListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(specAttrBeanList);

        // More than four attributes caps the list at 256 pt tall so that it scrolls.
        if (specAttrBeanList.size() > 4) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            recyclerView.setLayoutParams(layoutParams);
        }
        // Reads the mFlashNum seeded by showDialogFlashSpe, so this must run after that seeding.
        etNum.setText(mFlashNum + "");
        //如果规格价格有多个，则显示价格区间
        List<FlashGoodsDetailsBean.SpecPrice> specPriceList = bean.spec_price;
        if (specPriceList.size() > 0) {
            // Sorting reorders the bean's spec_price list in place, and the matching loops and the
            // pick handler then walk it in that order.
            Collections.sort(specPriceList);  //将集合升序
            FlashGoodsDetailsBean.SpecPrice minSpecPrice = specPriceList.get(0);
            FlashGoodsDetailsBean.SpecPrice maxSpecPrice = specPriceList.get(specPriceList.size() - 1);
            // The text becomes "min-max" from the first and last sorted entries; when their price
            // fields compare equal, the existing price text stays.
            if (minSpecPrice.price != maxSpecPrice.price) {
                tvPrice.setText(minSpecPrice.price + "-" + maxSpecPrice.price);
            }
        }

        //选择规格
        final List<String> tempSelectList = getSelectList(selectList, specAttrBeanList.size());
        // Both lists hold one slot per spec attribute. When the caller passed none they start as
        // all nulls and the handler fills slot selectPosition; a caller's non-empty list is used
        // and changed directly.
        final List<String> tempSelectedSpecTextList = getSelectList(selectedSpecTextList, specAttrBeanList.size());

        adapter.setOnSpeClickListener(new FlashGoodsSpecItemClick(tempSelectList, tempSelectedSpecTextList, etNum, specPriceList, ivImg, bean, tvPrice, tvStore, tvSpread, tvSpread1, tvSpread2, tvLimit, flAdd, ivJia, dialogSpecInterface, ivJian, tvSpe));

        //默认不可购买
        flAdd.setBackgroundResource(R.drawable.bg_999_25r);
        // The frame stays grey and unclickable when no earlier selection was passed, since the
        // method returns just below.
        flAdd.setClickable(false);

        //更新选择spec改变弹出框的样式
        if (selectList == null || selectList.size() == 0) {
            return;
        }

        for (int i = 0; i < specPriceList.size(); i++) {
            FlashGoodsDetailsBean.SpecPrice specPrice = specPriceList.get(i);
            List<String> singleSelectContentList = convertIDList(specPrice.key);
            // A match is set equality, checked with containsAll both ways, so order is ignored:
            // selection ["34","12"] matches key "12_34". Every matching entry sets the state, so
            // the last match wins.
            if (selectList.containsAll(singleSelectContentList) && singleSelectContentList.containsAll(selectList)) {
                flAdd.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                flAdd.setClickable(specPrice.store_count != 0);
            }
        }
    }

    /**
     * Handles one flash spec pick. It records the item's id and text at selectPosition, resets the
     * box to "1", and finds the spec price whose key holds exactly the selected ids. From that
     * entry it sets the image, item id, price, stock, spread price and limit, then reports
     * everything through selectSpec.
     */
    static void _lambda$FlashGoodsSpec$64(List<String> tempSelectList, List<String> tempSelectedSpecTextList, EditText etNum, List<FlashGoodsDetailsBean.SpecPrice> specPriceList, ImageView ivImg, FlashGoodsDetailsBean bean, TextView tvPrice, TextView tvStore, TextView tvSpread, TextView tvSpread1, TextView tvSpread2, TextView tvLimit, FrameLayout flAdd, ImageView ivJia, DialogSpecInterface dialogSpecInterface, ImageView ivJian, TextView tvSpe, int selectPosition, FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
            tempSelectList.set(selectPosition, item.id);  //将选择的key装入
            tempSelectedSpecTextList.set(selectPosition, item.item);
            // This runs the flash watcher with the previous sStoreCount and limit_num, so
            // mFlashNum becomes 1 only when both are nonzero.
            etNum.setText("1");
            //点击规格重置商品数量
            for (int i = 0; i < specPriceList.size(); i++) {
                FlashGoodsDetailsBean.SpecPrice specPrice = specPriceList.get(i);
                List<String> singleSelectContentList = convertIDList(specPrice.key);
                // Unpicked slots hold null, which no key contains, so nothing matches until every
                // attribute has a pick; e.g. two attributes with one picked leave [id, null].
                if (singleSelectContentList.containsAll(tempSelectList) && tempSelectList.containsAll(singleSelectContentList)) {
                    // An empty spec image falls back to the item's main image.
                    if (!StringUtils.isEmpty(specPrice.image)) {
                        GlideUtils.loadImage(ivImg, specPrice.image);
                    } else {
                        GlideUtils.loadImage(ivImg, bean.original_img);
                    }

                    mFlashItemId = specPrice.item_id;
                    tvPrice.setText(specPrice.price);
                    sStoreCount = specPrice.store_count;
                    tvStore.setText("剩余库存：" + sStoreCount);

                    tvSpread.setText(specPrice.spread_price);
                    tvSpread1.setText(specPrice.spread_price);
                    tvSpread2.setText(specPrice.spread_price);
                    spread_price = specPrice.spread_price;
                    // A spec that is not in the flash sale shows a stock of 0, while sStoreCount
                    // keeps the real count.
                    if (specPrice.is_flash==0){
                        tvStore.setText("剩余库存：" + 0);
                    }
                    int buyLimit = specPrice.limit_num;
                    limit_num = specPrice.limit_num;
                    tvLimit.setText("限购*件".replace("*", String.valueOf(buyLimit)));

                    // Greyed and unclickable when the spec is not a flash spec, is out of stock,
                    // or has a limit of 0.
                    flAdd.setBackgroundResource((specPrice.is_flash==0||sStoreCount == 0 || buyLimit == 0) ? R.drawable.bg_999_25r : R.drawable.bg_theme_25r);
                    flAdd.setClickable(specPrice.is_flash!=0 && sStoreCount != 0 && buyLimit != 0);

                    // Replaces the plus listener from showDialogFlashSpe. This one caps at the
                    // captured buyLimit of this pick only, not at stock.
                    ivJia.setOnClickListener(v -> {
                        if (mFlashNum == buyLimit || buyLimit == 0) {
                            return;
                        }
                        mFlashNum++;
                        etNum.setText(String.valueOf(mFlashNum));
                        etNum.setSelection(String.valueOf(mFlashNum).length());
                        if (dialogSpecInterface != null) {
                            dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                        }
                    });

                    // Replaces the minus listener. It stops at 1 rather than flooring there, so a
                    // quantity of 0 would still step down to -1.
                    ivJian.setOnClickListener(v -> {
                        if (mFlashNum == 1) {
                            return;
                        }
                        mFlashNum--;
                        etNum.setText(String.valueOf(mFlashNum));
                        etNum.setSelection(String.valueOf(mFlashNum).length());
                        if (dialogSpecInterface != null) {
                            dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                        }
                    });
                    break;
                } else {
                    // Each non-matching entry before a match greys the frame; a later match
                    // re-enables it and ends the loop. The frame stays grey only when no entry
                    // matches, and then sStoreCount and mFlashItemId keep their old values.
                    flAdd.setBackgroundResource(R.drawable.bg_999_25r);
                    flAdd.setClickable(false);
                }
            }
            // The label lists only the non-empty picks. selectSpec gets the price view's current
            // text, which is still the old text when nothing matched.
            String spec = selectItemAppendByComma(tempSelectedSpecTextList);
            tvSpe.setText("已选择：" + spec);
            if (dialogSpecInterface != null) {
                dialogSpecInterface.selectSpec(tvPrice.getText().toString(), spec, sStoreCount, tempSelectList, tempSelectedSpecTextList, mFlashItemId, spread_price, limit_num);
            }
    }


    /**
     * Normal-goods counterpart of FlashGoodsSpec. It shows the spec list and a price range,
     * installs the pick handler, and greys the buy frame while making both frames unclickable; an
     * earlier caller selection that matches a stocked spec re-enables them.
     */
    public static void GoodsSpec(AppCompatActivity activity, GoodsDetailBean bean, List<GoodsDetailBean.SpecAttrBean> specAttrBeanList, List<String> selectList, List<String> selectedSpecTextList,
                                 RecyclerView recyclerView, FrameLayout flBuy, FrameLayout flAdd, ImageView ivJia, ImageView ivImg, ImageView ivJian,
                                 TextView tvStore, EditText etNum, TextView tvSpe, TextView tvLimit, TextView tvPrice, DialogSpecInterface dialogSpecInterface, TextView tvSpread, TextView tvSpread1, TextView tvSpread2) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(activity));
        SpeListAdapter adapter = new SpeListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(specAttrBeanList);

        if (specAttrBeanList.size() > 4) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = AdaptScreenUtils.pt2Px(256);
            recyclerView.setLayoutParams(layoutParams);
        }
        // Reads the mNum that showDialogSpe set before calling here.
        etNum.setText(mNum + "");
        //如果规格价格有多个，则显示价格区间
        List<GoodsDetailBean.SpecPriceBean> specPriceList = bean.getSpec_price();
        if (specPriceList.size() > 0) {
            // The spec_price list is reordered in place; later loops and the pick handler walk
            // this sorted order.
            Collections.sort(specPriceList);  //将集合升序
            GoodsDetailBean.SpecPriceBean minSpecPrice = specPriceList.get(0);
            GoodsDetailBean.SpecPriceBean maxSpecPrice = specPriceList.get(specPriceList.size() - 1);
            if (minSpecPrice.price != maxSpecPrice.price) {
                tvPrice.setText(minSpecPrice.price + "-" + maxSpecPrice.price);
            }
        }

        //选择规格
        final List<String> tempSelectList = getSelectList(selectList, specAttrBeanList.size());
        final List<String> tempSelectedSpecTextList = getSelectList(selectedSpecTextList, specAttrBeanList.size());

        adapter.setOnSpeClickListener(new GoodsSpecItemClick(tempSelectList, tempSelectedSpecTextList, etNum, specPriceList, ivImg, bean, tvStore, flBuy, flAdd, tvPrice, tvSpread, tvSpread1, tvSpread2, ivJian, dialogSpecInterface, ivJia, tvSpe));

        //默认不可购买
        flBuy.setBackgroundResource(R.drawable.bg_999_rb25r);
        flBuy.setClickable(false);
        flAdd.setClickable(false);

        //更新选择spec改变弹出框的样式
        if (selectList == null || selectList.size() == 0) {
            return;
        }

        for (int i = 0; i < specPriceList.size(); i++) {
            GoodsDetailBean.SpecPriceBean specPrice = specPriceList.get(i);
            List<String> singleSelectContentList = convertIDList(specPrice.key);
            // Both-way containsAll ignores order; the last matching entry decides both frames'
            // state.
            if (selectList.containsAll(singleSelectContentList) && singleSelectContentList.containsAll(selectList)) {
                flBuy.setBackgroundResource(specPrice.store_count == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                flBuy.setClickable(specPrice.store_count != 0);
                flAdd.setClickable(specPrice.store_count != 0);
            }
        }
    }

    /**
     * Handles one normal spec pick. It records the item's id and text, finds the spec price whose
     * key holds exactly the selected ids, and from it sets the image, stock, buttons, item id,
     * price and spread price. It then reports through selectSpec together with the current
     * limit_num.
     */
    static void _lambda$GoodsSpec$67(List<String> tempSelectList, List<String> tempSelectedSpecTextList, EditText etNum, List<GoodsDetailBean.SpecPriceBean> specPriceList, ImageView ivImg, GoodsDetailBean bean, TextView tvStore, FrameLayout flBuy, FrameLayout flAdd, TextView tvPrice, TextView tvSpread, TextView tvSpread1, TextView tvSpread2, ImageView ivJian, DialogSpecInterface dialogSpecInterface, ImageView ivJia, TextView tvSpe, int selectPosition, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
            tempSelectList.set(selectPosition, item.getId());  //将选择的key装入
            tempSelectedSpecTextList.set(selectPosition, item.getItem());
            // This first reset runs the watcher with the previous stock; the second reset below
            // runs after sStoreCount is updated, so mNum is then set under the new stock. With a
            // new stock of 0, that pass returns early and does not touch mNum.
            etNum.setText("1");
            //点击规格重置商品数量
            for (int i = 0; i < specPriceList.size(); i++) {
                GoodsDetailBean.SpecPriceBean specPrice = specPriceList.get(i);
                List<String> singleSelectContentList = convertIDList(specPrice.key);
                if (singleSelectContentList.containsAll(tempSelectList) && tempSelectList.containsAll(singleSelectContentList)) {
                    if (!StringUtils.isEmpty(specPrice.image)) {
                        GlideUtils.loadImage(ivImg, specPrice.image);
                    } else {
                        GlideUtils.loadImage(ivImg, bean.getOriginal_img());
                    }
                    sStoreCount = specPrice.store_count;
                    tvStore.setText("剩余库存：" + sStoreCount);
                    etNum.setText("1");
                    flBuy.setBackgroundResource((sStoreCount == 0) ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round_b);
                    flBuy.setClickable(sStoreCount != 0);
                    flAdd.setClickable(sStoreCount != 0);
                    mItemId = specPrice.item_id;
                    // The empty-string prefix turns the price into text for the view.
                    tvPrice.setText("" + specPrice.price);

                    tvSpread.setText(specPrice.spread_price);
                    tvSpread1.setText(specPrice.spread_price);
                    tvSpread2.setText(specPrice.spread_price);
                    spread_price = specPrice.spread_price;
                    // Replaces the minus listener with the same floor-at-1 behaviour, captured for
                    // this pick.
                    ivJian.setOnClickListener(v -> {
                        mNum--;
                        if (mNum < 1) {
                            mNum = 1;
                        }
                        etNum.setText(String.valueOf(mNum));
                        etNum.setSelection(String.valueOf(mNum).length());
                        if (dialogSpecInterface != null) {
                            dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                        }
                    });

                    //增加数量
                    ivJia.setOnClickListener(v -> {
                        // The replacement plus listener caps at sStoreCount, read when the button
                        // is tapped.
                        if (mNum == sStoreCount || sStoreCount == 0) {
                            return;
                        }
                        mNum++;
                        etNum.setText(String.valueOf(mNum));
                        etNum.setSelection(String.valueOf(mNum).length());
                        if (dialogSpecInterface != null) {
                            dialogSpecInterface.num(Integer.valueOf(etNum.getText().toString()));
                        }
                    });
                    break;
                } else {
                    // A non-match greys both frames and shows a stock of 0; a later match in the
                    // loop restores them. If nothing matches, sStoreCount and mItemId keep their
                    // earlier values, which selectSpec then reports.
                    flBuy.setBackgroundResource(R.drawable.bg_999_rb25r);
                    flBuy.setClickable(false);
                    flAdd.setClickable(false);
                    tvStore.setText("剩余库存：0");
                }
            }
            String spec = selectItemAppendByComma(tempSelectedSpecTextList);
            tvSpe.setText("已选择：" + spec);
            if (dialogSpecInterface != null) {
                dialogSpecInterface.selectSpec(tvPrice.getText().toString(), spec, sStoreCount, tempSelectList, tempSelectedSpecTextList, mItemId, spread_price, limit_num);
            }
    }

    //支付方式适配器
    static class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        /**
         * The list is held as passed in; showDialogPay reads the same list by currentSelect.
         */
        private List<PayListBean> data;
        private Context mContext;
        private LayoutInflater mLayoutInflater;
        /**
         * Position of the ticked row. It is 0 by default, so the first pay method is preselected;
         * a row click changes it, and showDialogPay reads it when pay is tapped.
         */
        public int currentSelect = 0;

        public NormalRecyclerViewAdapter(Context context, List<PayListBean> data) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.data = data;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_pay, parent, false);
            NormalTextViewHolder holder = new NormalTextViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            PayListBean payListBean = data.get(position);
            // The recommend tag shows only for items with is_default == 1; it does not affect
            // which row is ticked.
            if (payListBean.getIs_default() == 1) {
                holder.tv_tuijian.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tuijian.setVisibility(View.GONE);
            }
            String logo = payListBean.getLogo();
            GlideUtils.loadImage(holder.iv3, logo);
            holder.tv3.setText(payListBean.getFront_name());
            // Only the row at currentSelect gets the tick image; every other row gets the empty
            // circle.
            if (currentSelect == position) {
                holder.iv_cb_wx.setImageResource(R.drawable.ic_tick);
            } else {
                holder.iv_cb_wx.setImageResource(R.drawable.bg_oval_stroke_cd);
            }
        }

        @Override
        public int getItemCount() {

            return data.size();
        }

        class NormalTextViewHolder extends RecyclerView.ViewHolder {
            TextView tv_tuijian;
            TextView tv3;
            ImageView iv3;
            ImageView iv_cb_wx;

            /**
             * Called through the binding class's debounced listener on the cl_wx row. It stores
             * the layout position and redraws every row, so the tick moves to the new row.
             */
            public void click(View view) {
                int layoutPosition = getLayoutPosition();
                currentSelect = layoutPosition;
                notifyDataSetChanged();

            }

            public NormalTextViewHolder(View itemView) {
                super(itemView);
                // Fills tv_tuijian, tv3, iv3 and iv_cb_wx and wires the row click through the
                // binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public static AlertDialog showDialogOfficeNotice(Context context) {
        View officeNotice = View.inflate(context, R.layout.dialog_office_notice, null);
        ImageView ivClose = officeNotice.findViewById(R.id.iv_close);

        // Cancelable, so back closes it as well as the close icon. Width is 314 pt on a
        // transparent background.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(officeNotice).setCancelable(true).show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(314);
        alertDialog.getWindow().setAttributes(attributes);
        ivClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    public static AlertDialog showDialogRule(Context context, String content) {
        View officeNotice = View.inflate(context, R.layout.dialog_rule, null);
        ImageView ivClose = officeNotice.findViewById(R.id.iv_close);
        TextView tvContent = officeNotice.findViewById(R.id.tv_content);
        // Same sizing and closing as showDialogOfficeNotice, with the given content as plain text.
        tvContent.setText(content);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(officeNotice).setCancelable(true).show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(314);
        alertDialog.getWindow().setAttributes(attributes);
        ivClose.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        return alertDialog;
    }

    /**
     * Both close and agree dismiss and then forward the clicked view to the listener. Because the
     * dialog is cancelable, back can dismiss it without the listener being called.
     */
    public static AlertDialog showDialogWeb(Context context, String content, View.OnClickListener balkOnClickListener) {
        View officeNotice = View.inflate(context, R.layout.dialog_web, null);
        TextView ivClose = officeNotice.findViewById(R.id.iv_close);
        WebView webView = officeNotice.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 关闭定位
        webSettings.setGeolocationEnabled(false);
        // 设置可以支持localStorage
        webSettings.setDomStorageEnabled(true);
        // 隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        // loadDataWithBaseURL takes the HTML inline, and the JavaScript and DOM storage enabled above apply
        // to it.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(officeNotice).setCancelable(true).show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AdaptScreenUtils.pt2Px(314);
        alertDialog.getWindow().setAttributes(attributes);
        ivClose.setOnClickListener(view -> {
            alertDialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(view);
            }
        });
        officeNotice.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            alertDialog.dismiss();
            if (balkOnClickListener != null) {
                balkOnClickListener.onClick(v);
            }
        });
        return alertDialog;
    }
}
