/*
 * Shows the detail page of one goods item or rights item. It reads a goods id and a type from the
 * launching intent. Type 1 asks the presenter for a goods detail; any other type asks for a rights
 * detail. setData then fills the banner, price, first comment, brand, HTML description and bottom
 * buttons. Clicks go through login and stock checks and then to the presenter or RouterUtils, and
 * the presenter answers through the success callbacks, which update the shared fields. Spec
 * selection state lives in fields, is handed to the spec dialog each time it opens, is written
 * back by the dialog callback, and is reset by the "up_order" event.
 */
package com.belveren.component.biz.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.belveren.component.R2;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.PhotoListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.UserInfoBean;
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
import java.util.List;

/**
 * View half of the goods detail MVP pair: presenter, built by createPresenter, receives every
 * request and answers through the GoodsDetailView methods below. Most actions read mBean and
 * mSpecPrice, so they expect setData to have run first.
 */
public class GoodsDetailActivity extends BasePresenterActivity<MvpContract.GoodsDetailPresenter> implements MvpContract.GoodsDetailView {
    @BindView(R2.id.xbanner)
    XBanner mXBanner;
    @BindView(R2.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_spread)
    TextView mTvSpread;
    @BindView(R2.id.ll_spread)
    LinearLayout mLlSpread;
    @BindView(R2.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R2.id.tv_solgan)
    TextView mTvSolgan;
    @BindView(R2.id.tv_sale_num)
    TextView mTvSaleNum;
    @BindView(R2.id.tv_package)
    TextView mTvPackage;
    @BindView(R2.id.tv_spe)
    TextView mTvSpe;
    @BindView(R2.id.tv_cart_num)
    TextView mTvCartNum;
    @BindView(R2.id.iv_head)
    ShapedImageView mIvHead;
    @BindView(R2.id.tv_comment_name)
    TextView mTvCommentName;
    @BindView(R2.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R2.id.tv_comment)
    TextView mTvComment;
    @BindView(R2.id.rv_images)
    RecyclerView mRvImg;
    @BindView(R2.id.tv_eval_spe)
    TextView mTvEvalSpe;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.iv_brand)
    ShapedImageView mIvBrand;
    @BindView(R2.id.tv_brand)
    TextView mTvBrand;
    @BindView(R2.id.web)
    WebView mWeb;
    @BindView(R2.id.tv_collect)
    DrawableTextView mTvCollect;
    @BindView(R2.id.ll_spe)
    LinearLayout mLlSpe;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.cl_comment)
    ConstraintLayout mClComment;
    @BindView(R2.id.tv_bot)
    TextView mTvBot;
    @BindView(R2.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R2.id.et_num)
    EditText mEtNum;
    @BindView(R2.id.ll_bot)
    LinearLayout mLlBot;
    @BindView(R2.id.view)
    View brandLine;
    @BindView(R2.id.ll_spread2)
    LinearLayout mLlSpread2;
    @BindView(R2.id.tv_spread2)
    TextView mTvSpread2;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.tv_eval_num)
    TextView mTvEvalNum;
    @BindView(R2.id.tv_percent)
    TextView mTvPercent;
    @BindView(R2.id.tv_add)
    TextView mTvAdd;
    @BindView(R2.id.tv_buy)
    TextView mTvBuy;
    @BindView(R2.id.fl_buy)
    FrameLayout mFlBuy;
    @BindView(R2.id.fl_add)
    FrameLayout mFlAdd;
    /**
     * Price of the spec chosen in the dialog; null until a choice is made and again after
     * "up_order".
     */
    private String mPrice;
    private String mSpec;
    /**
     * Stock count, 0 until setData parses store_count and then overwritten by each spec choice. A
     * value of 0 blocks the add, buy and rights-buy clicks and turns off the upper clamp in the
     * quantity editor.
     */
    private int mStore;
    /**
     * Ids of the chosen spec values, kept so the dialog can reopen with the same selection; paired
     * with mItemList.
     */
    private List<String> mIdList;
    private List<String> mItemList;
    /**
     * Quantity to buy, kept at 1 or more by the minus button and reset to 1 by "up_order".
     */
    private int mCount = 1;
    private GoodsDetailBean mBean;
    /**
     * Collection record id, read from the bean and replaced by collectSuccess; collectGood sends
     * it when removing the collection.
     */
    private String mCollectId;
    private ContactInfoBean mContactInfoBean;
    private UserInfoBean mUserInfoBean;
    private InvitationBean mShareInfoBean;
    private String mGoodsId;
    private String mItemId;
    /**
     * Spec price list from the bean; when it is non-empty, an item id must be chosen before
     * add-to-cart or buy goes ahead.
     */
    private List<GoodsDetailBean.SpecPriceBean> mSpecPrice;
    /**
     * Spread price of the chosen spec, starting as the goods spread price; it is passed back into
     * the dialog.
     */
    private String mSku_spread_price;
    private TextView mTvPay;
    private TextView mTvSelect;
    /**
     * Page mode from the intent, 1 by default: 1 shows the spec row and the cart/buy bar, any
     * other value shows the quantity editor and a single buy button.
     */
    private int mType;

    /**
     * Starts with empty, non-null lists so the spec dialog gets empty selections before anything
     * is chosen.
     */
    public GoodsDetailActivity() {
        mStore = 0;
        mIdList = new ArrayList<>();
        mItemList = new ArrayList<>();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Hides the toolbar and makes the status bar transparent. The top bar is then padded by
        // the status bar height plus 5 pt so its icons sit below the status bar.
        hideToolbar();
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(this) + AdaptScreenUtils.pt2Px(5), 0, 0);
        mRlTop.setVisibility(View.VISIBLE);
        mGoodsId = getIntent().getStringExtra("goodsId");
        mType = getIntent().getIntExtra("type", 1);
        initData();
        // The cart badge is fetched only for a logged-in user; otherwise it keeps its layout
        // state.
        if (User.isLogin()) {
            presenter.getCartNum();
        }
    }

    /**
     * Picks the request and the visible controls by mType. It is also called from onMessageEvent
     * to reload after an order.
     */
    private void initData() {
        if (mType == 1) {
            presenter.goodsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.VISIBLE);
            mLlNum.setVisibility(View.GONE);
            mTvBot.setVisibility(View.GONE);
            mLlBot.setVisibility(View.VISIBLE);
        } else {
            presenter.rightsDetail(mGoodsId);
            mIvShare.setVisibility(View.VISIBLE);
            mLlSpe.setVisibility(View.GONE);
            mLlNum.setVisibility(View.VISIBLE);
            mTvBot.setVisibility(View.VISIBLE);
            mLlBot.setVisibility(View.GONE);
            // In rights mode the quantity field is watched so its text stays a number from 1 up to
            // the stock.
            mEtNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text becomes "1" with the cursor after it. With no known stock the
                    // value is left alone; otherwise a value above the stock is replaced by the
                    // stock. Example: stock 5, typing 12 gives "5" with the cursor at 1. The
                    // setText call fires this watcher again, but the new value passes the checks,
                    // so it stops there.
                    String text = s.toString();
                    if (text.equals("")) {
                        mEtNum.setText("1");
                        mEtNum.setSelection(1);
                    } else if (mStore == 0) return;
                    else {
                        if (Integer.valueOf(text) > mStore) {
                            mEtNum.setText(mStore + "");
                            mEtNum.setSelection((mStore + "").length());
                        }
                    }
                }
            });
        }
    }

    @Override
    protected MvpContract.GoodsDetailPresenter createPresenter() {
        return new MvpContract.GoodsDetailPresenter();
    }

    @OnClick({R2.id.iv_share, R2.id.iv_back, R2.id.iv_more, R2.id.ll_spe, R2.id.tv_cart,
            R2.id.tv_contact, R2.id.fl_buy, R2.id.fl_add, R2.id.tv_percent, R2.id.tv_bot,
            R2.id.iv_jian, R2.id.iv_jia, R2.id.tv_collect})
    public void onViewClicked(View view) {
        // Ignores taps that ButtonUtils counts as too fast after the previous one.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_collect:
                collectGood();
                break;
            case R.id.fl_add:
                // Add-to-cart and buy both stop with a no-stock toast while mStore is 0.
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toAddCar();
                break;
            case R.id.fl_buy:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                showSpeDialog();
                break;
            case R.id.iv_jian:
                // Minus never goes below 1: from 1 it drops to 0 and is set back to 1.
                mCount--;
                if (mCount < 1) mCount = 1;
                mEtNum.setText(String.valueOf(mCount));
                break;
            case R.id.iv_jia:
                // Plus stops once the count equals the stock. Example: with stock 3, taps go 1, 2,
                // 3, and later taps return without a change.
                if (mStore == mCount) return;
                mCount++;
                mEtNum.setText(String.valueOf(mCount));
                break;
            // Buy button of rights mode; it checks the same stock rule and then requests order
            // info.
            case R.id.tv_bot:
                if (mStore == 0) {
                    ToastUtils.show("商品暂无库存");
                    return;
                }
                toBuy2();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_percent:
                RouterUtils.openComments(mGoodsId);
                break;
            case R.id.iv_more:
                showMoreDialog(view);
                break;
            case R.id.ll_spe:
                showSpeDialog();
                break;
            case R.id.tv_cart:
                RouterUtils.openShopCart();
                break;
            case R.id.tv_contact:
                UnicornUtils.inToUnicorn(this);
                break;
        }
    }

    private void toBuy2() {
        // Sends the quantity parsed from the edit text, a null item id, the promotion type and id
        // from the bean, and the "get_price" flag.
        presenter.getOrderInfo(mGoodsId, Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), "get_price");
    }

    private void showSpeDialog() {
        // Opens the spec dialog with the current selection so it shows the earlier choice. The
        // callbacks write the new choice back into the fields and the on-page spec, spread price
        // and buy background.
        DialogClass.showDialogSpe(this, mBean
                , mPrice, mSpec, mStore, mIdList
                , mItemList, mCount, mItemId, mSku_spread_price, new DialogSpecInterface() {
                    @Override
                    public void selectSpec(String price, String spec, int store, List<String> ids, List<String> texts, String itemId, String spreadPrice, int limit) {
                        mPrice = price;
                        mSpec = spec;
                        mTvSpe.setText(mSpec);
                        mStore = store;
                        mIdList = ids;
                        mItemList = texts;
                        mItemId = itemId;
                        // A new spec with zero stock greys the buy button, the same rule setData
                        // applies.
                        mFlBuy.setBackgroundResource(store == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
                        mSku_spread_price = spreadPrice;
                        mTvSpread.setText(spreadPrice);
                        mTvSpread2.setText(spreadPrice);
                    }

                    @Override
                    public void num(int num) {
                        // Quantity changes in the dialog are copied at once, so reopening the
                        // dialog keeps them.
                        mCount = num;
                    }

                    @Override
                    public void addCar(int count, String itemId) {
                        mCount = count;
                        mItemId = itemId;
                        // A goods item with spec prices needs an item id before it can go to the
                        // cart; without one, a choose-spec toast is shown and nothing is sent.
                        if (mSpecPrice.size() != 0 && itemId == null) {
                            ToastUtils.show("请选择规格");
                            return;
                        }
                        // addCartSuccess then refreshes the cart badge.
                        presenter.addCart(mGoodsId, mCount, mItemId);
                    }

                    @Override
                    public void buyNow(int count, String itemId) {
                        mCount = count;
                        mItemId = itemId;
                        toBuy();
                    }
                });
    }

    private void toBuy() {
        // Login comes first, then the spec rule, which reopens the dialog when no item id is set.
        // Only then does the submit order page open with count, item id, promotion and mType.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }
        RouterUtils.openSubmitOrder(mGoodsId, mCount, mItemId, mBean.getProm_type(), mBean.getProm_id(), mType);
    }

    private void toAddCar() {
        // Uses the same login and spec checks as toBuy, but ends in a presenter add-cart request
        // instead of opening a page.
        if (!User.isLogin()) {
            RouterUtils.openLogin();
            return;
        }
        if (mSpecPrice.size() != 0 && mItemId == null) {
            ToastUtils.show("请选择规格");
            showSpeDialog();
            return;
        }

        presenter.addCart(mGoodsId, mCount, mItemId);
    }

    /**
     * Contact info is fetched once: the first call asks the presenter, and getContactInfoSuccess
     * caches the bean and shows the dialog. Later calls reuse the cached bean.
     */
    private void showContactDialog() {
        if (mContactInfoBean == null) {
            presenter.getContactInfo();
        } else {
            showContactDialog1(mContactInfoBean);
        }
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
        // The image is saved to the gallery only inside the callback PermissUtils runs for the
        // storage permission.
        PermissUtils.requestStorage(() -> {
            AppUtils.saveImageToGallery(me, bitmap);
        });

    }

    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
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
        // Ignored until setData has stored a bean. The current collect flag picks the action: 1
        // removes the collection by its stored id in a one-element array, and any other value
        // collects by goods id.
        if (mBean == null) return;
        if (mBean.getIs_collect() == 1) {
            presenter.delGoodsCollect(new String[]{mCollectId});
        } else {
            presenter.collect(mGoodsId);
        }
    }

    private void showMoreDialog(View view) {
        DialogClass.showMenu(this, view, position -> {
            // Item 0 posts "home_jingxuan", opens the main page on tab 0 and closes this page;
            // item 1 opens the browsing history page.
            switch (position) {
                case 0://首页
                    EventUtil.post("home_jingxuan");
                    RouterUtils.openMain(0);
                    finish();
                    break;
                case 1://我的足迹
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
        // Each share option asks for share info with type 0 or 1. getShareInfoSuccess passes that
        // type on to WxShareUtils.
        DialogClass.showShareDialog3(this, v -> {
            switch (v.getId()) {
                case R.id.tv_share_by_wx:
                    presenter.getShareInfo(mGoodsId,0);
                    break;
                case R.id.tv_share_by_wfriends:
                    presenter.getShareInfo(mGoodsId,1);
                    break;
            }
        });
    }

    private void showShareDialog1(InvitationBean bean, int type) {
        WxShareUtils.shareMiniAndPic(this, bean, type);
    }

    @Override
    public void setData(GoodsDetailBean bean) {
        // A null bean is ignored, leaving the page empty. mSpecPrice and mBean are set before any
        // view work because the click handlers depend on them.
        if (bean == null) return;
        mSpecPrice = bean.getSpec_price();
        mBean = bean;
        mTvBot.setText(String.format("立即购买"));

        // Each image URL becomes a BannerBean; a null image list gives an empty banner. The loader
        // set below draws each item with Glide.
        List<String> imgList = mBean.getImages();
        List<BannerBean> dataList = new ArrayList<>();
        if (imgList != null) {
            for (int i = 0; i < imgList.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(imgList.get(i));
                dataList.add(bannerBean);
            }
        }
        mXBanner.loadImage((banner, model, view, position) -> {
            BannerBean bannerBean = (BannerBean) model;
            ImageView imageView = (ImageView) view;
            GlideUtils.loadImage(imageView, bannerBean.getUrl());
        });
        mXBanner.setBannerData(dataList);
        // Auto-plays every 3000 ms from the first image; onStart and onStop start and stop it with
        // the page.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
        mXBanner.setBannerCurrentItem(0);
        mTvGoodName.setText(mBean.getGoods_name());
        mTvPrice.setText(bean.getShop_price());
        // A seller value of 1 hides the tv_zhuan view.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
        }
        // Shipping text is written only when is_free_shipping is not 1.
        if (mBean.getIs_free_shipping() != 1) {//不包邮
            mTvPackage.setText("邮费: " + mBean.getShipping_price() + "元");
        }
        mTvPackage.setVisibility(View.INVISIBLE);
        mTvSaleNum.setVisibility(View.INVISIBLE);
        List<GoodsDetailBean.CommentsBean> comments = mBean.getComments();
        // Only the first comment is shown, together with the total count and high rate. With no
        // comments the whole comment block is hidden.
        if (comments != null && comments.size() > 0) {
            String evalNum = String.format(GoodsDetailActivity.this.getString(R.string.eval_num), mBean.getComment_count());
            mTvEvalNum.setText(evalNum);
            // Restyles characters 0 to 2 of the count text with the text_color222 colour through
            // RichTextUtils.
            RichTextUtils.setSpan(mTvEvalNum, 0, 2, 16, R.color.text_color222, 1);
            mTvPercent.setText(String.format(GoodsDetailActivity.this.getString(R.string.eval_percent), mBean.getHigh_rate()));
            GoodsDetailBean.CommentsBean commentsBean = comments.get(0);
            GlideUtils.loadHead(mIvHead, commentsBean.getHead_pic());
            mTvCommentName.setText(commentsBean.getNickname());
            mRatingBar.setStar(commentsBean.getGoods_rank());
            mTvComment.setText(commentsBean.getContent());
            // The comment photos use a three-column grid with scrolling turned off, filled by a
            // new PhotoListAdapter.
            CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(GoodsDetailActivity.this, 3);
            customGridLayoutManager.setScrollEnabled(false);
            mRvImg.setLayoutManager(customGridLayoutManager);
            PhotoListAdapter adapter = new PhotoListAdapter();
            mRvImg.setAdapter(adapter);
            adapter.setData(commentsBean.getImg());
            mTvEvalSpe.setText("规格：" + commentsBean.getSpec_key_name());
            mTvTime.setText(TimeUtil.getYearMoonDay2(commentsBean.getAdd_time()));
        } else {
            mClComment.setVisibility(View.GONE);
        }
        // A null or empty brand name hides the logo, the name and the divider line.
        if (mBean.getBrand_name() != null && !TextUtils.isEmpty(mBean.getBrand_name())) {
            GlideUtils.loadImage(mIvBrand, mBean.getBrand_logo());
            mTvBrand.setText(mBean.getBrand_name());
        } else {
            mTvBrand.setVisibility(View.GONE);
            mIvBrand.setVisibility(View.GONE);
            brandLine.setVisibility(View.GONE);
        }
        // Adds size attributes to every img tag so pictures fit the WebView width. Example: "<img
        // src=a>" becomes "<img height="auto"; width="100%" src=a>". The HTML is then loaded as
        // UTF-8 with no base URL.
        String gc = mBean.getGoods_content().replace("<img", "<img height=\"auto\"; width=\"100%\"");
        mWeb.loadDataWithBaseURL(null, gc, "text/html", "utf-8", null);
        // The collect icon shows the filled star when is_collect is 1.
        mTvCollect.setDrawableTop(mBean.getIs_collect() == 1 ? ResUtil.getDrawable(R.drawable.ic_star_h)
                : ResUtil.getDrawable(R.drawable.ic_collect));

        mCollectId = mBean.getCollect_id();
        // Stock arrives as a string and is parsed here. A result of 0 greys the buy button, the
        // same as in the spec callback.
        mStore = Integer.parseInt(mBean.getStore_count());
        mFlBuy.setBackgroundResource(mStore == 0 ? R.drawable.bg_999_rb25r : R.drawable.bg_right_round);
        mSku_spread_price = bean.getSpread_price();
        // Sellers see both the add and buy labels and no spread rows. Other users see the spread
        // price in the second row only and no buy label.
        if (User.getSeller() == 1) {
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.VISIBLE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
        } else {
            mTvSpread.setText(bean.getSpread_price());
            mTvSpread2.setText(bean.getSpread_price());
            mTvAdd.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.VISIBLE);
        }

        // An item that is off sale overrides the branch above: it shows the off-sale label on a
        // grey buy button, disables the spec row and the buy button, and hides the add button and
        // both spread rows.
        if (mBean.getIs_on_sale() == 0) {
            mTvBuy.setText("当前商品已下架");
            mTvBuy.setVisibility(View.VISIBLE);
            mFlBuy.setBackgroundResource(R.drawable.bg_999_25r);
            mLlSpe.setEnabled(false);
            mTvAdd.setVisibility(View.GONE);
            mLlSpread.setVisibility(View.GONE);
            mLlSpread2.setVisibility(View.GONE);
            mFlAdd.setVisibility(View.GONE);
            mFlBuy.setEnabled(false);
        }
        // The slogan shows only when slogan_switch is 1. The colours are applied only when a
        // background colour is present, and then the font colour is parsed too. The view
        // background is cast to GradientDrawable to recolour it.
        mTvSolgan.setVisibility(mBean.slogan_switch == 1 ? View.VISIBLE : View.GONE);
        if (mBean.slogan_switch == 1) {
            mTvSolgan.setText(mBean.slogan);
            if (mBean.slogan_background_color != null) {
                GradientDrawable drawable = (GradientDrawable) mTvSolgan.getBackground();
                drawable.setColor(Color.parseColor(mBean.slogan_background_color));
                mTvSolgan.setTextColor(Color.parseColor(mBean.slogan_font_color));
            }
        }
    }

    @Override
    public void collectSuccess(String id) {
        // The returned id is stored first so a later removal uses it. The flag and icon change
        // only when the item was not collected yet.
        mCollectId = id;
        if (mBean.getIs_collect() == 0) {
            mBean.setIs_collect(1);
            mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_star_h));
        }
    }

    @Override
    public void addCartSuccess() {
        // A successful add only refreshes the badge; the page state stays the same.
        presenter.getCartNum();
    }

    @Override
    public void getContactInfoSuccess(ContactInfoBean bean) {
        mContactInfoBean = bean;
        showContactDialog1(mContactInfoBean);
    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean, int type) {
        // Keeps the share bean and hands it to WxShareUtils together with the type chosen in the
        // share dialog.
        mShareInfoBean = bean;
        showShareDialog1(mShareInfoBean,type);
    }


    @Override
    public void delCollectSuccess() {
        // Resets the collect flag and icon so the next tap on collect sends a collect request
        // again.
        mBean.setIs_collect(0);
        mTvCollect.setDrawableTop(ResUtil.getDrawable(R.drawable.ic_collect));
    }

    @Override
    public void setCartNum(Integer num) {
        // A null count is ignored; a zero count hides the badge but still sets its text.
        if (num == null) return;
        mTvCartNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        mTvCartNum.setText(num + "");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner auto-plays only while the page is started; onStop pauses it again.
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
        // "up_order" clears the spec selection and quantity and reloads the detail, so the next
        // purchase starts fresh. The item id goes back to null.
        if (event.equals("up_order")) {
            mPrice = null;
            mSku_spread_price = "";
            mSpec = "";
            mStore = 0;
            mIdList = new ArrayList<>();
            mItemList = new ArrayList<>();
            mCount = 1;
            mItemId = null;
            mTvSpe.setText("请选择规格");
            initData();
        }
        // "up_cart" only refreshes the badge, and "close_buy_process" closes this page. Each event
        // is checked on its own.
        if (event.equals("up_cart")) {
            presenter.getCartNum();
        }
        if (event.equals("close_buy_process")) {
            finish();
        }
    }

    /**
     * Opens the submit order page for the rights item with the quantity from the edit text, a null
     * item id, the bean's promotion data and mType.
     */
    @Override
    public void onRightsSuccess() {
        //去兑换
        RouterUtils.openSubmitOrder(mGoodsId,
                Integer.valueOf(mEtNum.getText().toString()), null, mBean.getProm_type(), mBean.getProm_id(), mType);
    }
}
