/*
 * Builds the page for one period type, with an inner two-tab strip of its own. instance hands out
 * one shared fragment per type, held in the companion fields. Type 0 yields the week fragment, and
 * any other value yields the month fragment.
 */
package com.belveren.component.biz.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belveren.component.R
import com.belveren.component.base.BaseFragment
import com.belveren.module_base.bean.TabEntity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class MyTeamFragment(val type: Int = 0) : BaseFragment() {

    companion object {
        var weekFragment: MyTeamFragment? = null
        var monthFragment: MyTeamFragment? = null

        fun instance(type: Int): MyTeamFragment {
            return when (type) {
                // The fragment is created only when the field is null, and it is then stored
                // there. Calling instance(0) twice therefore returns the same object, and
                // instance(1) or instance(5) both return the month one.
                0 -> weekFragment ?: MyTeamFragment(type).apply { weekFragment = this }
                else -> monthFragment ?: MyTeamFragment(type).apply { monthFragment = this }
            }
        }
    }

    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_my_team_period

    val mTitles = arrayOf("已结算", "未结算")

    override fun initViews(savedInstanceState: Bundle?) {
        // view is read with !!, so this method needs the fragment's view to exist already when it
        // runs.
        view!!.findViewById<CommonTabLayout>(R.id.listTab).setTabData(arrayListOf<CustomTabEntity>().apply {
            mTitles.forEach { title ->
                this.add(TabEntity(title, 0, 0))
            }
        })

        view!!.findViewById<CommonTabLayout>(R.id.listTab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }
}
