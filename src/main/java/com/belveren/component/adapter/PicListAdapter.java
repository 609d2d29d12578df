/*
 * Lists picture tasks, each with an image, a title, a description and a count/total progress line,
 * plus a button that opens the screenshot-upload screen for that task. The holder remembers the
 * button's layout text so it can put it back when a recycled row is bound to an unfinished task.
 * Button clicks come through the ButterKnife binding into onViewClicked.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.google.gson.Gson;

import java.util.List;

public class PicListAdapter extends BaseRecyclerAdapter<PicListBean.ListBean, PicListAdapter.NormalTextViewHolder> {


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pic_list;
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, PicListBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<PicListBean.ListBean> {

        ImageView iv_path;
        TextView tv_title;
        TextView tv_des;
        TextView tv_total;
        TextView tv_ok;
        private CharSequence mDefaultOk;


        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read once, right after binding and before any setData call changes the text.
            mDefaultOk = tv_ok.getText();
        }

        @Override
        public void setData(PicListBean.ListBean data) {
            GlideUtils.loadImage(iv_path, data.getPath());
            tv_des.setText(data.getDes());
            tv_title.setText(data.getTitle());
            // With count 3 and total 5 the line reads 完成3/5.
            tv_total.setText("完成"+data.getCount() + "/" + data.getTotal());
            // Status text changes only when count reaches total; otherwise it shows the layout's
            // original text.
            if (data.getCount()>=data.getTotal())
                tv_ok.setText("已完成");
            else
                tv_ok.setText(mDefaultOk);
        }

        public void onViewClicked(View view) {
            // The row is looked up from getLayoutPosition at click time, so the bean matches the
            // row on screen even after the list has shifted.
            int mPos = getLayoutPosition();
            PicListBean.ListBean mListBean = (PicListBean.ListBean) PicListAdapter.this.getData().get(mPos);
            // The whole bean is serialized to JSON with Gson and passed to the router as a string.
            RouterUtils.openUploadTaskScreenshot(new Gson().toJson(mListBean));
        }
    }

}
