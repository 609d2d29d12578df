/*
 * Row holder for an EquityGoodsBean that shows the bean's image resource and makes the image
 * clickable. A click checks User's leader id: when it is 0 it opens RouterUtils.openMyTeacher with
 * the stored leader details and shows a toast, otherwise it opens RouterUtils.openRightsUp.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.EquityGoodsBean;

public class EquityGoodsViewHolder extends BaseRecyclerViewHolder<EquityGoodsBean> {

  /**
   * Filled by EquityGoodsViewHolder_ViewBinding from R.id.iv_img when the constructor calls
   * ButterKnife.bind; null before that.
   */
  ImageView mIvImg;

  EquityGoodsViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override public void setData(EquityGoodsBean data) {
    // goodImg is used as a drawable resource id, not as a URL.
    mIvImg.setImageResource(data.goodImg);

    // Each bind sets a new listener, replacing the one left by the holder's previous item.
    mIvImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ToastUtils.showShort("dsad");
        if(User.getLeaderId() == 0){
          RouterUtils.openMyTeacher(User.getLeaderId(),User.getLeaderName(),User.getLeaderPic(),User.getLeaderTitle());
       com.hjq.toast.ToastUtils.show("您需要先添加导师才能购买");
        }else {
          RouterUtils.openRightsUp();
        }
      }

    });

  }


}
