/*
 * Shows the detail page of a flash-sale item and lets the user collect it, share it, add it to the
 * cart or buy it. initViews reads the flash id and goods id from the launching intent and asks the
 * presenter for the detail, which arrives in setData; the other presenter results come back
 * through the view methods below. setData stores the bean, remaining stock, collect id, spread
 * price and purchase limit, and sets up the banner, prices, stock bar, first review, brand, HTML
 * description and the state of the bottom bar. The spec choice (price, spec text, stock, option
 * ids and texts, count, item id, limit) lives in fields that are passed into the spec dialog and
 * written back by its callback, so the dialog reopens on the last choice. An "up_detail" event
 * clears that choice and reloads the detail, and "up_cart" refreshes the cart badge.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.interfaceutils.DialogContactInterface;
import com.belveren.module_base.interfaceutils.DialogSpecInterface;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.DrawableTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.hjq.toast.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 抢购详情
 */
public class FlashGoodsDetailActivity extends BasePresenterActivity<MvpContract.FlashGoodsDetailsPresenter> implements MvpContract.FlashGoodsDetailView {
    @BindView(R.id.ll_sku)
    LinearLayout llSku;
    @BindView(R.id.banner)
    XBanner mXBanner;
    @BindView(R.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R.id.tv_cart)
    TextView mTvCartNum;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_shop_price)
    TextView mTvShopPrice;
    @BindView(R.id.count_downTv)
    CountDownTextView mTvCountDown;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.my_pb)
    MyProgressBar mMyPb;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_package)
    TextView mTvPackage;
    @BindView(R.id.tv_sale_num)
    TextView mTvSaleNum;
    @BindView(R.id.tv_orderNum)
    TextView mTvOrderNum;
    @BindView(R.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.tv_eval_num)
    TextView mTvEvalNum;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.cl_comment)
    ConstraintLayout mClComment;
    @BindView(R.id.iv_brand)
    ShapedImageView mIvBrand;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.view_brand_line)
    View brandLine;
    @BindView(R.id.web)
    WebView mWeb;
    @BindView(R.id.tv_spread)
    TextView mTvSpread;
    @BindView(R.id.tv_spread_2)
    TextView mTvSpread2;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.ll_spread)
    LinearLayout mLlSpread;
    @BindView(R.id.ll_spread_2)
    LinearLayout mLlSpread2;
    @BindView(R.id.tv_spe)
    TextView mTvSpe;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_solgan)
            TextView mTvSolgan;
    @BindView(R.id.rl_top)
            RelativeLayout mRlTop;
    @BindView(R.id.fl_buy)
            FrameLayout mFlBuy;
    /**
     * Taken from the "id" extra; used for both the first load and every reload of the detail.
     */
    private String mFlashId;
    /**
     * Taken from the "goodsId" extra rather than from the bean; cart, collect, share and
     * comment-list requests all use it.
     */
    private String mGoodsId;
    /**
     * Null until setData runs. fl_buy and collectGood check for null, but buyNow, onRightsSuccess,
     * collectSuccess and delCollectSuccess read it directly, so they need the detail to be loaded
     * first.
     */
    private FlashGoodsDetailsBean mBean;
    /**
     * Set from the bean's collect_id and replaced by the id from collectSuccess; delGoodsCollect
     * sends it to remove the collection.
     */
    private String mCollectId;
    private ContactInfoBean mContactInfoBean;
    /**
     * Spec price list from the bean. When the list is non-empty, an item id must be chosen before
     * adding to the cart. It stays null until setData runs, and size() is called on it.
     */
    private List<FlashGoodsDetailsBean.SpecPrice> mSpecPrice;
    private String mPrice;
    /**
     * Remaining stock. setData sets it to goods_num - buy_num (for example, 50 - 12 = 38) and the
     * spec callback replaces it with the chosen spec's stock. A value of 0 blocks the add and buy
     * taps.
     */
    private int mStore;
    /**
     * Ids and texts of the chosen spec options, handed to the spec dialog so it can preselect
     * them. The dialog callback replaces both lists.
     */
    private List<String> mIdList=new ArrayList<>();
    private List<String> mItemList = new ArrayList<>();
    /**
     * Quantity, starting at 1; reset to 1 when the detail is reloaded.
     */
    private int mCount = 1;
    /**
     * Null means no spec has been chosen yet, and the cart checks test for that.
     */
    private String mItemId ;
    private InvitationBean mShareInfoBean;
    private String mSpec;
    private String mSku_spread_price;
    /**
     * Starts as the bean's buy_limit and is replaced by the chosen spec's limit; it is passed back
     * into the spec dialog.
     */
    int mlimitNum;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // Pushes the overlay top bar below the transparent status bar: status bar height plus 5pt
        // of adapted padding.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        mFlashId = getIntent().getStringExtra("id");
        mGoodsId = getIntent().getStringExtra("goodsId");
        // The only load at startup; the result reaches setData.
        presenter.getFlashGoodsDetail(mFlashId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_goods_detail;
    }

    @Override
    protected MvpContract.FlashGoodsDetailsPresenter createPresenter() {
        return new MvpContract.FlashGoodsDetailsPresenter();
    }


    @OnClick({R.id.tv_collect,  R.id.tv_cart, R.id.tv_contact,
            R.id.iv_back, R.id.iv_more, R.id.iv_share, R.id.fl_add,  R.id.fl_buy, R.id.ll_spe, R.id.tv_percent
    })
    void onViewClick(View v) {
        // A repeated tap inside ButtonUtils' double-click window is dropped before any branch
        // runs, so no dialog or request is started twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_collect:
                //收藏
                collectGood();
                break;

            case R.id.tv_cart:
                //购物车
                RouterUtils.openShopCart();
                break;

            case R.id.tv_contact:
                //客服
                UnicornUtils.inToUnicorn(this);
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_more:
                //更多
                showMoreDialog(v);
                break;

            case R.id.iv_share:
                //分享
                showShareDialog();
                break;

            case R.id.fl_add:
                // mStore is 0 before setData runs and again after an "up_detail" reset, so a tap
                // in those windows also shows the out-of-stock toast.
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                //加购
                toAddCar();
                break;

            case R.id.fl_buy:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                if(mBean ==null) return;
                // Seconds left until end_time, in the same seconds unit that setStartAndEndTime
                // uses. With end_time 1000600 and now 1000000 the result is 600 and buying goes
                // on; at 1000600 or later the result is 0 or less, so the page shows the toast and
                // closes.
                int countDown = (int) (mBean.end_time-TimeUtil.getSecondTimestampTwo(new Date()));
                if (countDown<=0){
                    ToastUtils.show("当前活动已结束");
                    finish();
                    return;
                }
                //购买
                toBuy();
                break;
            case R.id.ll_spe:
                //选择规格
                showSpeDialog();
                break;

            case R.id.tv_percent:
            //跳转到评价列表
                RouterUtils.openComments(mGoodsId);
                break;
        }
    }

    /**
     * Buying doesn't order directly. After the login check it opens the spec dialog, and the
     * request is sent from the dialog's buyNow callback.
     */
    private void toBuy() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        showSpeDialog();
    }

    private void showSpeDialog() {
        // The current choice is passed in so the dialog opens on it; selectSpec and num write the
        // new choice back into the same fields.
        DialogClass.showDialogFlashSpe(this, mBean, mPrice, mSpec, mStore, mIdList, mItemList, mCount, mItemId,mSku_spread_price,mlimitNum, new DialogSpecInterface() {
            @Override
            public void selectSpec(String price, String spec, int store, List<String> ids, List<String> texts, String itemId, String spreadPrice,int limit) {
                // After this callback, mStore holds the chosen spec's stock, so later add and buy
                // taps check that stock. Both spread price labels are updated too.
                mPrice = price;
                mSpec = spec;
                mTvSpe.setText(mSpec);
                mStore = store;
                mIdList = ids;
                mItemList = texts;
                mItemId = itemId;
                mlimitNum = limit;
                mSku_spread_price = spreadPrice;
                mTvSpread.setText(mSku_spread_price);
                mTvSpread2.setText(mSku_spread_price);
            }

            @Override
            public void num(int count) {
                mCount = count;
            }

            @Override
            public void addCar(int count, String itemId) {
                // Same check as toAddCar, but the dialog is already open, so it only shows the
                // toast.
                if (mSpecPrice.size() != 0 && itemId == null) {
                    ToastUtils.show("请选择规格");
                    return;
                }
                presenter.addCart(mGoodsId, count, itemId);
            }

            @Override
            public void buyNow(int count, String itemId) {
                // Saved because onRightsSuccess reads mCount and mItemId when it opens order
                // submission.
                mCount = count;
                mItemId = itemId;
                presenter.getOrderInfo("" + mBean.goods_id, mCount, mItemId, "1", mBean.id,"get_price");
            }
        });
    }

    //显示客服弹窗
    private void showContactDialog() {
        // The contact info is fetched once; getContactInfoSuccess caches it and shows the dialog,
        // and later calls reuse the cached bean.
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
    }

    //加购
    private void toAddCar() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // Without a chosen item, the code toasts and opens the spec dialog instead of adding. With
        // an empty spec list the add goes ahead with a null item id.
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }
        presenter.addCart(mGoodsId, mCount, mItemId);

    }


    private void showContactDialog1(ContactInfoBean bean) {
        DialogClass.showDialogContact(this, bean, new DialogContactInterface() {
            @Override
            public void save(Bitmap bitmap) {
                saveErCode(bitmap);
            }

            @Override
            public void call(String phone) {
                callPhone(phone);
            }
        });
    }

    private void saveErCode(Bitmap bitmap) {
        // The gallery save is passed as the callback of the storage permission request rather than
        // called directly.
        PermissUtils.requestStorage(() -> AppUtils.saveImageToGallery(me, bitmap));
    }


    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but doesn't place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void collectGood() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // is_collect 1 means collected, so the tap removes it by collect id; otherwise it adds by
        // goods id. A tap before the detail loads is ignored.
        if (mBean == null) return;
        if (mBean.is_collect == 1) {
            // The single collect id is wrapped in a one-element array; delCollectSuccess then
            // clears the flag and icon.
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }

    }

    private void showMoreDialog(View view) {
        // Position 0 opens main tab 0 and closes this page. Position 1 opens the MyLookMark route
        // and keeps this page open. Other positions do nothing.
        DialogClass.showMenu(this, view, position -> {
            switch (position) {
                case 0:
                    RouterUtils.openMain(0);
                    finish();
                    break;

                case 1:
                    RouterUtils.openMyLookMark();
                    break;

            }
        });
    }

    private void showShareDialog() {
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        // The first share option passes shareType 1, the second passes 0, and that value is handed
        // on to the share call.
        DialogClass.showShareDialog3(this, view -> {
            switch (view.getId()) {
                case R.id.tv_share_by_wfriends:
                    presenter.getShareInfo(mGoodsId, 1);
                    break;

                case R.id.tv_share_by_wx:
                    presenter.getShareInfo(mGoodsId, 0);
                    break;
            }
        });
    }

    /**
     * The share bean and shareType from getShareInfoSuccess are passed unchanged to
     * WxShareUtils.shareMiniAndPic.
     */
    private void showShareDialog1(InvitationBean bean, int shareType) {
        WxShareUtils.shareMiniAndPic(this, bean, shareType);
    }

    @Override
    public void setData(FlashGoodsDetailsBean bean) {
        // A null result is ignored, so the previous bean and fields stay as they were.
        if (bean == null) return;
        mSpecPrice = bean.spec_price;

        mBean = bean;
        //轮播图
        final List<String> imageUrls = mBean.images;
        // One BannerBean per image URL; a null image list gives an empty banner.
        List<BannerBean> list = new ArrayList<>();

        if (imageUrls != null) {
            //设置轮播图
            for (int i = 0; i < imageUrls.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(imageUrls.get(i));
                list.add(bannerBean);
            }
        }
        // The loader casts each model back to BannerBean and loads its URL into that page's
        // ImageView.
        mXBanner.loadImage((banner, model, view, position1) -> {
            BannerBean bean1 = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, bean1.getUrl());

        });
        //设置数据源
        mXBanner.setBannerData(list);
        // 设置XBanner轮播
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);

        mTvPrice.setText(mBean.price);
        mTvShopPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        mTvShopPrice.setText(mBean.market_price);
        // The countdown view gets both times, and setStartAndEndTime then sets the bottom bar for
        // the current time. The sold-out, off-sale and ended checks below can override that state.
        mTvCountDown.setStartAndEndTime(mBean.start_time, mBean.end_time);
        setStartAndEndTime(mBean.start_time, mBean.end_time);
        // The bar's max is the total and its progress is what remains. With goods_num 100 and
        // buy_num 30 it shows 70 of 100, and the label reads 剩余70件.
        mMyPb.setMax(mBean.goods_num);
        mMyPb.setProgress(mBean.goods_num - mBean.buy_num);
        mMyPb.setStatus(1);

        mTvGoodName.setText(mBean.goods_name);
        // The postage text is set only when is_free_shipping isn't 1; the next line hides the view
        // in both cases.
        if (mBean.is_free_shipping != 1){
            mTvPackage.setText("邮费: "+mBean.shipping_price+ "元");
        }
        mTvPackage.setVisibility(View.INVISIBLE);
        mTvSaleNum.setVisibility(View.INVISIBLE);
        mTvOrderNum.setText(String.format(Locale.CHINA, "剩余%d件", mBean.goods_num - mBean.buy_num));

        //评价
        List<FlashGoodsDetailsBean.Comment> comments = mBean.comments;
        // Only the first comment is shown, with its images in a non-scrolling 3-column grid. With
        // no comments the whole review block is hidden.
        if (comments != null && comments.size()>0) {
            String format = String.format(getString(R.string.eval_num), String.valueOf(mBean.comment_count));
            mTvEvalNum.setText(format);
            RichTextUtils.setSpan(mTvEvalNum,0,2,16, R.color.text_color222,1);
            mTvPercent.setText(String.format(getString(R.string.eval_percent), String.valueOf(bean.high_rate)));
            FlashGoodsDetailsBean.Comment comment = comments.get(0);
            GlideUtils.loadHead(mIvHead, comment.head_pic);
            mTvCommentName.setText(comment.nickname);
            mRatingBar.setStar(comment.goods_rank);
            mTvComment.setText(comment.content);
            CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(this, 3);
            customGridLayoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(customGridLayoutManager);
            PhotoListAdapter adapter = new PhotoListAdapter();
            mRvImg.setAdapter(adapter);
            adapter.setData(comment.img);
            mTvEvalSpe.setText("规格："+comment.spec_key_name);
            mTvTime.setText(TimeUtil.getYearMoonDay2(comment.add_time));
        } else {
            mClComment.setVisibility(View.GONE);
        }

        //品牌
        if (mBean.brand_name == null || TextUtils.isEmpty(mBean.brand_name)) {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mIvBrand, mBean.brand_logo);
            mTvBrand.setText(mBean.brand_name);
        }
        // Adds height auto and width 100% to every img tag so images fit the WebView's width.
        // goods_content is dereferenced here, so a null value would throw.
        String data = mBean.goods_content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        mTvCollect.setDrawableTop(mBean.is_collect == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h) : ResUtil.getDrawable(R.drawable.ic_collect));
        mCollectId = mBean.collect_id;
        // Resets stock to the item's total remaining, replacing any per-spec stock from an earlier
        // choice.
        mStore =  ( mBean.goods_num - mBean.buy_num);
        mSku_spread_price = bean.spread_price;
        mlimitNum = bean.buy_limit;
        //商家隐藏加购与推广价
        if (User.getSeller() == 1){
            mTvAdd.setVisibility(View.GONE);
            mTvBuy.setVisibility(View.VISIBLE);
            mFlAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        }else {
            mTvSpread.setText(bean.spread_price);
            mTvSpread2.setText(bean.spread_price);
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.VISIBLE);
            mFlAdd.setVisibility(View.GONE);
        }
        // Sold out when buy_num is at least goods_num, for example 100 of 100. The buy area turns
        // grey and disabled and spec selection is turned off.
        if (mBean.buy_num>=mBean.goods_num){
            mTvBuy.setText("抢购商品已售罄");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            llSku.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // Off sale: the page shows a toast, posts "up_qianggou" and calls finish. The view changes
        // after finish still run on the closing page.
        if (mBean.is_on_sale ==0){
            mTvBuy.setText("当前商品已下架");
            ToastUtils.show("当前商品已下架");
            EventUtil.post("up_qianggou");
            finish();
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            llSku.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // An ended activity also shows a toast, posts "up_qianggou" and closes the page.
        if (mBean.is_end ==1){
            mTvBuy.setText("当前活动已结束");
            ToastUtils.show("当前活动已结束");
            EventUtil.post("up_qianggou");
            finish();
        }
        //标语
        mTvSolgan.setVisibility(bean.slogan_switch==1?View.VISIBLE:View.GONE);
        if (bean.slogan_switch==1){
            mTvSolgan.setText(bean.slogan);
            if (bean.slogan_background_color!=null) {
                GradientDrawable drawable = (GradientDrawable) mTvSolgan.getBackground();
                drawable.setColor(Color.parseColor(bean.slogan_background_color));
                mTvSolgan.setTextColor(Color.parseColor(bean.slogan_font_color));
            }
        }
    }

    @Override
    public void collectSuccess(String id) {
        // Keeps the returned id so a later tap can delete this collection. The flag and icon
        // change only if the item was not yet collected.
        mCollectId = id;

        if (mBean.is_collect == 0) {
            mBean.is_collect = 1;
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
        }
    }

    @Override
    public void addCarSuccess() {
        // After a successful add, the cart count is fetched again so the badge matches.
        presenter.getCartNum();
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean bean) {
        mContactInfoBean = bean;
        showContactDialog1(mContactInfoBean);
    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean, int shareType) {
        mShareInfoBean = bean;
        showShareDialog1(mShareInfoBean, shareType);
    }

    @Override
    public void delCollectSuccess() {
        // Only the flag and icon reset; mCollectId keeps its old value until the next
        // collectSuccess.
        mBean.is_collect = 0;
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void setCartNum(Integer integer) {
        if (integer == null) {
            return;
        }
        // A count of 0 hides the badge; a null count leaves it unchanged.
        mTvCartNum.setVisibility(integer == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText("" + integer);
    }

    /**
     * Opens order submission with the goods id, count and item id that buyNow saved, plus the bean
     * id.
     */
    @Override
    public void onRightsSuccess() {
        //下单
        RouterUtils.openSubmitOrder(""+mBean.goods_id, mCount, mItemId, "1",mBean.id,1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the page is started; onStop pauses it.
        mXBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Clears the spec choice back to its initial values and reloads. mStore stays 0 until the
        // new setData, so add and buy taps in between show the out-of-stock toast.
        if (event.equals("up_detail")){
            mPrice = null;
            mSku_spread_price = "";
            mSpec = "";
            mStore = 0;
            mIdList=new ArrayList<>();
            mItemList = new ArrayList<>();
            mCount = 1;
            mItemId = null;
            mTvSpe.setText("请选择规格");
            presenter.getFlashGoodsDetail(mFlashId);

        }
        if (event.equals("up_cart")){
            presenter.getCartNum();
        }

    }

    @Override
    public void setFinish() {
        finish();
    }

    /**
     * Compares the current time in seconds with the range. Before start, buying and spec choice
     * are disabled. Strictly inside the range, the buy area gets the theme background. After the
     * end, the buy area turns grey and disabled. With start 1000 and end 2000, a time of 1500 gets
     * the theme background. A time equal to start or end matches no branch, so the views stay
     * unchanged.
     */
    public void setStartAndEndTime(long startTime, long endTime) {
        Date date = new Date();
        long time = date.getTime() / 1000;
        if (time < startTime) {
            mTvBuy.setText("活动未开始");
            llSku.setEnabled(false);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mFlBuy.setEnabled(false);
            mFlAdd.setVisibility(View.GONE);
        } else if (time >startTime && time<endTime) {
           mFlBuy.setBackgroundResource(R.drawable.bg_theme_25r);

        }else if (time>endTime){
            mTvBuy.setText("活动已结束");
            mTvBuy.setText("活动已结束");
            ToastUtils.show("当前活动已结束");
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            llSku.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
            mLlSpread.setEnabled(false);
            mFlAdd.setEnabled(false);
        }
    }
}
