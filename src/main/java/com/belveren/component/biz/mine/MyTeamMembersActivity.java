/*
 * Shows a team total and a per-key count line chart. initViews paints the two count labels with
 * gradient shaders and sets up a bare chart, then asks the presenter for both numbers. The answers
 * come back through setAllTeamCount, which writes the total, and setPerDayCount, which parses a
 * "key:value,key:value" string into chart entries and two end labels. setData builds the one
 * styled data set on its first call and only swaps its values on later calls. The view fields are
 * assigned by MyTeamMembersActivity_ViewBinding.
 */
package com.belveren.component.biz.mine;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyTeamMembersActivity extends BasePresenterActivity implements MvpContract.MyTeamMembersView,
        OnChartValueSelectedListener {
    TextView tv_count_text;
    TextView tv_count;
    /**
     * tv_text1 and tv_text2 show the first and last keys of the per-day string.
     */
    TextView tv_text1;
    TextView tv_text2;
    LineChart chart;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的VIP");
        setFitSystem(true);
        // Styling and chart setup run before the presenter requests, so any answer lands on views
        // that are already configured.
        setTvCountTextStyles();
        setTvCountStyles();
        setLinearChart();

        presenter.getAllTeamCount();
        presenter.getPerDayCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_members;
    }


    private void setTvCountTextStyles() {
        // The gradient runs horizontally over 56 pt converted to pixels; with CLAMP, text past
        // that width keeps the end colour.
        LinearGradient shader = new LinearGradient(0f, 0f, AdaptScreenUtils.pt2Px(56), 0f,
                Color.parseColor("#f6dec3"), Color.parseColor("#dcb28f"), Shader.TileMode.CLAMP);
        tv_count_text.getPaint().setShader(shader);
        tv_count_text.invalidate();
    }

    private void setTvCountStyles() {
        // Measuring with UNSPECIFIED gives the width the current text wants without waiting for
        // layout, so the gradient can span it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tv_count.measure(spec, spec);
        int measuredWidth = tv_count.getMeasuredWidth();

        // With null positions the four colours are spread evenly along a diagonal from the top
        // left to (text width, text size).
        Shader shader = new LinearGradient(0, 0, measuredWidth,
                tv_count.getPaint().getTextSize(),
                new int[]{0xffbd9c7f,
                        0xfff0d2b4,
                        0xffffe1c3,
                        0xffa5876b},
                null, Shader.TileMode.CLAMP);
        tv_count.getPaint().setShader(shader);
        tv_count.invalidate();
    }

    private void setLinearChart() {
        chart.getDescription().setEnabled(false);

        chart.setNoDataText("暂无数据！");
        //设置不可缩放
        chart.setScaleEnabled(false);

        // Fixed offsets replace the chart's own offset calculation, leaving a 10-pixel margin on
        // each side.
        chart.setViewPortOffsets(10, 10, 10, 10);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // 隐藏X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);    //是否隐藏

        // 隐藏Y轴
        YAxis leftAxis = chart.getAxisLeft();    //左边Y轴数值
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // The axis is hidden, but its minimum of 0, set below, still sets the chart's bottom and
        // the lower edge of the fill.
        leftAxis.setEnabled(false);

        // 隐藏Y轴
        YAxis rightAxis = chart.getAxisRight();     //右边Y轴数值
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setEnabled(false);

        //使表格从底部开始
        leftAxis.setAxisMinimum(0);

        // 隐藏图例
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    @Override
    public void setAllTeamCount(String allTeamCount) {
        tv_count.setText(allTeamCount);
    }

    @Override
    public void setPerDayCount(String perDayCount) {
        // A null or empty string gives an empty list, which still goes to setData.
        setData(getListEntry(perDayCount));
    }

    /**
     * Splits on ',' then ':' to make entries with x from the key and y from the value; for the
     * first pair only the key's last character is x. For example "ab7:3,8:5" gives (7,3) and
     * (8,5), and the labels get "ab7" and "8". A pair without ':' or with a non-numeric part makes
     * the indexing or parseFloat throw.
     */
    private List<Entry> getListEntry(String perDayCount) {
        List<Entry> listEntry = new ArrayList<>();
        if (!TextUtils.isEmpty(perDayCount)) {
            String[] split = perDayCount.split(",");
            for (int i = 0; i < split.length; i++) {
                String[] split1 = split[i].split(":");
                if (i == 0) {
                    String s = split1[0];
                    s = s.substring(s.length() - 1);
                    listEntry.add(new Entry(Float.parseFloat(s), Float.parseFloat(split1[1])));
                } else {
                    listEntry.add(new Entry(Float.parseFloat(split1[0]), Float.parseFloat(split1[1])));
                }
            }
            // The labels are set only for a non-empty string; otherwise they keep their previous
            // text.
            String[] split1 = split[0].split(":");
            String[] split2 = split[split.length - 1].split(":");
            tv_text1.setText(split1[0]);
            tv_text2.setText(split2[0]);
        }
        return listEntry;
    }

    private void setData(List<Entry> listEntry) {
        // Once data exists, only the first data set's values change, so the styling below is kept;
        // the notify calls then refresh the set, the data and the chart in that order.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            //刷新数据
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(listEntry);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First call: builds the only data set, with a white line and points, a filled area
            // and no value labels.
            LineDataSet set1;
            set1 = new LineDataSet(listEntry, "DataSet 1");

            set1.setDrawIcons(false);

            // white lines and points
            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);

            // line thickness and point size
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);

            // text size of values
            set1.setValueTextSize(9f);

            // set the filled area
            set1.setDrawFilled(true);
            set1.setDrawFilled(true);

            // 填充区域的下边界为左Y轴最小值
            set1.setFillFormatter((ILineDataSet dataSet, LineDataProvider dataProvider) -> {
                return chart.getAxisLeft().getAxisMinimum();
            });

            //设置水平指示器的绘制
            set1.setDrawHorizontalHighlightIndicator(true);
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setHighLightColor(Color.argb(55, 255, 255, 255));
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_gradient_ffffff);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.parseColor("#33ffffff"));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            data.setDrawValues(false);

            chart.setData(data);
            chart.invalidate();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private String getCurData() {
        Date date = new Date();
        SimpleDateFormat dataFormat = new SimpleDateFormat("MM月1", Locale.CHINA);
        return dataFormat.format(date);
    }

}
