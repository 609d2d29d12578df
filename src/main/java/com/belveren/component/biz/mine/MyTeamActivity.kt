/*
 * Shows a full-screen team screen whose tab strip and pager of two fragments stay in step.
 * Choosing a tab moves the pager, and swiping a page moves the selected tab. The tab entries and
 * the adapter's titles both come from mTitles, so their counts always match.
 */
package com.belveren.component.biz.mine

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.widget.RelativeLayout
import com.belveren.component.R
import com.belveren.component.adapter.MyTeamPagerAdapter
import com.belveren.component.base.BasePresenterActivity
import com.belveren.component.utils.addOnPagerSelected
import com.belveren.module_base.bean.TabEntity
import com.belveren.module_base.mvp.MvpContract
import com.belveren.module_base.utils.StatusBarUtil
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class MyTeamActivity : BasePresenterActivity<MvpContract.MyTeamPresenter>(), MvpContract.MyTeamView {

    private val mTitles = arrayOf("周贡献度指数", "月贡献度指数")

    override fun getLayoutId() = R.layout.activity_my_team

    override fun initViews(savedInstanceState: Bundle?) {
        hideToolbar()
        StatusBarUtil.transparencyBar(this)
        // The status bar was made transparent just above, so the header is padded down by the
        // bar's height to keep its content from drawing beneath it.
        findViewById<RelativeLayout>(R.id.rlTop).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        findViewById<ViewPager>(R.id.periodPager).adapter = MyTeamPagerAdapter(supportFragmentManager, mTitles)
        // Each title becomes one tab entry with 0 for both icon arguments, so the strip has
        // exactly as many tabs as the pager has titles.
        findViewById<CommonTabLayout>(R.id.periodTab).setTabData(arrayListOf<CustomTabEntity>().apply {
            mTitles.forEach { title ->
                this.add(TabEntity(title, 0, 0))
            }
        })

        // A tab click sets the pager's current item. The page listener below sets the tab back,
        // and together they keep both views on the same index.
        findViewById<CommonTabLayout>(R.id.periodTab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager>(R.id.periodPager).currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        findViewById<ViewPager>(R.id.periodPager).addOnPagerSelected {
            findViewById<CommonTabLayout>(R.id.periodTab).currentTab = it
        }

        // Starts on the first tab, index 0.
        findViewById<CommonTabLayout>(R.id.periodTab).currentTab = 0
    }
}
