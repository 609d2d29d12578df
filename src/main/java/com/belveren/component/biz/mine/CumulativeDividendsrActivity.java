/*
 * Shows a rewards dashboard. It has two progress bars with counts, two amounts, a maximum and a
 * minimum value, a grand total with its two decimal digits in a separate view, a count, and a list
 * filtered by a time-range spinner. initViews styles the total, sets up the spinner and fires the
 * presenter requests in initData. Each reply arrives through one on...Success callback that writes
 * only its own views, so replies may come in any order. Where requests are paired, type 0 fills
 * the first view of the pair and type 1 the second.
 */
package com.belveren.component.biz.mine;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.adapter.PlateListAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.mvp.MvpContract;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//累计分红
public class CumulativeDividendsrActivity extends BasePresenterActivity implements MvpContract.CurMonthOgView , MvpContract.PlateDishView,
        MvpContract.PlateMaxView,MvpContract.PlateMinView,MvpContract.PlateListView,MvpContract.CurPlateCount,MvpContract.PlateMoney{


    @BindView(R.id.my_pb1)
    ProgressBar my_pb1;
    @BindView(R.id.my_pb2)
    ProgressBar my_pb2;
    @BindView(R.id.sp_time)
    Spinner sp_time;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_maximum_yield)
    TextView tv_maximum_yield;
    @BindView(R.id.tv_minimum_income)
    TextView tv_minimum_income;
    @BindView(R.id.tv_pb_title1)
    TextView tv_pb_title1;
    @BindView(R.id.tv_pb_title2)
    TextView tv_pb_title2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_plate_total)//数字
    TextView mTvPlateTotal;
    @BindView(R.id.tv_plate_total1)//小数点后的2位数
    TextView mTvPlateTotal1;

    @BindView(R.id.tv_plate_count)
    TextView tv_plate_count;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cumulative_dividends;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("累积奖励");
        setFitSystem(true);
        setPlateTotalStyle();
        recyclerView.setLayoutManager(new LinearLayoutManager(me));

        // A spinner position is passed unchanged to getPlateList, so this order is the time-range
        // code, 0 to 3.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("最近一个月");
        list.add("最近三个月");
        list.add("最近半年");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.my_spinner, list);
        sp_time.setAdapter(arrayAdapter);
        // Position 2 is preselected. initData never requests the list, so the list is loaded only
        // through this listener.
        sp_time.setSelection(2);
        //添加事件Spinner事件监听
        sp_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                presenter.getPlateList(arg2);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        });

        initData();

    }
    void initData(){
        presenter.getCurMonthOg(0);
        presenter.getCurMonthOg(1);

        presenter.getPlateDish(0);
        presenter.getPlateDish(1);

        presenter.getPlateMax();
        presenter.getPlateMin();

        presenter.getPlateMoney();
        presenter.getPlateCount();
    }

    private void setPlateTotalStyle() {
        // Measures with unspecified specs to get the text's natural width before layout has run.
        // The gradient spans that width horizontally and the text size vertically, and CLAMP
        // repeats the edge colors beyond it. The width comes from the text present at this point,
        // and later setText calls keep this same gradient.
        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mTvPlateTotal.measure(w, h);
        int textWidth = mTvPlateTotal.getMeasuredWidth();
        LinearGradient mLinearGradient = new LinearGradient(0,0,textWidth, mTvPlateTotal.getPaint().getTextSize(),
                new int[]{0xFFBD9C7F,0xFFF0D2B4,0xFFFFE1C3,0xFFA5876B}, null, Shader.TileMode.CLAMP);
        mTvPlateTotal.getPaint().setShader(mLinearGradient);
        mTvPlateTotal.invalidate();
    }


    @Override
    public void onCurMonthOgSuccess(int type, CurMonthOgBean bean) {
        if (type==0){
            // Example: count 3 and total 10 give "(3/10)" and a bar 3/10 full. The max is set
            // before the progress, so the progress is checked against the new max.
            tv_pb_title1.setText("完成购物单数，获全民奖励("+bean.getCount()+"/"+bean.getTotal()+")");
            my_pb1.setMax(bean.getTotal());
            my_pb1.setProgress(bean.getCount());
        }
        if (type==1){
            tv_pb_title2.setText("建立社群数量，获精英奖励("+bean.getCount()+"/"+bean.getTotal()+")");
            my_pb2.setMax(bean.getTotal());
            my_pb2.setProgress(bean.getCount());
        }
    }

    @Override
    public void onPlateDishSuccess(int type, PlateDishBean bean) {

        // US symbols force a "." decimal mark. "#0.00" keeps at least one integer digit and
        // exactly two decimals, e.g. "5" becomes "5.00". Double.parseDouble throws on a null or
        // non-numeric dish value.
        String money = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(bean.getDish()));
        if (type==0){
            tv_money1.setText("￥"+money);
        }
        if (type==1){
            tv_money2.setText("￥"+money);
        }
    }

    @Override
    public void onPlateMaxSuccess(PlateDishBean bean) {
        // Shown as received, without the two-decimal formatting used for the amounts.
        tv_maximum_yield.setText(bean.getDish());
    }

    @Override
    public void onPlateMinSuccess(PlateDishBean bean) {
        tv_minimum_income.setText(bean.getDish());
    }

    @Override
    public void onPlateListSuccess(PlateListBean bean) {
        // A new adapter is built for each result, replacing the list shown before.
        PlateListAdapter adapter = new PlateListAdapter();
        adapter.setData(bean.getList());
        recyclerView.setAdapter(adapter);
        // A null or empty list shows the no-data text.
        if (bean.getList()==null||bean.getList().isEmpty()){
            tv_no_data.setVisibility(View.VISIBLE);
        }else{
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCurPlateCountSuccess(PlateCountBean bean) {
        // The count is inserted as-is before the "次" suffix.
        tv_plate_count.setText(String.format(Locale.CHINA,"%s次",bean.getCount()));
    }

    @Override
    public void onPlateMoneySuccess(CurMonthPlateBean bean) {
        // Example: "1234.5" formats to "1234.50", which shows as "1234." in the large view and
        // "50" in the small one.
        String money = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(bean.dish));
        // The format always writes a "." decimal mark, whatever the device's locale.
        mTvPlateTotal.setText(money.split("\\.")[0]+".");
        mTvPlateTotal1.setText(money.split("\\.")[1]);
    }
}
