/*
 * Gathers the requests of many mine pages on one presenter, so its view type is only CommonView.
 * Single results go through request, which is given the view interface that receives them and a
 * method reference on that interface. Paged lists go through doBaseListRequest with the
 * presenter's mPage. Each page chooses which callbacks it gets by which of DataView, SuccessView
 * or LogisticsView it implements.
 */
package com.belveren.component.biz.mine;

import com.belveren.module_base.mvp.MvpContract;

/**
 * Requests of the mine pages (logistics, help, footprints, favourites, account, teacher, reward,
 * bank card, contribution tasks). Like CommonPresenter's calls, a reply reaches the view only when
 * it implements the interface that owns the callback.
 */
@SuppressWarnings("unchecked")
public class MinePresenter extends MvpContract.CommonPresenter<MvpContract.CommonView> {

    /*the one thing the page shows*/
    public interface DataView<T> extends MvpContract.CommonView {
        /**
         * Each page picks its own T, for example List<HelpCenterBean.HelpCenterBean1> for the help
         * center or String for help detail.
         */
        void setData(T data);
    }

    /*the page's action went through*/
    public interface SuccessView extends MvpContract.CommonView {
        void onSuccess();
    }

    /*物流*/
    public void getLogistics(String orderId) {
        request(s -> s.getLogistics(orderId), MvpContract.LogisticsView.class, MvpContract.LogisticsView::setLogistics);
    }

    /*帮助中心*/
    public void getHelpCenter() {
        // DataView.class is raw, which is why the class suppresses unchecked warnings: the reply
        // type is not checked against the page's T here, so a page must implement DataView with
        // the type this request returns.
        request(s -> s.getHelpCenter(), DataView.class, DataView::setData);
    }

    public void getHelpDetail(int cid) {
        request(s -> s.getHelpDetail(cid), DataView.class, DataView::setData);
    }

    /*我的看点*/
    public void getLookMark() {
        request(s -> s.getLookMark(), DataView.class, DataView::setData);
    }

    public void delLookMark(String[] goodsIds) {
        // The reply data d is ignored; only success reaches the view.
        request(s -> s.delLookMark(goodsIds), SuccessView.class, (v, d) -> v.onSuccess());
    }

    /*商品收藏*/
    public void getGoodsCollect() {
        // The page number is read from mPage when the request is built; GoodsCollectActivity calls
        // this from onPageLoad.
        doBaseListRequest(s -> s.getGoodsCollect(mPage));
    }

    public void delGoodsCollect(String[] collectIds) {
        request(s -> s.delGoodsCollect(collectIds), SuccessView.class, (v, d) -> v.onSuccess());
    }

    /*我的账户*/
    public void getUserAccount() {
        request(s -> s.getUserAccount(), DataView.class, DataView::setData);
    }

    public void getAccountLog() {
        // Paged like the goods collection; MyAccountActivity calls it for every page it loads.
        doBaseListRequest(s -> s.getAccountLog(mPage));
    }

    /*我的导师*/
    public void getMyTeacher() {
        request(s -> s.getMyTeacher(), DataView.class, DataView::setData);
    }

    /*我的奖励*/
    public void getRewardOrder() {
        doBaseListRequest(s -> s.getRewardOrder(mPage));
    }

    /*添加银行卡*/
    public void addCardInfo(String bankName, String account) {
        request(s -> s.addCardInfo(bankName, account), SuccessView.class, (v, d) -> v.onSuccess());
    }

    /*贡献值任务*/
    public void getPicList() {
        request(s -> s.getPicList(), DataView.class, DataView::setData);
    }
}
