/*
 * Pairs presenters with the view interfaces they report to. Each presenter call gives a lambda
 * that builds a request from NetManager.service(); doListRequest subscribes it on the IO scheduler
 * and observes it on the main thread. request checks the attached view's runtime type before it
 * hands over the data, and doBaseListRequest passes pages to a BaseListView. Every subscription
 * goes into a CompositeDisposable, which onDestroy clears before dropping the view. Views are
 * attached with attachView before any request, list screens set their page first, and onDestroy
 * ends all delivery.
 */
package com.belveren.module_base.mvp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiCallback;
import com.belveren.module_base.api.ApiException;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.NetManager;
import com.belveren.module_base.bean.*;
import com.belveren.module_base.utils.ConfigSPManager;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenters and the views they call back. A presenter hands each reply to its view only when the view
 * implements the interface that owns the callback, so shared calls live on CommonPresenter.
 */
public interface MvpContract {

    /*通用---------------------------------------------------------------------------------------------*/

    interface Deliver<X, T> {
        /**
         * Receives the view already cast to X together with the reply's data, which may be null;
         * it runs on the main thread.
         */
        void to(X view, T data);
    }

    /**
     * Called after NetCallback's own error handling, with the view cast to X, the error text and
     * the code.
     */
    interface Fail<X> {
        void to(X view, String msg, int code);
    }

    /**
     * Being nested in an interface, it is implicitly public and static and needs no outer
     * instance. Subclasses fix V to their view interface, but each delivery checks mView's runtime
     * type against a viewType, so one presenter can feed several view interfaces.
     */
    class CommonPresenter<V> {
        /**
         * Items the server sends per page; a shorter page is the last one.
         */
        public static final int PAGE_SIZE = 10;

        /**
         * attachView sets it and onDestroy nulls it; every delivery tests it with instanceof or
         * isInstance, both of which are false for null, so a reply that arrives after onDestroy is
         * dropped.
         */
        protected V mView;
        /**
         * Starts at NetCallback.FIRST_PAGE_INDEX; the list lambdas read this field when
         * doListRequest calls getApi, not when the lambda is created.
         */
        protected int mPage = NetCallback.FIRST_PAGE_INDEX;
        /**
         * Holds every subscription made through PostLoadingCallback, for as long as the presenter
         * lives.
         */
        private final CompositeDisposable mDisposables = new CompositeDisposable();

        /**
         * Replaces any earlier view without cancelling running requests; their replies reach the
         * new view if its type matches.
         */
        public void attachView(V view) {
            mView = view;
        }

        /**
         * Drops the view and cancels what is still running, so no reply reaches a destroyed screen.
         */
        public void onDestroy() {
            // clear, unlike dispose, leaves the container usable, so requests started later are
            // still tracked.
            mDisposables.clear();
            mView = null;
        }

        public int getPage() {
            return mPage;
        }

        /**
         * Called by the list screens before they ask for a page; the list requests send mPage.
         */
        public void onPageLoad(int page) {
            // There is no range check, so any int is stored and later sent as the page.
            mPage = page;
        }

        /**
         * getApi is called right away, so the lambda's arguments, mPage included, are read during
         * this call; the returned observable subscribes on the IO scheduler and emits on the main
         * thread, which lets deliver steps touch views.
         */
        protected <T> Observable<NetBean<T>> doListRequest(ApiCallback<T> callback) {
            return callback.getApi(NetManager.service())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * @param clazz the payload type, which fixes T for the lambda
         */
        protected <T> Observable<NetBean<T>> doEntityRequest(ApiCallback<T> callback, Class<T> clazz) {
            return doListRequest(callback);
        }

        /**
         * Requests the list view's current page (mPage) and hands it back to its setData, with its page states.
         */
        protected <T> void doBaseListRequest(ApiCallback<List<T>> callback) {
            // For a BaseListView, the view's own getPage replaces mPage, so the page the screen
            // tracks wins over onPageLoad. This must happen before doListRequest, whose getApi
            // call reads mPage.
            if (mView instanceof BaseListView) {
                mPage = ((BaseListView) mView).getPage();
            }
            // Page states need an IStateView; any other view passes null here along with the page.
            IStateView stateView = mView instanceof IStateView ? (IStateView) mView : null;
            // mPage is handed to the callback as it stands now, before any later page change.
            doListRequest(callback).subscribe(new PostLoadingCallback<List<T>>(stateView, mPage) {
                @Override
                protected void onSuccess(NetBean<List<T>> response, List<T> data, int currentPage) {
                    if (mView instanceof BaseListView) {
                        // A null page becomes an empty list, so setData never gets null, and
                        // hasMore is true only for a full page. With PAGE_SIZE 10, ten items give
                        // hasMore true and total 10, seven give false and 7, and null gives an
                        // empty list, false and 0.
                        List<T> list = data == null ? new ArrayList<>() : data;
                        ((BaseListView<T>) mView).setData(list, currentPage, list.size() >= PAGE_SIZE, list.size());
                    }
                }
            });
        }

        /**
         * This form has no Fail step, so a failure gets only NetCallback's own handling.
         */
        protected <X, T> void request(ApiCallback<T> callback, Class<X> viewType, Deliver<X, T> deliver) {
            request(callback, viewType, deliver, null);
        }

        /**
         * Sends the request with the view's loading shown; the data goes to deliver, a failure (after the
         * usual toast) to fail, each only if the view is a viewType.
         */
        protected <X, T> void request(ApiCallback<T> callback, Class<X> viewType, Deliver<X, T> deliver, Fail<X> fail) {
            // The no-argument PostLoadingCallback takes the view's post loading indicator, if
            // mView is an IPostLoadingView at this moment.
            doListRequest(callback).subscribe(new PostLoadingCallback<T>() {
                @Override
                protected void onSuccess(NetBean<T> response, T data, int currentPage) {
                    // isInstance is false for a null mView or a view of another type, so, for
                    // example, a plain HomeView never receives HomeJingXuanView data.
                    if (viewType.isInstance(mView)) {
                        deliver.to(viewType.cast(mView), data);
                    }
                }

                @Override
                protected void onError(String err, int code) {
                    // The base handling always runs first, even when no fail is given or the view
                    // does not match.
                    super.onError(err, code);
                    if (fail != null && viewType.isInstance(mView)) {
                        fail.to(viewType.cast(mView), err, code);
                    }
                }
            });
        }

        /**
         * Returns null for a view that does not show post loading, and for a null view.
         */
        private static IPostLoadingView loadingView(Object view) {
            return view instanceof IPostLoadingView ? (IPostLoadingView) view : null;
        }

        /**
         * A NetCallback that shows the view's post loading (or the given page states) and is cancelled
         * by onDestroy.
         */
        public abstract class PostLoadingCallback<T> extends NetCallback<T> {

            /**
             * An inner class of the presenter, so it can reach mView and mDisposables; this
             * constructor samples mView once, when the request is built.
             */
            public PostLoadingCallback() {
                super(loadingView(mView));
            }

            /**
             * Package-private; doBaseListRequest uses it to pass the page states and the page in
             * place of a post loading view.
             */
            PostLoadingCallback(IStateView stateView, int page) {
                super(stateView, page);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is added before the base handling, so onDestroy can cancel the
                // request from the moment it is subscribed.
                mDisposables.add(d);
                super.onSubscribe(d);
            }
        }

        /*用户*/
        public void userInfo() {
            // User.getToken is read when the request is built, and the reply reaches setUserInfo
            // only when the view is a GetUserInfoView.
            request(s -> s.userInfo(User.getToken()), GetUserInfoView.class, GetUserInfoView::setUserInfo);
        }

        public void orderNum() {
            request(s -> s.orderNum(), GetOrderNum.class, GetOrderNum::setOrderNum);
        }

        public void profitInfo() {
            request(s -> s.profitInfo(), ProfitInfoView.class, ProfitInfoView::setProfitInfo);
        }

        public void closePopup(int type) {
            // Object.class matches any attached view and the deliver step is empty, so only the
            // loading and error handling show.
            request(s -> s.closePopup(type), Object.class, (v, d) -> {
            });
        }

        public void getDemotionTask() {
            request(s -> s.getDemotionTask(), DemotionTaskView.class, DemotionTaskView::setDemotionTask);
        }

        public void openH5() {
            request(s -> s.openH5(), getH5Url.class, getH5Url::getH5Url);
        }

        /*绑定上级*/
        public void bindLevel(String inviteCode) {
            // The reply data is dropped, and only onBindSuccess is called.
            request(s -> s.bindLevel(inviteCode), UserBindView.class, (v, d) -> v.onBindSuccess());
        }

        /*协议*/
        public void agreement(int type) {
            request(s -> s.agreement(type), GetProView.class, (v, d) -> {
                // A null agreement text is skipped, so getProSuccess always gets text along with
                // the type that was asked for.
                if (d != null) {
                    v.getProSuccess(type, d);
                }
            });
        }

        public void getInviteFriendsShareInfo() {
            request(s -> s.getInviteFriendsShareInfo(), InviteFriendsBeanEntry.class, InviteFriendsBeanEntry::setInviteFriendsEntry);
        }

        /*验证码*/
        public void sendCode(String phone, int scene) {
            // A sent code is reported only as success, with the reply data dropped; scene is an
            // int here.
            request(s -> s.sendCode(phone, scene), ValidateCodeSucceed.class, (v, d) -> v.validateCodeSucceed());
        }

        public void sendMsg(String scene, String phone) {
            // Fixed "1.0" and "android" values go with the token, and scene comes before phone
            // here, unlike in sendCode.
            request(s -> s.sendMsg(User.getToken(), "1.0", "android", scene, phone), ValidateCodeSucceed.class,
                    (v, d) -> v.validateCodeSucceed());
        }

        /**
         * Uploads the local images one after another; each uploaded image's url reaches setPicInfo in order.
         */
        public void uploadImg(List<String> paths) {
            // concatMap starts each upload only after the previous one finishes, so replies keep
            // the order of paths, and a null reply gives setPicInfo(null). Three paths give three
            // setPicInfo calls; an empty list sends nothing and never calls it; a failed upload
            // ends the chain through onError.
            request(s -> Observable.fromIterable(paths).concatMap(path -> s.uploadImg(filePart(path))),
                    GetPicInfoView.class, (v, bean) -> v.setPicInfo(bean == null ? null : bean.url));
        }

        private static MultipartBody.Part filePart(String path) {
            File file = new File(path);
            return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }

        /*任务截图*/
        public void getPicInfo(String type) {
            request(s -> s.getPicInfo(type), PicInfoView.class, PicInfoView::onPicInfoSuccess);
        }

        public void uploadUrl(List<String> urls, String type) {
            // The reply is dropped, and onUploadUrlSuccess only signals success.
            request(s -> s.uploadUrl(urls, type), UploadUrlView.class, (v, d) -> v.onUploadUrlSuccess());
        }

        public void submitAuditTask(String imageUrl1, String imageUrl2) {
            // Both image urls are sent as given, and submitSuccess gets no data.
            request(s -> s.submitAuditTask(imageUrl1, imageUrl2), submitAuditTaskView.class, (v, d) -> v.submitSuccess());
        }

        /*售后进度*/
        public void getApplyProcess(String orderId) {
            request(s -> s.getApplyProcess(orderId), AfterSaleApplyProcessView.class, AfterSaleApplyProcessView::onSuccess);
        }

        /*权益 分红*/
        public void getCurMonthPlate() {
            request(s -> s.getCurMonthPlate(), CurMonthPlate.class, CurMonthPlate::onCurMonthPlateSuccess);
        }

        public void getPlateCount() {
            request(s -> s.getPlateCount(), CurPlateCount.class, CurPlateCount::onCurPlateCountSuccess);
        }

        public void getPlateMoney() {
            // Both this call and getCurMonthPlate deliver a CurMonthPlateBean, but to different
            // view interfaces, PlateMoney and CurMonthPlate.
            request(s -> s.getPlateMoney(), PlateMoney.class, PlateMoney::onPlateMoneySuccess);
        }

        public void getCurMonthOg(int type) {
            // The requested type is passed back with the reply, so one view can tell apart the
            // answers to calls made with different types.
            request(s -> s.getCurMonthOg(type), CurMonthOgView.class, (v, d) -> v.onCurMonthOgSuccess(type, d));
        }

        public void getPlateDish(int type) {
            // As with getCurMonthOg, the requested type travels back with the reply.
            request(s -> s.getPlateDish(type), PlateDishView.class, (v, d) -> v.onPlateDishSuccess(type, d));
        }

        public void getPlateMax() {
            // Max and min both deliver a PlateDishBean, to separate view interfaces so that one
            // screen can take both.
            request(s -> s.getPlateMax(), PlateMaxView.class, PlateMaxView::onPlateMaxSuccess);
        }

        public void getPlateMin() {
            request(s -> s.getPlateMin(), PlateMinView.class, PlateMinView::onPlateMinSuccess);
        }

        public void getPlateList(int type) {
            // type is sent but, unlike in getPlateDish, not passed on to the view.
            request(s -> s.getPlateList(type), PlateListView.class, PlateListView::onPlateListSuccess);
        }

        /*团队*/
        public void getAllTeamCount() {
            // Both team counts go to the same MyTeamMembersView through different setters.
            request(s -> s.getAllTeamCount(), MyTeamMembersView.class, MyTeamMembersView::setAllTeamCount);
        }

        public void getPerDayCount() {
            request(s -> s.getPerDayCount(), MyTeamMembersView.class, MyTeamMembersView::setPerDayCount);
        }
    }

    /**
     * Only adds post loading, so any view in the contract can show the request indicator.
     */
    interface CommonView extends IPostLoadingView {
    }

    /**
     * The list screens (BaseListActivity / BaseListFragment): doBaseListRequest delivers each page here.
     */
    interface BaseListView<T> extends CommonView, IStateView {
        /*the page being loaded*/
        int getPage();

        /**
         * page is the page just loaded, hasMore is true for a full page, and total is that page's
         * item count, not a running total.
         */
        void setData(List<T> list, int page, boolean hasMore, int total);
    }

    /**
     * Does not extend CommonView, so views mix it in where codes are sent, as SetLoginPawdView and
     * SetPayPasswordView do.
     */
    interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean bean);
    }

    interface GetOrderNum extends CommonView {
        void setOrderNum(OrderNumBean bean);
    }

    interface ProfitInfoView extends CommonView {
        void setProfitInfo(ProfitInfoBean bean);
    }

    interface IndexVerifyView extends CommonView {
        void onVerifySuccess(UserInfoBean bean);
    }

    interface InvitationInfo extends CommonView {
        /**
         * type is the share type that was given to getInvitationInfo.
         */
        void setInvitationInfo(InvitationBean bean, int type);
    }

    interface getH5Url extends CommonView {
        void getH5Url(H5Bean bean);
    }

    interface DemotionTaskView extends CommonView {
        void setDemotionTask(DemotionTaskBean bean);
    }

    interface UserBindView extends CommonView {
        void onBindSuccess();
    }

    interface GetProView extends CommonView {
        /**
         * type is the one passed to agreement, and data is the agreement text, which is never null
         * here.
         */
        void getProSuccess(int type, String data);
    }

    interface InviteFriendsBeanEntry extends CommonView {
        void setInviteFriendsEntry(InviteFriendsBean bean);
    }

    interface PicInfoView extends CommonView {
        void onPicInfoSuccess(PicInfoBean bean);
    }

    interface GetPicInfoView extends CommonView {
        /**
         * Called once for each uploaded image, with its url or null.
         */
        void setPicInfo(String url);
    }

    interface UploadUrlView extends CommonView {
        void onUploadUrlSuccess();
    }

    interface submitAuditTaskView extends CommonView {
        void submitSuccess();
    }

    interface AfterSaleApplyProcessView extends CommonView {
        void onSuccess(List<AfterSaleApplyProcessBean> list);
    }

    interface CurMonthPlate extends CommonView {
        void onCurMonthPlateSuccess(CurMonthPlateBean bean);
    }

    interface CurPlateCount extends CommonView {
        void onCurPlateCountSuccess(PlateCountBean bean);
    }

    interface PlateMoney extends CommonView {
        void onPlateMoneySuccess(CurMonthPlateBean bean);
    }

    interface AllFeeView extends CommonView {
        void onAllFeeSuccess(AllFeeBean bean);
    }

    interface CurMonthOgView extends CommonView {
        void onCurMonthOgSuccess(int type, CurMonthOgBean bean);
    }

    interface PlateDishView extends CommonView {
        void onPlateDishSuccess(int type, PlateDishBean bean);
    }

    interface PlateMaxView extends CommonView {
        void onPlateMaxSuccess(PlateDishBean bean);
    }

    interface PlateMinView extends CommonView {
        void onPlateMinSuccess(PlateDishBean bean);
    }

    interface PlateListView extends CommonView {
        void onPlateListSuccess(PlateListBean bean);
    }

    interface MyTeamMembersView extends CommonView {
        void setAllTeamCount(String allTeamCount);

        void setPerDayCount(String perDayCount);
    }

    /*首页---------------------------------------------------------------------------------------------*/

    interface HomeView extends CommonView {
        void setHeadCate(List<HeadCateBean> list);

        void getShareInfoSuccess(InvitationBean bean);
    }

    interface HomeTaskPopupView extends CommonView {
        void setHomeTaskPopup(HomeTaskPopupBean bean);
    }

    interface HomeJingXuanView extends CommonView {
        void setHomeJingXuan(HomeJingXuanBean bean);

        void setHomePinPai(List<HomePinPaiBean> list);

        /**
         * Receives the failure of the index request, rebuilt as an ApiException from the error
         * text and code.
         */
        void homeJingXuanErrot(Throwable e);

        /**
         * Receives the failure of the brand request, built the same way.
         */
        void homePromotionError(Throwable e);
    }

    /**
     * Matches HomeJingXuanView but uses HomeJingXuanBean2; the two are separate types, so a view
     * of one never receives the other's deliveries.
     */
    interface HomeJingXuanView2 extends CommonView {
        void setHomeJingXuan(HomeJingXuanBean2 bean);

        void setHomePinPai(List<HomePinPaiBean> list);

        void homeJingXuanErrot(Throwable e);

        void homePromotionError(Throwable e);
    }

    /**
     * Typed for HomeView, but homeTaskPopup, homeIndex and homeIndex2 deliver to other view
     * interfaces, so those replies reach the view only if it implements them too.
     */
    class HomePresenter extends CommonPresenter<HomeView> {
        public void headCate() {
            request(s -> s.headCate(), HomeView.class, HomeView::setHeadCate);
        }

        public void getShareInfo(String goodsId) {
            request(s -> s.getShareInfo(goodsId), HomeView.class, HomeView::getShareInfoSuccess);
        }

        public void homeTaskPopup() {
            request(s -> s.homeTaskPopup(), HomeTaskPopupView.class, HomeTaskPopupView::setHomeTaskPopup);
        }

        public void homeIndex() {
            // A failure goes to homeJingXuanErrot as a new ApiException holding the text and code,
            // after the base error handling.
            request(s -> s.homeIndex(), HomeJingXuanView.class, HomeJingXuanView::setHomeJingXuan,
                    (v, msg, code) -> v.homeJingXuanErrot(new ApiException(msg, code)));
        }

        public void homeIndex2() {
            request(s -> s.homeIndex2(), HomeJingXuanView2.class, HomeJingXuanView2::setHomeJingXuan,
                    (v, msg, code) -> v.homeJingXuanErrot(new ApiException(msg, code)));
        }
    }

    class HomeJingXuanPresenter extends CommonPresenter<HomeJingXuanView> {
        public void homeIndex() {
            request(s -> s.homeIndex(), HomeJingXuanView.class, HomeJingXuanView::setHomeJingXuan,
                    (v, msg, code) -> v.homeJingXuanErrot(new ApiException(msg, code)));
        }

        /*品牌推荐*/
        public void homePinPai() {
            // Brand list failures go to homePromotionError, not homeJingXuanErrot, so the view can
            // tell the two sections apart.
            request(s -> s.homePinPai(), HomeJingXuanView.class, HomeJingXuanView::setHomePinPai,
                    (v, msg, code) -> v.homePromotionError(new ApiException(msg, code)));
        }
    }

    class HomeJingXuanPresenter2 extends CommonPresenter<HomeJingXuanView2> {
        public void homeIndex2() {
            request(s -> s.homeIndex2(), HomeJingXuanView2.class, HomeJingXuanView2::setHomeJingXuan,
                    (v, msg, code) -> v.homeJingXuanErrot(new ApiException(msg, code)));
        }

        /*分类页的精选*/
        public void midIndex(String id) {
            // midIndex shares setHomeJingXuan and its error path with homeIndex2, so the view
            // cannot tell which request a reply came from.
            request(s -> s.midIndex(id), HomeJingXuanView2.class, HomeJingXuanView2::setHomeJingXuan,
                    (v, msg, code) -> v.homeJingXuanErrot(new ApiException(msg, code)));
        }

        public void homePinPai() {
            request(s -> s.homePinPai(), HomeJingXuanView2.class, HomeJingXuanView2::setHomePinPai,
                    (v, msg, code) -> v.homePromotionError(new ApiException(msg, code)));
        }
    }

    interface HomeChildView extends CommonView {
        void setCategoryPage(HomeListBean bean);
    }

    class HomeChildPresenter extends CommonPresenter<HomeChildView> {
        public void categoryPage(int id) {
            request(s -> s.categoryPage(id), HomeChildView.class, HomeChildView::setCategoryPage);
        }
    }

    /**
     * Adds nothing; message pages reach setData only when the view is also a BaseListView.
     */
    interface MsgView extends CommonView {
    }

    class MsgPresenter extends CommonPresenter<MsgView> {
        public void getMessageList() {
            // mPage is read when doBaseListRequest builds the request, after it has copied the
            // list view's page.
            doBaseListRequest(s -> s.getMessageList(mPage));
        }
    }

    interface JingPinView extends CommonView {
    }

    /**
     * Adds no calls of its own, only the shared ones from CommonPresenter.
     */
    class JingPinPresenter extends CommonPresenter<JingPinView> {
    }

    /*分类 搜索 商品-------------------------------------------------------------------------------------*/

    interface ClassifyView extends CommonView {
        void setData(CategoryBean2 bean);

        void getShareInfoSuccess(InvitationBean bean);
    }

    class ClassifyPresenter extends CommonPresenter<ClassifyView> {
        /*id null: the top level*/
        public void category(String id) {
            request(s -> s.category(id), ClassifyView.class, ClassifyView::setData);
        }

        public void catePage(int id) {
            // id is captured from this call, while the page comes from mPage when the request is
            // built.
            doBaseListRequest(s -> s.catePage(id, mPage));
        }
    }

    interface SearchView extends CommonView {
        void setData(List<String> list);
    }

    class SearchPresenter extends CommonPresenter<SearchView> {
        /*猜你想搜*/
        public void guess() {
            request(s -> s.guess(), SearchView.class, SearchView::setData);
        }
    }

    interface SearchResultView extends CommonView {
    }

    class SearchResultPresenter extends CommonPresenter<SearchResultView> {
        public void searchGoods(String keyword, String cateId) {
            doBaseListRequest(s -> s.searchGoods(keyword, cateId, mPage));
        }
    }

    interface BrandView extends CommonView {
        void setData(BrandBean bean);
    }

    class BrandPresenter extends CommonPresenter<BrandView> {
        public void getBrand(String brandId) {
            request(s -> s.getBrand(brandId), BrandView.class, BrandView::setData);
        }
    }

    /**
     * Typed for CommonView, so comment pages reach setData only when the attached view is also a
     * BaseListView.
     */
    class CommentsPresenter extends CommonPresenter<CommonView> {
        public void getList(String goodsId) {
            doBaseListRequest(s -> s.getCommentList(goodsId, mPage));
        }
    }

    interface GoodsTypeView extends CommonView {
        void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> list);

        void setGoodsTypeData(GoodsTypeBean bean);

        void setMidCategoryTag(List<MidCategoryTagBean> list);

        void getShareInfoSuccess(InvitationBean bean);
    }

    class GoodsTypePresenter extends CommonPresenter<GoodsTypeView> {
        public void goodsType(int id) {
            request(s -> s.goodsType(id), GoodsTypeView.class, GoodsTypeView::setGoodsTypeData);
        }

        /*分类的标签, the first being "全部"*/
        public void midCategoryTag(int id) {
            request(s -> s.midCategoryTag(id), GoodsTypeView.class, GoodsTypeView::setMidCategoryTag);
        }

        /*标签下的商品; a failure shows the empty list*/
        public void midCategoryV2(int mid, int tagId) {
            // The failure step passes null, not an empty list, so getGoodsTypeGoodsData must
            // accept null; it runs after the base error handling.
            request(s -> s.midCategoryV2(mid, tagId), GoodsTypeView.class, GoodsTypeView::getGoodsTypeGoodsData,
                    (v, msg, code) -> v.getGoodsTypeGoodsData(null));
        }
    }

    interface GoodsDetailView extends CommonView {
        void setData(GoodsDetailBean bean);

        void collectSuccess(String collectId);

        void addCartSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(InvitationBean bean, int type);

        void delCollectSuccess();

        /**
         * Takes an Integer, so a missing count can arrive as null.
         */
        void setCartNum(Integer num);

        /*the price check passed: go on to the order*/
        void onRightsSuccess();
    }

    class GoodsDetailPresenter extends CommonPresenter<GoodsDetailView> {
        public void goodsDetail(String goodsId) {
            // Normal and rights goods both end in setData, so the view handles either reply the
            // same way.
            request(s -> s.goodsDetail(goodsId), GoodsDetailView.class, GoodsDetailView::setData);
        }

        /*权益商品*/
        public void rightsDetail(String goodsId) {
            request(s -> s.rightsDetail(goodsId), GoodsDetailView.class, GoodsDetailView::setData);
        }

        public void getCartNum() {
            request(s -> s.getCartNum(), GoodsDetailView.class, GoodsDetailView::setCartNum);
        }

        public void getOrderInfo(String goodsId, int goodsNum, String itemId, String promType, String promId, String act) {
            // Only reports that the order info could be built: the reply data is dropped and
            // onRightsSuccess is called, with cid and addressId sent as null.
            request(s -> s.getOrderInfo(goodsId, goodsNum, itemId, promType, promId, act, null, null),
                    GoodsDetailView.class, (v, d) -> v.onRightsSuccess());
        }

        public void addCart(String goodsId, int goodsNum, String itemId) {
            request(s -> s.addCart(goodsId, goodsNum, itemId), GoodsDetailView.class, (v, d) -> v.addCartSuccess());
        }

        public void getContactInfo() {
            request(s -> s.getContactInfo(), GoodsDetailView.class, GoodsDetailView::getContactInfoSuccess);
        }

        public void collect(String goodsId) {
            // The reply data is handed to collectSuccess as the collect id.
            request(s -> s.collect(goodsId), GoodsDetailView.class, GoodsDetailView::collectSuccess);
        }

        public void delGoodsCollect(String[] collectIds) {
            // Takes an array so several collects go in one call; delCollectSuccess is only told of
            // success, with no data.
            request(s -> s.delGoodsCollect(collectIds), GoodsDetailView.class, (v, d) -> v.delCollectSuccess());
        }

        public void getShareInfo(String goodsId, int type) {
            // type is not sent; it is only passed back to getShareInfoSuccess with the reply.
            request(s -> s.getShareInfo(goodsId), GoodsDetailView.class, (v, d) -> v.getShareInfoSuccess(d, type));
        }
    }

    interface FlashGoodsDetailView extends CommonView {
        void setData(FlashGoodsDetailsBean bean);

        void collectSuccess(String collectId);

        void addCarSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(InvitationBean bean, int type);

        void delCollectSuccess();

        void setCartNum(Integer num);

        void onRightsSuccess();

        /*the flash goods could not be loaded*/
        void setFinish();
    }

    class FlashGoodsDetailsPresenter extends CommonPresenter<FlashGoodsDetailView> {
        public void getFlashGoodsDetail(String id) {
            // A failure calls setFinish after the base error handling, so the view learns the
            // flash goods could not be loaded.
            request(s -> s.getFlashGoodsDetail(id), FlashGoodsDetailView.class, FlashGoodsDetailView::setData,
                    (v, msg, code) -> v.setFinish());
        }

        public void getCartNum() {
            request(s -> s.getCartNum(), FlashGoodsDetailView.class, FlashGoodsDetailView::setCartNum);
        }

        public void getOrderInfo(String goodsId, int goodsNum, String itemId, String promType, String promId, String act) {
            request(s -> s.getOrderInfo(goodsId, goodsNum, itemId, promType, promId, act, null, null),
                    FlashGoodsDetailView.class, (v, d) -> v.onRightsSuccess());
        }

        public void addCart(String goodsId, int goodsNum, String itemId) {
            // Works like GoodsDetailPresenter.addCart but reports to addCarSuccess.
            request(s -> s.addCart(goodsId, goodsNum, itemId), FlashGoodsDetailView.class, (v, d) -> v.addCarSuccess());
        }

        public void getContactInfo() {
            request(s -> s.getContactInfo(), FlashGoodsDetailView.class, FlashGoodsDetailView::getContactInfoSuccess);
        }

        public void collect(String goodsId) {
            request(s -> s.collect(goodsId), FlashGoodsDetailView.class, FlashGoodsDetailView::collectSuccess);
        }

        public void delGoodsCollect(String[] collectIds) {
            request(s -> s.delGoodsCollect(collectIds), FlashGoodsDetailView.class, (v, d) -> v.delCollectSuccess());
        }

        public void getShareInfo(String goodsId, int type) {
            request(s -> s.getShareInfo(goodsId), FlashGoodsDetailView.class, (v, d) -> v.getShareInfoSuccess(d, type));
        }
    }

    /*权益---------------------------------------------------------------------------------------------*/

    interface RightsCenterView extends CommonView {
        void setSlide(List<RightsBanner> list);
    }

    class RightsCenterPresenter extends CommonPresenter<RightsCenterView> {
        /**
         * The rights goods list has no request of its own on the screens: each page load asks for it.
         */
        @Override
        public void onPageLoad(int page) {
            // super stores the page first; doBaseListRequest then replaces it with the view's
            // getPage when the view is a BaseListView, and sends mPage.
            super.onPageLoad(page);
            doBaseListRequest(s -> s.getRightsGoods(mPage));
        }

        public void getSlide() {
            request(s -> s.getSlide(), RightsCenterView.class, RightsCenterView::setSlide);
        }

        /*分享: 0 微信, 1 朋友圈*/
        public void getInvitationInfo(int type) {
            // type is both sent and passed back to setInvitationInfo, and the reply goes to an
            // InvitationInfo view, not to RightsCenterView.
            request(s -> s.getInvitationInfo(type), InvitationInfo.class, (v, d) -> v.setInvitationInfo(d, type));
        }
    }

    interface RightsCenterTasKView extends CommonView {
        void levelUp(int levelId);

        void setNextTaskInfoData(NextTaskList data);
    }

    class RightsCenterTasKPresenter extends CommonPresenter<RightsCenterTasKView> {
        public void upLevel() {
            // A null reply becomes level 0 before levelUp is called, because levelUp takes an int.
            request(s -> s.upLevel(), RightsCenterTasKView.class, (v, d) -> v.levelUp(d == null ? 0 : d));
        }

        public void getNextTaskInfoList() {
            request(s -> s.getNextTaskInfoList(), RightsCenterTasKView.class, RightsCenterTasKView::setNextTaskInfoData);
        }
    }

    /*购物车 下单 支付----------------------------------------------------------------------------------*/

    interface ShopCartView extends CommonView, OnRefreshListener {
        void setFav(List<GoodsListBean> list);

        void setData(ShopCartListBean bean);

        void deleteSuccess();

        void setCartSuccess();
    }

    class ShopCartPresenter extends CommonPresenter<ShopCartView> {
        public void shopList() {
            request(s -> s.shopList(), ShopCartView.class, ShopCartView::setData);
        }

        /*猜你喜欢*/
        public void favorite() {
            request(s -> s.favorite(), ShopCartView.class, ShopCartView::setFav);
        }

        public void delCart(String[] ids) {
            // deleteSuccess receives nothing from the reply, only the fact that it succeeded.
            request(s -> s.delCart(ids), ShopCartView.class, (v, d) -> v.deleteSuccess());
        }

        /*去结算: the chosen cart items*/
        public void setCartGoods(String[] ids) {
            request(s -> s.setCartGoods(ids), ShopCartView.class, (v, d) -> v.setCartSuccess());
        }
    }

    /**
     * One view interface serves every pay method; each PayPresenter call reaches only its own
     * callback.
     */
    interface PayListView extends CommonView {
        void onSuccess(List<PayListBean> list);

        void onAliPay(String sign);

        void onBalancePaySuccess();

        void onWxPay(WxPayBean bean);

        void onWxPay1(WxPayBean1 bean);

        void onYouthPay(YouthPayBean bean);

        void onYouthPaySuccess();
    }

    /**
     * The pay sheet's calls, shared by the screens that pay an order; replies go to a PayListView.
     */
    class PayPresenter<V> extends CommonPresenter<V> {
        /**
         * V is left open, so subclasses choose their own view type while every pay reply still
         * goes to PayListView; a screen must implement both interfaces to receive them.
         */
        public void payList() {
            request(s -> s.payList(), PayListView.class, PayListView::onSuccess);
        }

        /*小程序支付*/
        public void wxPay(String orderId, String orderSn) {
            request(s -> s.wxPay(orderId, orderSn), PayListView.class, PayListView::onWxPay);
        }

        /*微信app支付*/
        public void wxPay1(String orderId, String orderSn) {
            request(s -> s.wxPay1(orderId, orderSn), PayListView.class, PayListView::onWxPay1);
        }

        public void aliPay(String orderId, String orderSn) {
            request(s -> s.aliPay(orderId, orderSn), PayListView.class, PayListView::onAliPay);
        }

        public void youthPay(String orderId) {
            // Only the order id is sent, whereas the other pay calls also send the order sn.
            request(s -> s.youthPay(orderId), PayListView.class, PayListView::onYouthPay);
        }

        public void youthWxPay(String orderId, String orderSn) {
            // The reply data is dropped, and onYouthPaySuccess only signals success.
            request(s -> s.youthWxPay(orderId, orderSn), PayListView.class, (v, d) -> v.onYouthPaySuccess());
        }
    }

    /**
     * Extends GetUserInfoView, so userInfo on this presenter also reaches the order screen.
     */
    interface SubmitOrderView extends GetUserInfoView {
        void setData(SubmitOrderBean bean);

        void setAddress(AddressBean bean);

        void submitSuccess(SubmitOrderBean bean);

        void goodsCheckSuccess(GoodsCheckBean bean);
    }

    /**
     * Inherits the pay calls from PayPresenter, so the order screen can submit and pay through one
     * presenter if it also implements PayListView.
     */
    class SubmitOrderPresenter extends PayPresenter<SubmitOrderView> {
        /*addressId null: the default address*/
        public void getAddress(String addressId) {
            request(s -> s.getAddress(addressId), SubmitOrderView.class, SubmitOrderView::setAddress);
        }

        public void getOrderInfo(String goodsId, int goodsNum, String itemId, String promType, String promId, String act,
                                 String cid, String addressId) {
            // getOrderInfo and getOrderInfoByCart both end in setData, so the screen handles
            // either source the same way.
            request(s -> s.getOrderInfo(goodsId, goodsNum, itemId, promType, promId, act, cid, addressId),
                    SubmitOrderView.class, SubmitOrderView::setData);
        }

        public void getOrderInfoByCart(String action, String act, String addressId, String cid) {
            request(s -> s.getOrderInfoByCart(action, act, addressId, cid), SubmitOrderView.class, SubmitOrderView::setData);
        }

        /*是否可售: the server sends a notice only when the goods cannot be bought*/
        public void goodsCheck(String goodsId) {
            request(s -> s.goodsCheck(goodsId), SubmitOrderView.class, (v, d) -> {
                // Null replies are skipped, so goodsCheckSuccess never receives null.
                if (d != null) {
                    v.goodsCheckSuccess(d);
                }
            });
        }

        public void submitOrder(String addressId, String remark, String goodsId, int goodsNum, String itemId,
                                String promType, String promId, String cid) {
            // Buy-now and cart submissions both end in submitSuccess with a SubmitOrderBean, whose
            // order id and order sn are what the pay calls take.
            request(s -> s.submitOrder(addressId, remark, goodsId, goodsNum, itemId, promType, promId, cid),
                    SubmitOrderView.class, SubmitOrderView::submitSuccess);
        }

        public void submitOrderByCart(String addressId, String remark, String cid) {
            request(s -> s.submitOrderByCart(addressId, remark, cid), SubmitOrderView.class, SubmitOrderView::submitSuccess);
        }
    }

    interface MyWaitPayChunCodeListView extends GetUserInfoView {
        void setWaitPayChunCodeList(List<WaitPayChunCodeBean> list);
    }

    /**
     * Extends PayPresenter, so the list's screen also gets the pay calls.
     */
    class MyWaitChumCodePayListPresenter extends PayPresenter<MyWaitPayChunCodeListView> {
        public void getWaitPayChunCodeList() {
            request(s -> s.getWaitPayChunCodeList(), MyWaitPayChunCodeListView.class, MyWaitPayChunCodeListView::setWaitPayChunCodeList);
        }
    }

    interface MyChunCodeListView extends CommonView {
        void meageSuccess();
    }

    class MyChunCodeListPresenter extends CommonPresenter<MyChunCodeListView> {
        public void getList(int type, int status) {
            // type and status select the list, and mPage gives the page.
            doBaseListRequest(s -> s.getChunCodeList(type, status, mPage));
        }
    }

    /*地址---------------------------------------------------------------------------------------------*/

    interface AddressView extends CommonView {
        void freshView();
    }

    class AddressPresenter extends CommonPresenter<AddressView> {
        public void getList(String keyword) {
            // keyword filters the list, and mPage is sent as the page.
            doBaseListRequest(s -> s.getAddressList(keyword, mPage));
        }

        public void delAddress(String addressId) {
            // Deleting and setting the default both end in freshView, with the reply data dropped.
            request(s -> s.delAddress(addressId), AddressView.class, (v, d) -> v.freshView());
        }

        public void setDefault(String addressId) {
            request(s -> s.setDefault(addressId), AddressView.class, (v, d) -> v.freshView());
        }
    }

    interface EditAddressView extends CommonView {
        void addSuccess();

        void addLabelSuccess(String label);

        void setAddress(AddressBean bean);

        void setLabels(List<LabelBean> labels);

        void matchAddress(AutoAddressBean bean);

        void putDistrictList(List<DistrictBean> districtList);

        /*the region list is stored already*/
        void gutDistrictList();
    }

    class EditAddressPresenter extends CommonPresenter<EditAddressView> {
        public void getAddress(String addressId) {
            request(s -> s.getAddress(addressId), EditAddressView.class, EditAddressView::setAddress);
        }

        public void getLabelList() {
            request(s -> s.getLabelList(), EditAddressView.class, EditAddressView::setLabels);
        }

        /*省市区: fetched once, then read from ConfigSPManager*/
        public void getRegionJson() {
            // The cached list decides the path: a non-empty list means no request and a call to
            // gutDistrictList, while null or empty sends the region request to putDistrictList.
            // Nothing in this method stores the list, so if it is never saved elsewhere, every
            // call goes to the network.
            List<DistrictBean> stored = ConfigSPManager.getDistrictList();
            if (stored != null && !stored.isEmpty()) {
                // mView is tested here because this path bypasses request, which would otherwise
                // check the view.
                if (mView != null) {
                    mView.gutDistrictList();
                }
                return;
            }
            request(s -> s.getRegionJson(), EditAddressView.class, EditAddressView::putDistrictList);
        }

        /*智能识别*/
        public void matchAddress(String text) {
            // The free text is sent as given, and the parsed result goes to matchAddress.
            request(s -> s.matchAddress(text), EditAddressView.class, EditAddressView::matchAddress);
        }

        /*addressId null: a new address*/
        public void addAddress(String consignee, String provinceId, String cityId, String districtId, String address,
                               String mobile, String label, String addressId) {
            // Adding and editing both end in addSuccess, with the reply data dropped.
            request(s -> s.addAddress(consignee, provinceId, cityId, districtId, address, mobile, label, addressId),
                    EditAddressView.class, (v, d) -> v.addSuccess());
        }

        /**
         * labelId null adds a label, else renames it; a renamed tag's row (llAdd, tv), when given, shows the new name.
         */
        public void addLabel(String name, String labelId, LinearLayout llAdd, TextView tv) {
            // The widgets are changed in the deliver step, which runs on the main thread and only
            // while the view is still an EditAddressView; the lambda holds on to the row it was
            // given until the reply arrives.
            request(s -> s.addLabel(name, labelId), EditAddressView.class, (v, d) -> {
                if (llAdd != null) {
                    llAdd.setVisibility(View.GONE);
                }
                if (tv != null) {
                    tv.setText(name);
                    tv.setVisibility(View.VISIBLE);
                }
                // addLabelSuccess runs after the row is updated, with the name that was sent
                // rather than a name from the reply.
                v.addLabelSuccess(name);
            });
        }
    }

    /*订单 售后----------------------------------------------------------------------------------------*/

    interface OrderListView extends GetUserInfoView {
        void onSuccess();

        void refundSuccess();
    }

    /**
     * Extends PayPresenter, so order rows can be paid through the same presenter.
     */
    class OrderListPresenter extends PayPresenter<OrderListView> {
        public void getList(int type) {
            // type selects the order list, and mPage supplies the page.
            doBaseListRequest(s -> s.getOrderList(type, mPage));
        }

        /*提醒发货: the server's message is shown*/
        public void remind(String orderId) {
            // Subscribes directly instead of going through request, so the toast shows whatever
            // type the view has; the post loading view still comes from mView.
            doListRequest(s -> s.remind(orderId)).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> response, Object data, int currentPage) {
                    ToastUtils.showShort(response.getMsg());
                }
            });
        }

        public void cancelOrder(String orderId) {
            // Cancel, confirm, delete and address change all end in onSuccess, so the list cannot
            // tell them apart from the callback.
            request(s -> s.cancelOrder(orderId), OrderListView.class, (v, d) -> v.onSuccess());
        }

        public void confirmOrder(String orderId) {
            request(s -> s.confirmOrder(orderId), OrderListView.class, (v, d) -> v.onSuccess());
        }

        public void delOrder(String orderId) {
            request(s -> s.delOrder(orderId), OrderListView.class, (v, d) -> v.onSuccess());
        }

        public void resetAddress(String orderId, String consignee, String mobile, String provinceId, String cityId,
                                 String districtId, String address) {
            request(s -> s.resetAddress(orderId, consignee, mobile, provinceId, cityId, districtId, address),
                    OrderListView.class, (v, d) -> v.onSuccess());
        }
    }

    interface OrderDetailView extends GetUserInfoView {
        void setFav(List<GoodsListBean> list);

        void setData(OrderDetailBean bean);

        /*the order changed on the server: reload it*/
        void refundSuccess();

        void wxPaySuccess();

        void onSuccess();
    }

    interface LogisticsView extends CommonView {
        void setLogistics(LogisticsBean bean);
    }

    interface ApplyInvoiceNoView extends CommonView {
        void submitSuccess();
    }

    /**
     * Mirrors the list's order actions but reports to OrderDetailView, while logistics and return
     * shipping replies go to their own view interfaces.
     */
    class OrderDetailPresenter extends PayPresenter<OrderDetailView> {
        public void getOrderDetail(String orderId) {
            request(s -> s.getOrderDetail(orderId), OrderDetailView.class, OrderDetailView::setData);
        }

        public void getLogistics(String orderId) {
            // The reply goes to a LogisticsView, not to OrderDetailView, so the detail screen
            // receives it only if it implements both.
            request(s -> s.getLogistics(orderId), LogisticsView.class, LogisticsView::setLogistics);
        }

        public void cancelOrder(String orderId) {
            // The same set of order actions as OrderListPresenter, reported here through
            // OrderDetailView.onSuccess.
            request(s -> s.cancelOrder(orderId), OrderDetailView.class, (v, d) -> v.onSuccess());
        }

        public void confirmOrder(String orderId) {
            request(s -> s.confirmOrder(orderId), OrderDetailView.class, (v, d) -> v.onSuccess());
        }

        public void delOrder(String orderId) {
            request(s -> s.delOrder(orderId), OrderDetailView.class, (v, d) -> v.onSuccess());
        }

        public void resetAddress(String orderId, String consignee, String mobile, String provinceId, String cityId,
                                 String districtId, String address) {
            request(s -> s.resetAddress(orderId, consignee, mobile, provinceId, cityId, districtId, address),
                    OrderDetailView.class, (v, d) -> v.onSuccess());
        }

        /*开票: the detail is reloaded to show it*/
        public void applyInvoice(String orderId, String title, String taxNo, String receiver, String email) {
            request(s -> s.applyInvoice(orderId, title, taxNo, receiver, email), OrderDetailView.class, (v, d) -> v.refundSuccess());
        }

        /*售后寄回信息*/
        public void applyInvoiceNo(String orderId, String expressCompany, String expressCode, double expressPrice,
                                   String aliPayName, String aliPayAccount) {
            // Reports to ApplyInvoiceNoView; the arguments after orderId match
            // DialogAddLogisticsInterface.addLogistics.
            request(s -> s.applyInvoiceNo(orderId, expressCompany, expressCode, expressPrice, aliPayName, aliPayAccount),
                    ApplyInvoiceNoView.class, (v, d) -> v.submitSuccess());
        }
    }

    interface RefreshView extends CommonView {
        void onSuccess();
    }

    /**
     * Reuses the order list request with its own type, and a deletion ends in
     * RefreshView.onSuccess.
     */
    class RefundPresenter extends CommonPresenter<RefreshView> {
        public void getList(int type) {
            doBaseListRequest(s -> s.getOrderList(type, mPage));
        }

        public void delOrder(String orderId) {
            request(s -> s.delOrder(orderId), RefreshView.class, (v, d) -> v.onSuccess());
        }
    }

    interface RefundApplyView extends CommonView {
        void submitSuccess();
    }

    interface AfterSaleView extends CommonView {
        void onRefundReason(List<AfterSaleApplyTypeBean> list);

        void onGoodsStatus(List<AfterSaleApplyTypeBean> list);
    }

    class RefundApplyPresenter extends CommonPresenter<RefundApplyView> {
        /*未发货退款*/
        public void submitRefund(String orderId, String reason, String amount, String explain, String phone) {
            // amount is a String sent as given, and submitSuccess gets no data.
            request(s -> s.submitRefund(orderId, reason, amount, explain, phone), RefundApplyView.class, (v, d) -> v.submitSuccess());
        }

        /*售后申请: imageUrls null when no photo*/
        public void aftersaleApply(String orderId, int goodsStatus, int type, int reasonId, String explain, List<String> imageUrls) {
            // Both refund paths end in submitSuccess, with the reply dropped.
            request(s -> s.aftersaleApply(orderId, goodsStatus, type, reasonId, explain, imageUrls),
                    RefundApplyView.class, (v, d) -> v.submitSuccess());
        }

        public void getGoodsStatus(int type) {
            // Goes to AfterSaleView, not RefundApplyView, so the screen must implement both to
            // receive the options.
            request(s -> s.getGoodsStatus(type), AfterSaleView.class, AfterSaleView::onGoodsStatus);
        }

        public void getRefundReason(int type, int goodsStatus) {
            request(s -> s.getRefundReason(type, goodsStatus), AfterSaleView.class, AfterSaleView::onRefundReason);
        }

        public void getRefundReason2(int type) {
            // Works like getRefundReason, with goodsStatus passed as null.
            request(s -> s.getRefundReason(type, null), AfterSaleView.class, AfterSaleView::onRefundReason);
        }
    }

    /**
     * Extends GetPicInfoView, so uploadImg on this presenter reports each uploaded image to the
     * evaluate screen.
     */
    interface EvaluateView extends GetPicInfoView {
        void evaluateSuccess();
    }

    class EvaluatePresenter extends CommonPresenter<EvaluateView> {
        /*评价: imageUrls null when no photo*/
        public void evaluate(String orderId, float goodsRank, String content, List<String> imageUrls) {
            // goodsRank is a float sent as given; the reply is dropped and evaluateSuccess is
            // called.
            request(s -> s.addComment(orderId, goodsRank, content, imageUrls), EvaluateView.class, (v, d) -> v.evaluateSuccess());
        }
    }

    /*我的 收益 团队-----------------------------------------------------------------------------------*/

    interface ContributionView extends CommonView {
        void setCommission(CommissionBean bean);

        void setFee(FeeBean bean);

        void setWeekFee(WeekFeeBean bean);

        void setMonthFee(MonthFeeBean bean);

        void buttonEnable();

        void buttonDisenable();

        void settleSuccess();
    }

    class ContributionPresenter extends CommonPresenter<ContributionView> {
        public void getCommission() {
            request(s -> s.getCommission(), ContributionView.class, ContributionView::setCommission);
        }

        public void getFee() {
            // Commission and the total, weekly and monthly fees are four separate requests, each
            // with its own setter.
            request(s -> s.getFee(), ContributionView.class, ContributionView::setFee);
        }

        public void getWeekFee() {
            request(s -> s.getWeekFee(), ContributionView.class, ContributionView::setWeekFee);
        }

        public void getMonthFee() {
            request(s -> s.getMonthFee(), ContributionView.class, ContributionView::setMonthFee);
        }

        /*type "week"/"month": status 1 can be settled now*/
        public void checkoutFeeStatus(String type) {
            request(s -> s.checkoutFeeStatus(type), ContributionView.class, (v, status) -> {
                // status is compared with 1 only after a null check, because it unboxes: 1 enables
                // the button, 0 or null disables it, and a failed request also disables it after
                // the base error handling.
                if (status != null && status == 1) {
                    v.buttonEnable();
                } else {
                    v.buttonDisenable();
                }
            }, (v, msg, code) -> v.buttonDisenable());
        }

        /*结算*/
        public void checkoutFee(String type) {
            // Settling reports settleSuccess with no data, and the button state is not changed
            // here.
            request(s -> s.checkoutFee(type), ContributionView.class, (v, d) -> v.settleSuccess());
        }
    }

    interface MyFansView extends CommonView {
        void setData(MyFansBean bean);
    }

    class MyFansPresenter extends CommonPresenter<MyFansView> {
        public void getMyFans(String keyword) {
            // keyword filters the fans, and the whole reply goes to setData at once rather than
            // page by page.
            request(s -> s.getMyFans(keyword), MyFansView.class, MyFansView::setData);
        }
    }

    interface MyTeamView extends CommonView {
    }

    /**
     * Adds nothing; getAllTeamCount and getPerDayCount come from CommonPresenter and report to
     * MyTeamMembersView.
     */
    class MyTeamPresenter extends CommonPresenter<MyTeamView> {
    }

    interface MyWalletView extends CommonView {
        void setData(MyWalletBean bean);
    }

    class MyWalletPresenter extends CommonPresenter<MyWalletView> {
        public void getMyWallet() {
            request(s -> s.getMyWallet(), MyWalletView.class, MyWalletView::setData);
        }
    }

    /**
     * Extends GetUserInfoView, so the withdraw screen can reload user info through the same
     * presenter.
     */
    interface WithdrawView extends GetUserInfoView {
        void onSuccess();
    }

    class WithdrawPresenter extends CommonPresenter<WithdrawView> {
        public void withdraw(String money) {
            // money is a String sent as given, and onSuccess gets no data.
            request(s -> s.withdraw(money), WithdrawView.class, (v, d) -> v.onSuccess());
        }
    }

    /*个人资料 安全-------------------------------------------------------------------------------------*/

    interface BindingBankView extends CommonView {
        /*id 0: no card bound*/
        void getCardListInfo(CardListBean bean);
    }

    class BindingBankPresenter extends CommonPresenter<BindingBankView> {
        public void getCardList() {
            request(s -> s.getCardList(), BindingBankView.class, BindingBankView::getCardListInfo);
        }

        /*解绑, then the card info is fetched again*/
        public void unBindCardInfo(int id) {
            // On success the deliver step calls getCardList, so a second request reloads the card;
            // if the view is no longer a BindingBankView, that reload never starts.
            request(s -> s.unBindCardInfo(id), BindingBankView.class, (v, d) -> getCardList());
        }
    }

    interface RealAuthenticationView extends CommonView {
        void onSuccess();
    }

    class RealAuthenticationPresenter extends CommonPresenter<RealAuthenticationView> {
        public void submitUserAuthInfo(String name, String idCard, String frontImg, String backImg) {
            // All four values are sent as given, and onSuccess gets no data.
            request(s -> s.submitUserAuthInfo(name, idCard, frontImg, backImg), RealAuthenticationView.class, (v, d) -> v.onSuccess());
        }
    }

    interface ReplacePhoneNumberView extends CommonView {
        void onVerifyOldMobileSuccess();

        void onVerifyNewMobileSuccess();
    }

    class ReplacePhoneNumberPresenter extends CommonPresenter<ReplacePhoneNumberView> {
        public void verifyOldMobile(String phone, String code, int scene) {
            // Checking the old number and changing to the new one are two separate requests, each
            // with its own success callback.
            request(s -> s.verifyOldMobile(phone, code, scene), ReplacePhoneNumberView.class, (v, d) -> v.onVerifyOldMobileSuccess());
        }

        public void changeMobile(String code, String phone, int scene, String oldPhone, String oldCode) {
            // The old phone and its code are sent again together with the new ones.
            request(s -> s.changeMobile(code, phone, scene, oldPhone, oldCode), ReplacePhoneNumberView.class,
                    (v, d) -> v.onVerifyNewMobileSuccess());
        }
    }

    /**
     * Also a ValidateCodeSucceed, so sendCode and sendMsg on this presenter report to it.
     */
    interface SetLoginPawdView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    class SetLoginPawdPresenter extends CommonPresenter<SetLoginPawdView> {
        public void setUserLoginPass(String code, String password) {
            // The code received earlier goes with the new password, and onSuccess gets no data.
            request(s -> s.setUserLoginPass(code, password), SetLoginPawdView.class, (v, d) -> v.onSuccess());
        }
    }

    /**
     * Mixes in the same interfaces as SetLoginPawdView, for the pay password.
     */
    interface SetPayPasswordView extends CommonView, ValidateCodeSucceed {
        void onSuccess();
    }

    class SetPayPasswordPresenter extends CommonPresenter<SetPayPasswordView> {
        public void setUserPass(String code, String password) {
            // Same flow as setUserLoginPass: code and new password are sent, and onSuccess gets no
            // data.
            request(s -> s.setUserPass(code, password), SetPayPasswordView.class, (v, d) -> v.onSuccess());
        }
    }

    interface SetPersonalDataView extends CommonView {
        void getData(UserInfoBean bean);

        void onSuccess();
    }

    class SetPersonalDataPresenter extends CommonPresenter<SetPersonalDataView> {
        /**
         * Overrides userInfo so the reply goes to getData; this presenter's userInfo never calls
         * setUserInfo, even when the view implements GetUserInfoView.
         */
        @Override
        public void userInfo() {
            request(s -> s.userInfo(User.getToken()), SetPersonalDataView.class, SetPersonalDataView::getData);
        }

        /*only the non-null values change*/
        public void updaterInfo(String headPic, String nickname, String birthday, int sex, String wxQrcode) {
            request(s -> s.updaterInfo(headPic, nickname, birthday, sex, wxQrcode), SetPersonalDataView.class, (v, d) -> v.onSuccess());
        }
    }
}
