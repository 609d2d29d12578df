/*
 * Holds the view contracts and presenters for the balance screens: security verification, balance
 * and spending detail, identity upload with ID-card recognition, cash-out with SMS and password
 * checks, and switching or binding the payout bank card. Each public presenter method sends one
 * service request through a helper inherited from MvpContract.CommonPresenter. It attaches a
 * PostLoadingCallback whose onSuccess and onError hand the outcome to mView, the view type given
 * as the presenter's type parameter. All requests except the agreement lookup send
 * User.getToken(), and many also send the constant strings "1.0" and "android". The presenters
 * declare no fields of their own; paging reads the inherited mPage.
 */
package com.belveren.component.biz.mine.coins.mvp;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.coin.AutoBankCard;
import com.belveren.module_base.bean.coin.AutoRecognitionBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.bean.coin.SmallChangeBean;
import com.belveren.module_base.bean.coin.SmallChangeDetail;
import com.belveren.module_base.bean.coin.VerifyBean;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * 小金库mvp接口
 */
public interface MvpCoins {

    //安全认证---------------------------------------------------------------------------------------
    /*presenter*/
    class SecurityVerifyPresenter extends MvpContract.CommonPresenter<ISecurityVerifyInfoView> {
        /*开始认证*/
        public void onStartVerify() {
            // Only the token is sent, and the reply is decoded as a VerifyBean.
            doListRequest(service -> service.onStartVerify(User.getToken()))
                    .subscribe(new PostLoadingCallback<VerifyBean>() {
                        @Override
                        protected void onSuccess(NetBean<VerifyBean> response, VerifyBean bn, int currentPage) {
                            // A success whose payload is null calls nothing on the view, so the
                            // screen gets neither the success nor the failure callback for that
                            // request.
                            if (bn != null)
                                mView.onSecurityVerifySuccess(bn);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            // This override does not call super, so the inherited error handling
                            // is skipped and the view alone reports the message and code.
                            mView.onSecurityVerifyFailure(err, code);
                        }
                    });
        }
    }

    /*view*/
    interface ISecurityVerifyInfoView extends MvpContract.CommonView {
        /**
         * Reached only from the onError path of SecurityVerifyPresenter.onStartVerify, with the
         * raw server message and code.
         */
        void onSecurityVerifyFailure(String err, int code);

        void onSecurityVerifySuccess(VerifyBean verifyBean);
    }

    //小金库-------------------------------------------------------------------------------------
    /*view*/
    interface ISmallChangeView extends MvpContract.CommonView {
        /**
         * Can receive null, because getSmallData forwards the payload without checking it.
         */
        void getSmallChangeData(SmallChangeBean smallChangeData);

        void getAmountDetailList(List<SmallChangeDetail> detailList);

        void getUserInfo(UserInfoBean userInfo);
    }

    /*presenter*/
    class SmallChangePresenter extends MvpContract.CommonPresenter<ISmallChangeView> {
        /*获取小金库信息*/
        public void getSmallData() {
            // The balance payload goes to the view unchecked. Errors are not overridden here, so
            // the inherited PostLoadingCallback.onError handles them.
            doListRequest(service -> service.getSmallChange(User.getToken())).
                    subscribe(new PostLoadingCallback<SmallChangeBean>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> response, SmallChangeBean bn, int currentPage) {
                            mView.getSmallChangeData(bn);
                        }
                    });
        }


        /*小金库消费明细*/
        public void getAmountDetail(String type, String status, String beginTime, String endTime) {
            // Unlike the other methods, this one subscribes to nothing. The filters and the
            // inherited page number mPage go straight into doBaseListRequest. Because mPage is a
            // field, the lambda reads its value when the request function runs, not when
            // getAmountDetail is called.
            doBaseListRequest(service -> service.getAmountDetail(User.getToken(), "1.0", "android", type, status, beginTime, endTime, mPage));
        }

        /*用户信息*/
        public void getUserInfo() {
            // This is the same userInfo request that CashOutPresenter.userInfo and
            // BindBankPresenter.getUserInfo send. The payload reaches the view without a null
            // check.
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class).subscribe(new PostLoadingCallback<UserInfoBean>() {
                @Override
                protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean bn, int currentPage) {
                    mView.getUserInfo(bn);
                }
            });
        }

    }

    //小金库验证---------------------------------------------------------------------------------------
    /*view*/
    interface IVerifyView extends MvpContract.CommonView {
        /**
         * Receives the whole NetBean rather than its payload, so the view can read the server
         * message after a successful upload.
         */
        void getVerifySuccess(NetBean<Object> bean);

        /**
         * Shared by the front and back ID-card recognition calls. A null argument means the
         * recognition request failed, so implementations must handle null.
         */
        void AutoSuccess(AutoRecognitionBean autoRecognitionBean);

        /**
         * Gets the full NetBean<String>. Its payload is not checked before delivery, only the
         * envelope.
         */
        void openLink(NetBean<String> bean);
    }

    /*presenter*/
    class VerifyPresenter extends MvpContract.CommonPresenter<IVerifyView> {

        /*上传认证資訊*/
        public void upLoadVerifyData(String name, String idNumber, String fornIdCardNumber, String backIdCardNumber, String faceImage, String bankNumber) {
            // The six strings follow the token and the two constants in this exact argument order,
            // so reordering the parameters here changes what the service receives.
            doEntityRequest(service -> service.getVerifyData(User.getToken(), "1.0", "android", name, idNumber, fornIdCardNumber, backIdCardNumber, faceImage, bankNumber), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            // The server message is logged before the view is told. On failure,
                            // the onError below runs the inherited handling and logs, but calls no
                            // IVerifyView method.
                            Log.e("onSuccess", bean.getMsg());
                            mView.getVerifySuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            super.onError(err, code);
                            Log.e("onError", err);
                        }
                    });
        }

        /*身份证识别相关 正面*/
        public void getIDCardRecognition(String imgData) {
            // Sends the image data as a string. Success and failure both end in AutoSuccess, with
            // null marking failure.
            doEntityRequest(service -> service.getIDCardRecognition(User.getToken(), "1.0", "android", imgData), AutoRecognitionBean.class)
                    .subscribe(new PostLoadingCallback<AutoRecognitionBean>() {
                        @Override
                        protected void onSuccess(NetBean<AutoRecognitionBean> bean, AutoRecognitionBean bn, int currentPage) {
                            // A successful response with a null payload produces no callback. This
                            // differs from onError, which calls AutoSuccess(null).
                            if (bn != null)
                                mView.AutoSuccess(bn);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            Log.e("onError", err);
                            // Error details are only logged. The view learns of the failure solely
                            // through the null argument, and the inherited onError is not run.
                            mView.AutoSuccess(null);
                        }
                    });
        }

        /*身份证识别相关 反面*/
        public void getIDCardRecognitionBack(String imgData) {
            // Same flow as getIDCardRecognition against the back-side service. Both sides call the
            // same AutoSuccess method, so a view that asks for both needs its own way to pair each
            // reply with its request.
            doEntityRequest(service -> service.getIDCardRecognitionBack(User.getToken(), "1.0", "android", imgData), AutoRecognitionBean.class)
                    .subscribe(new PostLoadingCallback<AutoRecognitionBean>() {
                        @Override
                        protected void onSuccess(NetBean<AutoRecognitionBean> bean, AutoRecognitionBean bn, int currentPage) {
                            if (bn != null)
                                mView.AutoSuccess(bn);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            Log.e("onError", err);
                            mView.AutoSuccess(null);
                        }
                    });
        }

        /*打开协议*/
        public void openAgree(int type) {
            // The only request here that sends no token; the int type is passed through unchanged.
            // The check is on the envelope response, not the payload bo, so a success with a null
            // payload still reaches openLink.
            doEntityRequest(service -> service.agreement(type), String.class).subscribe(new PostLoadingCallback<String>() {
                @Override
                protected void onSuccess(NetBean<String> response, String bo, int currentPage) {
                    if (response != null)
                        mView.openLink(response);

                }
            });
        }

    }

    //小金库提领---------------------------------------------------------------------------------------
    /*view*/
    interface ICashOutView extends MvpContract.CommonView {
        /**
         * Same contract as ISmallChangeView.getSmallChangeData, fed by
         * CashOutPresenter.getSmallData with an unchecked payload.
         */
        void getSmallChangeData(SmallChangeBean smallChangeData);

        /**
         * Receives the list exactly as decoded, with no null or empty check in getBankListData.
         */
        void getBankListData(List<BankBeans> bankList);

        /*todo:未绑定*/
        void onStartBindBank(String err, int code);

        //验证簡訊提領
        void onVerifySMSSuccess(NetBean<Object> bn);

        /**
         * Paired with onVerifySMSSuccess for the SMS request sent by
         * CashOutPresenter.onVerifyUserInfo.
         */
        void onVerifySMSFailure(String err, int code);

        //提領
        void onCashOutSuccess(NetBean<Object> bn);

        /**
         * Receives the message and code from a failed cash-out request. The inherited error
         * handler does not run for that request.
         */
        void onCashOutFailure(String err, int code);

        /**
         * Fed by CashOutPresenter.userInfo, not by a method named getUserInfo.
         */
        void getUserInfo(UserInfoBean userInfo);

        //提領密碼驗證
        void onCashOutVerifyPwSuccess(NetBean<Object> bn);

        /**
         * Paired with onCashOutVerifyPwSuccess for the password check in getCashOutStatus.
         */
        void onCashOutVerifyPwFailure(String err, int code);
    }

    /*presenter*/
    class CashOutPresenter extends MvpContract.CommonPresenter<ICashOutView> {

        /*获取小金库信息*/
        public void getSmallData() {
            // Same request and unchecked forwarding as SmallChangePresenter.getSmallData,
            // delivered to ICashOutView instead.
            doListRequest(service -> service.getSmallChange(User.getToken())).
                    subscribe(new PostLoadingCallback<SmallChangeBean>() {
                        @Override
                        protected void onSuccess(NetBean<SmallChangeBean> response, SmallChangeBean bn, int currentPage) {
                            mView.getSmallChangeData(bn);
                        }
                    });
        }


        /*银行列表*/
        public void getBankListData() {
            // Fetches the token holder's bank cards.
            doListRequest(service -> service.getBankList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<BankBeans>>() {
                        @Override
                        protected void onSuccess(NetBean<List<BankBeans>> response, List<BankBeans> bn, int currentPage) {
                            mView.getBankListData(bn);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            Log.e("getBankListData", err);
                            // Every failure, whatever its code, goes to onStartBindBank, so the
                            // view gets err and code to decide whether the failure means no card
                            // is bound.
                            mView.onStartBindBank(err, code);
                        }
                    });
        }


        /*发送短信验证码: scene and phone, the same service call as verifyUserInfo*/
        public void onVerifyUserInfo(String scene, String phone) {
            // The success or failure is delivered to the view before the log line, so a problem
            // inside logging cannot stop the callback.
            doListRequest(service -> service.onVerifyUserInfo(User.getToken(), "1.0", "android", scene, phone))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bn, Object bean, int currentPage) {
                            mView.onVerifySMSSuccess(bn);
                            Log.e("onSuccess", bn.getMsg());
                        }

                        @Override
                        protected void onError(String err, int code) {
                            mView.onVerifySMSFailure(err, code);
                            Log.e("onError", err);
                        }
                    });
        }

        /*提领*/
        public void getCashOutData(String money, String bankId, String verifyCode) {
            // The amount and bank id are sent as strings with the SMS verification code.
            doEntityRequest(service -> service.getCashOut(User.getToken(), "1.0", "android", money, bankId, verifyCode), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onCashOutSuccess(bean);
                            Log.e("CashOutPresenter", bean.getMsg());
                        }

                        @Override
                        protected void onError(String err, int code) {
                            // The failure goes only to the view, because super.onError is not
                            // called.
                            mView.onCashOutFailure(err, code);
                        }
                    });
        }

        //提领密码验证
        public void getCashOutStatus(String pw) {
            // Sends the entered cash-out password for checking. The outcome reaches the view
            // through onCashOutVerifyPwSuccess or onCashOutVerifyPwFailure.
            doEntityRequest(service -> service.onVerifyCashOutPw(User.getToken(), "1.0", "android", pw), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onCashOutVerifyPwSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            mView.onCashOutVerifyPwFailure(err, code);
                        }
                    });
        }

        /*用户信息*/
        @Override
        public void userInfo() {
            // @Override means a supertype declares userInfo(), so a caller holding the base
            // presenter type reaches this body, which ends in ICashOutView.getUserInfo.
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean bn, int currentPage) {
                            mView.getUserInfo(bn);

                        }
                    });
        }
    }

    //小金库【提领】---------------------------------------------------------------------------------------
    /**
     * view
     */
    interface ICashOutCheckCodeView extends MvpContract.CommonView {
        /**
         * Each success callback receives the whole NetBean, so the view can read the server
         * message.
         */
        void onCheckCodeSuccess(NetBean<Object> bn);

        void onCheckCodeFailure(String err, int code);

        void onCheckPhoneSuccess(NetBean<Object> bn);

        void onCheckPhoneFailure(String err, int code);
    }

    /**
     * Handles the checks made before the cash-out password is changed: validating the SMS code and
     * sending the SMS.
     */
    class CashOutCheckCodePresenter extends MvpContract.CommonPresenter<ICashOutCheckCodeView> {
        //验证修改提领密码验证码
        public void onCheckCode(String verifyCode) {
            // Uses the onCheckChangePwCode service, not the onCheckCode service used by
            // VerifyUserInfoPresenter.checkCode.
            doEntityRequest(service -> service.onCheckChangePwCode(User.getToken(), "1.0", "android", verifyCode), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onCheckCodeSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            mView.onCheckCodeFailure(err, code);
                        }
                    });
        }

        //[提领]短信验证
        public void onCheckPhone(String scene, String phone) {
            // The scene and phone are sent to trigger the SMS. The outcome reaches the view
            // through onCheckPhoneSuccess or onCheckPhoneFailure.
            doEntityRequest(service -> service.sendMsg(User.getToken(), "1.0", "android", scene, phone), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        // Forwards the full response envelope without checking its payload.
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onCheckPhoneSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            mView.onCheckPhoneFailure(err, code);
                        }
                    });
        }
    }


    //小金库【修改提领密码】---------------------------------------------------------------------------------------
    /**
     * view
     */
    interface ICashOutChangePwView extends MvpContract.CommonView {
        /**
         * Called once changeCashOutPw's request succeeds.
         */
        void onChangePwSuccess(NetBean<Object> bn);

        /**
         * Receives the server message and code. CashOutChangePwPresenter skips the inherited error
         * handler.
         */
        void onChangePwFailure(String err, int code);
    }

    class CashOutChangePwPresenter extends MvpContract.CommonPresenter<ICashOutChangePwView> {
        /**
         * The new password and its repeat are both sent as given. This method does not compare
         * them, so any mismatch is reported back through the failure callback.
         */
        public void changeCashOutPw(String verifyCode, String newCashOutPw, String reCashOutPw) {
            // verifyCode goes first after the constants, then the two password fields in parameter
            // order.
            doEntityRequest(service -> service.changeCashOutPw(User.getToken(), "1.0", "android", verifyCode, newCashOutPw, reCashOutPw), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onChangePwSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            mView.onChangePwFailure(err, code);
                        }
                    });
        }


    }

    //小金库【切换提领银行卡】---------------------------------------------------------------------------------------
    /**
     * view
     */
    interface IBankListView extends MvpContract.CommonView {
        /**
         * Can receive null or an empty list, since BankListPresenter forwards the payload
         * unchecked.
         */
        void getBankListData(List<BankBeans> bankList);

        void onChangeBank(NetBean<Object> bn);

    }

    /**
     * Loads the selectable cards and switches the active payout card.
     */
    class BankListPresenter extends MvpContract.CommonPresenter<IBankListView> {
        public void getBankListData() {
            // Unlike CashOutPresenter.getBankListData, errors are not overridden here, so the
            // inherited onError handles them and no IBankListView method is called.
            doListRequest(service -> service.getBankList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<BankBeans>>() {
                        @Override
                        protected void onSuccess(NetBean<List<BankBeans>> response, List<BankBeans> bn, int currentPage) {
                            mView.getBankListData(bn);
                            // String.valueOf turns a null list into the text "null" instead of
                            // throwing.
                            Log.e("getBankListData", String.valueOf(bn));
                        }

                    });
        }

        /**
         * The bank id travels as a string, unlike the int used when binding a card.
         */
        public void onChangeBankCard(String bankId) {
            doEntityRequest(service -> service.onChangeBankCard(User.getToken(), "1.0", "android", bankId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            Log.e("onChangeBankCard", bean.getMsg());
                            mView.onChangeBank(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            // The inherited handling runs first, then the error is logged.
                            // onChangeBank fires only on success.
                            super.onError(err, code);
                            Log.e("onChangeBankCard", err);

                        }
                    });
        }
    }

    //小金库【绑定提领银行卡】---------------------------------------------------------------------------------------
    /**
     * view
     */
    interface IBindBankView extends MvpContract.CommonView, MvpContract.ValidateCodeSucceed {
        /*绑定成功*/
        void onBindBankSuccess(NetBean<Object> bn);

        /**
         * Receives the message and code when binding fails. Both are also logged before the view
         * is told.
         */
        void onBindBankFailure(String err, int code);

        /*扫描银行卡成功*/
        void onScanSuccess(AutoBankCard bankCard);

        /*扫描银行卡错误*/
        void onScanFailure(String err, int code);

        /*认证成功*/
        void onVerifySuccess(VerifyBean verifyBean);


        /*用户信息*/
        void getUserInfo(UserInfoBean userInfo);
    }

    /**
     * Drives the bind-card screen: binding, starting verification, recognizing a card image and
     * loading user info. Its view also implements MvpContract.ValidateCodeSucceed.
     */
    class BindBankPresenter extends MvpContract.CommonPresenter<IBindBankView> {
        /*绑定银行卡*/
        public void onBindBankCard(String bankName, String realName, String bankNo, String phone, String smsCode, int bankId, String cashOutPw, String reCashOutPw) {
            // bankId (the card being changed, 0 for a new one) goes out as an int, unlike the
            // string bankId used when switching cards.
            doEntityRequest(service -> service.onBindBankCard(User.getToken(), "1.0", "android", bankName, realName, bankNo, phone, smsCode, bankId, cashOutPw, reCashOutPw), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        // Logs the server message with LogUtils, then passes the full envelope to
                        // the view.
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            LogUtils.e("onBindBankCard", "成功信息= " + bean.getMsg());
                            mView.onBindBankSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            LogUtils.e("onBindBankCard", "错误信息= " + err);
                            mView.onBindBankFailure(err, code);
                        }
                    });
        }

        /*开始认证*/
        public void onStartVerify() {
            // Same start-verification request as SecurityVerifyPresenter.onStartVerify. Here only
            // a non-null VerifyBean is forwarded, through onVerifySuccess.
            doListRequest(service -> service.onStartVerify(User.getToken()))
                    .subscribe(new PostLoadingCallback<VerifyBean>() {

                        @Override
                        protected void onSuccess(NetBean<VerifyBean> response, VerifyBean bn, int currentPage) {
                            if (bn != null)
                                mView.onVerifySuccess(bn);
                        }

                        // This empty override replaces the inherited handler, so a failed
                        // verification start reaches neither the view nor the default error
                        // handling.
                        @Override
                        protected void onError(String err, int code) {
                        }
                    });
        }

        /*银行卡识别*/
        public void onStartBankCardRecognition(String imageData) {
            // The image data is sent as a string and decoded as one AutoBankCard.
            doListRequest(service -> service.onStartBankCardRecognition(User.getToken(), "1.0", "android", imageData))
                    .subscribe(new PostLoadingCallback<AutoBankCard>() {

                        @Override
                        protected void onSuccess(NetBean<AutoBankCard> response, AutoBankCard bn, int currentPage) {
                            // A null card calls neither onScanSuccess nor onScanFailure, so the
                            // view gets no result for that scan.
                            if (bn != null) {
                                mView.onScanSuccess(bn);
                                Log.e("onScanSuccess", response.getMsg());
                            }
                        }

                        @Override
                        protected void onError(String err, int code) {
                            // Every failure reaches onScanFailure with its code. The inherited
                            // handler is not run.
                            mView.onScanFailure(err, code);
                            Log.e("onScanFailure", err + " " + " " + code);
                        }
                    });
        }

        /*用户信息*/
        public void getUserInfo() {
            // The same userInfo request as SmallChangePresenter.getUserInfo, delivered to
            // IBindBankView with no null check.
            doEntityRequest(service -> service.userInfo(User.getToken()), UserInfoBean.class).subscribe(new PostLoadingCallback<UserInfoBean>() {
                @Override
                protected void onSuccess(NetBean<UserInfoBean> response, UserInfoBean bn, int currentPage) {
                    mView.getUserInfo(bn);
                }
            });
        }
    }

    //【修改提领密码】原密码以及验证码验证-------------------------------------------------------------------------------------------------
    /*view*/
    interface IVerifyUserInfoView extends MvpContract.CommonView {
        /**
         * Receives the full response when the SMS for the password-change flow was sent.
         */
        void onVerifySuccess(NetBean<Object> bn);

        /**
         * Gets only the message; the error code is dropped by VerifyUserInfoPresenter.
         */
        void onVerifyFailure(String err);

        void onCheckSuccess(NetBean<Object> bn);

        /**
         * Like onVerifyFailure, carries the message but not the code.
         */
        void onCheckFailure(String err);

    }

    /*presenter*/
    class VerifyUserInfoPresenter extends MvpContract.CommonPresenter<IVerifyUserInfoView> {


        /**
         * Runs the inherited onError before notifying the view, so any default error display
         * happens first.
         */
        public void verifyUserInfo(String scene, String phone) {
            doListRequest(service -> service.onVerifyUserInfo(User.getToken(), "1.0", "android", scene, phone))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bn, Object bean, int currentPage) {
                            mView.onVerifySuccess(bn);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            super.onError(err, code);
                            mView.onVerifyFailure(err);
                        }
                    });
        }

        public void checkCode(String smsCode) {
            // Sends the SMS code to the onCheckCode service. Success and failure reach
            // onCheckSuccess and onCheckFailure.
            doEntityRequest(service -> service.onCheckCode(User.getToken(), "1.0", "android", smsCode), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object bn, int currentPage) {
                            mView.onCheckSuccess(bean);
                        }

                        @Override
                        protected void onError(String err, int code) {
                            // super.onError runs first, then only the message goes to the view,
                            // without the code.
                            super.onError(err, code);
                            mView.onCheckFailure(err);
                        }
                    });
        }
    }
}
