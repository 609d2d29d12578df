/*
 * Shows the user's bound bank card, or an empty state when there is none, and lets the user add a
 * card or unbind the current one. initViews asks the presenter for the card list. The presenter's
 * answer arrives in getCardListInfo, which switches the layout and sets bankType. onViewClicked
 * reads bankType to choose between opening the add-card screen and confirming an unbind. An
 * "addSucess" message event reloads the list, so the screen refreshes after a card is added
 * elsewhere. The view fields are filled by BindingBankActivity_ViewBinding.
 */
package com.belveren.component.biz.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定银行卡
 */
public class BindingBankActivity extends BasePresenterActivity<MvpContract.BindingBankPresenter> implements MvpContract.BindingBankView {

    TextView tvTemporarilyData;//暂无数据
    ImageView ivEmpty;
    TextView tvBottom;//添加银行卡/解绑
    RelativeLayout rlBankBg;
    ImageView imgLogo;
    TextView tvBankName;
    TextView tvBankNumber;

    //控制状态为1 解绑     2添加银行卡
    private int bankType = 1;
    /**
     * Latest card from the presenter; the unbind dialog reads its id, so it must be set before the
     * button can unbind.
     */
    private CardListBean cardInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("银行卡");
        setFitSystem(true);
        presenter.getCardList();
    }

    @Override
    protected MvpContract.BindingBankPresenter createPresenter() {
        return new MvpContract.BindingBankPresenter();
    }

    @Override
    public void getCardListInfo(CardListBean cardInfos) {
        this.cardInfos = cardInfos;
        // An id of 0 means no card is bound, so the empty hint shows and the bottom button becomes
        // "add card".
        if (0 == cardInfos.getId()) {
            tvTemporarilyData.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            rlBankBg.setVisibility(View.GONE);
            // bankType 2 makes the next tap on the bottom button open the add-card screen instead
            // of the unbind dialog.
            bankType = 2;
            tvBottom.setBackgroundColor(getResources().getColor(R.color.color_e84115));
            tvBottom.setText("添加银行卡");
            tvBottom.setTextColor(Color.WHITE);

        } else {
            tvTemporarilyData.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
            rlBankBg.setVisibility(View.VISIBLE);
            // bankType 1 makes the bottom button ask for unbind confirmation.
            bankType = 1;
            tvBottom.setBackgroundColor(Color.WHITE);
            tvBottom.setText("解除绑定");
            tvBottom.setTextColor(getResources().getColor(R.color.color_e84115));
            setBankInfo(cardInfos);
        }
    }

    private void setBankInfo(CardListBean cardInfo) {
        tvBankName.setText(cardInfo.getBank_name());
        tvBankNumber.setText(addSpace(cardInfo.getAccount()));
    }

    //逢四加一个空格
    private String addSpace(String cardNumber) {
        // A null account shows as an empty string rather than failing on toCharArray.
        if (null == cardNumber) return "";
        char[] chars = cardNumber.toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            stringBuilder.append(chars[i]);
            // A space follows every fourth character. For "123456789", a space is added after
            // index 3 and after index 7, giving "1234 5678 9".
            if (0 != i && 0 == (i + 1) % 4) {
                stringBuilder.append(" ");
            }
        }
        // trim drops the trailing space left when the length is a multiple of 4, so "12345678"
        // becomes "1234 5678" and not "1234 5678 ".
        return stringBuilder.toString().trim();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom://添加银行卡/解绑
                if (bankType == 2) {
                    RouterUtils.openAddBankInfo();
                } else if (bankType == 1) {
                    DialogClass.ShowDialogBank(this, "提示", "是否解除该银行卡绑定", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only when the user confirms. It uses the id of the card passed
                            // to the last getCardListInfo call.
                            presenter.unBindCardInfo(cardInfos.getId());
                        }
                    });
                }
                break;
        }
    }


    /**
     * POSTING delivers on the poster's thread. Reloading the list lets getCardListInfo switch the
     * screen to the bound state.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setModifyName(MessageEvent event) {
        if ("addSucess".equals(event.getMessage())) {
            presenter.getCardList();
        }
    }
}
