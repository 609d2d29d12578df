/*
 * Builds a rights page whose content follows the signed-in user's level, plus a fixed goods grid
 * and stacked images. When the page becomes visible, or resumes while visible, initData asks the
 * presenter for user info if logged in. setUserInfo stores the level in currentLevel, shows one
 * rights panel and then requests the next-task list. setNextTaskInfoData uses that stored level to
 * pick a builder, which fills task rows and enables the matching upgrade button. Clicks arrive
 * through onViewClick, upgrade clicks end in levelUp, and its dialog restarts the refresh chain
 * through initData.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.mine.InvitationActivity;
import com.belveren.component.paging.EquityGoodsAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.TaskItemLayout;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.EquityGoodsBean;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;
import com.shizhefei.view.largeimage.UpdateImageView;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RightsCenterFragment extends BasePresenterFragment<MvpContract.RightsCenterTasKPresenter> implements MvpContract.RightsCenterTasKView, MvpContract.GetUserInfoView {

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so no
     * state is passed here.
     */
    public RightsCenterFragment() {

    }

    /**
     * Set only by setUserInfo and read by setNextTaskInfoData, so the user info reply must arrive
     * before the task list; until then it is 0 and task data is ignored.
     */
    private int currentLevel;
    /**
     * Descriptors of the asset images stacked into linearLayout; rebuilt on every initViews call.
     */
    private List<InvitationActivity.Image> list;
    /**
     * Left empty because all loading goes through initData, driven by visibility and resume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisibleToUser comes from the base class; checking it keeps a resumed but hidden page
        // from sending a request.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    protected void isVisibleToUser(boolean isVisible) {
        super.isVisibleToUser(isVisible);
        if (isVisible) {
            initData();
        }
    }

    /**
     * When the user is not logged in nothing is requested, so panels and buttons keep whatever
     * state they last had.
     */
    private void initData() {
        if (User.isLogin()) {
            presenter.userInfo();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        equityGoodsAdapter = new EquityGoodsAdapter();
        // Two columns, so the two beans below fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(me, 2);
        rv_goods.setLayoutManager(layoutManager);
        List<EquityGoodsBean> beans = new ArrayList<>();
        beans.add(new EquityGoodsBean(R.drawable.bg_999_rb25r));
        beans.add(new EquityGoodsBean(R.drawable.bg_btn_dis));
        equityGoodsAdapter.setData(beans);
        rv_goods.setAdapter(equityGoodsAdapter);

        this.list = new ArrayList<>();
        list.add(new InvitationActivity.Image("temp1.jpg", 750, 3873));
        list.add(new InvitationActivity.Image("temp2.jpg", 750, 998));
        try {
            // position is incremented once per pass alongside i, so each image's index equals its
            // list position (0, then 1).
            for (int i =0, position = 0;i<list.size();i++) {
                InvitationActivity.Image image = list.get(i);
                UpdateImageView imageView = new UpdateImageView(me);
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                // Multiplying by 1f first makes the division floating point, so the aspect ratio
                // is kept before the cast truncates; for width 750 and height 3873 on a 1080 px
                // screen the height is 3873 * 1080 / 750 = 5577.12, stored as 5577.
                int imageHeight = (int) ((image.height * 1f) * screenWidth / image.width);
                // The view is added before its image is set, so if opening the asset throws, that
                // view stays in the layout without an image.
                linearLayout.addView(imageView, new LinearLayout.LayoutParams(screenWidth, imageHeight));
                // An IOException on either asset ends the whole loop in the catch below, so images
                // after the failing one are not added.
                InputStreamBitmapDecoderFactory inputStreamBitmapDecoderFactory = new InputStreamBitmapDecoderFactory(getActivity().getAssets().open(image.url));
                imageView.setImage(inputStreamBitmapDecoderFactory) ;
                int index = position++;
                imageView.setIndex(index);
                // Only the second image is clickable; it applies the same mentor check as the
                // task_vip4 branch of onViewClick.
                if(i == 1){
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A leader id of 0 means no mentor: the mentor page opens with a toast
                            // instead of the upgrade page.
                            if (User.getLeaderId() == 0) {
                                RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
                                ToastUtils.show("您需要先添加导师才能购买");
                            } else {
                                RouterUtils.openRightsUp();
                            }
                        }
                    });
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected MvpContract.RightsCenterTasKPresenter createPresenter() {
        return new MvpContract.RightsCenterTasKPresenter();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.rights_interests_primary;
    }


    /**
     * All view fields are package-private so the binding class can assign and clear them;
     * mLLRights0 to mLLRights6 are the level panels toggled in setUserInfo.
     */
    View mLLRights1;
    View mLLRights2;
    View mLLRights3;
    View mLLRights4;
    View mLLRights5;
    View mLLRights6;
    View mLLRights0;
    RecyclerView rv_goods;
    EquityGoodsAdapter equityGoodsAdapter;
    //vip权益
    TextView tvVipUpdate;
    TaskItemLayout taskVip1;
    TaskItemLayout taskVip4;
    LinearLayout taskVipContainer;
    //见习权益
    TextView tvPracticeUpdate;
    TaskItemLayout taskPractice1;
    //黄销权益
    TextView tvYellowUpdate;
    LinearLayout taskYellowContainer;
    //白销权益
    TextView tvWhiteUpdate;
    LinearLayout taskWhiteContainer;
    //黑销权益
    TextView tvBlackUpdate;
    LinearLayout taskBlackContainer;
    /**
     * Receives the scaled asset images added in initViews.
     */
    LinearLayout linearLayout;

    /**
     * Called by the binding class for eight clickable views. The five upgrade buttons only reach
     * requestLevelUp while enabled, and the task builders enable them only when a task is
     * finished.
     */
    void onViewClick(View view) {
        int viewId = view.getId();
        // This row always opens the mentor page, with the current leader values even when none is
        // set.
        if (viewId == R.id.task_vip1) {
            RouterUtils.openMyTeacher(User.getLeaderId(),User.getLeaderName(), User.getLeaderPic(),User.getLeaderTitle());
        } else if (viewId == R.id.task_vip4 || viewId == R.id.task_practice1) {
            if (User.getLeaderId() == 0) {
                RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
                ToastUtils.show("您需要先添加导师才能购买");
            } else {
                RouterUtils.openRightsUp();
            }
        } else if (viewId == R.id.task_vip_update || viewId == R.id.task_practice_update || viewId == R.id.task_yellow_update || viewId == R.id.task_white_update || viewId == R.id.task_black_update) {
            requestLevelUp();
        }

    }

    private void requestLevelUp() {
        presenter.upLevel();
    }

    /**
     * Called with the new level id after an upgrade request; ids 2 to 6 show the rights dialog for
     * id minus one (levelUp(4) shows dialog 3), and its button reloads user info. Id 1 and other
     * values show nothing.
     */
    @Override
    public void levelUp(int levelId) {
        switch (levelId) {
            case 1:
                break;
            case 2:
                DialogClass.showRightsDialog(me, 1, view -> initData());
                break;
            case 3:
                DialogClass.showRightsDialog(me, 2, view -> initData());
                break;
            case 4:
                DialogClass.showRightsDialog(me, 3, view -> initData());
                break;
            case 5:
                DialogClass.showRightsDialog(me, 4, view -> initData());
                break;
            case 6:
                DialogClass.showRightsDialog(me, 5, view -> initData());
                break;
            default:
                break;
        }
    }

    /**
     * Shows exactly one panel per level: 3 shows mLLRights2, 4 shows mLLRights3, 5 shows
     * mLLRights4, 6 shows mLLRights5, and any other value, 0 included, shows mLLRights1.
     * mLLRights0 is hidden in every branch.
     */
    @Override
    public void setUserInfo(UserInfoBean userBean) {
        currentLevel = userBean.getLevel_amount();
        switch (currentLevel) {
            // Level 1 carries on into case 2 and stops at its break, so levels 1 and 2 both end
            // with only mLLRights6 shown.
            case 1:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.VISIBLE);
            case 2:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.VISIBLE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 4:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.VISIBLE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 5:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.VISIBLE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
            case 6:
                mLLRights1.setVisibility(View.GONE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.VISIBLE);
                mLLRights6.setVisibility(View.GONE);
                break;
            default:
                mLLRights1.setVisibility(View.VISIBLE);
                mLLRights0.setVisibility(View.GONE);
                mLLRights2.setVisibility(View.GONE);
                mLLRights3.setVisibility(View.GONE);
                mLLRights4.setVisibility(View.GONE);
                mLLRights5.setVisibility(View.GONE);
                mLLRights6.setVisibility(View.GONE);
                break;
        }
        //任务列表
        presenter.getNextTaskInfoList();
    }

    @Override
    public void setNextTaskInfoData(NextTaskList data) {
        // Levels 2 to 5 each have a builder; levels 1, 6 and any other value leave the task views
        // untouched.
        switch (currentLevel) {
            case 2:
                setShixi(data);
                break;
            case 3:
                setYellow(data);
                break;
            case 4:
                setWhite(data);
                break;
            case 5:
                setBlack(data);
                break;
            default:
                break;
        }
    }

    /**
     * Null data or an empty list returns before the button is touched, so it keeps its previous
     * state.
     */
    private void setShixi(NextTaskList data) {
        if (null == data || data.getList().size() < 1) {
            return;
        }
        NextTaskList.NextTaskInfoBean dataBeans = data.getList().get(0);
        // Only the first entry is read, and only when its ctype is 4; otherwise the row keeps
        // earlier values, but the button below is still recomputed from it.
        if (dataBeans.ctype == 4) {
            // 初始化 实习
            taskPractice1.setTaskTitle(dataBeans.getDes());
            taskPractice1.setTaskCount(dataBeans.count);
            // A positive begin counts as started and is passed as 1; zero or negative as 0.
            taskPractice1.setTaskBegin(dataBeans.begin > 0 ? 1 : 0);
        }
        if (taskPractice1.isTaskFinished()) {
            tvPracticeUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvPracticeUpdate.setEnabled(true);
        } else {
            tvPracticeUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvPracticeUpdate.setEnabled(false);
        }
    }

    private void setDefault(NextTaskList data) {
        if (null == data) {
            return;
        }
        NextTaskList.NextTaskInfoBean dataBeans = data.getList().get(0);
        if (dataBeans.ctype == 13) {
            // 初始化 vip
            taskVip1.setTaskTitle(dataBeans.getDes());
            taskVip1.setTaskCount(1);
            taskVip1.setTaskBegin(dataBeans.begin > 0 ? 1 : 0);
        }
        NextTaskList.NextTaskInfoBean dataBeans1 = data.getList().get(3);
        if (dataBeans1.ctype == 4) {
            taskVip4.setTaskTitle(dataBeans1.getDes());
            taskVip4.setTaskCount(dataBeans1.count);
            taskVip4.setTaskBegin(dataBeans1.begin > 0 ? 1 : 0);
        }
        //初始化 vip
        boolean isCompleteLoop = false;
        List<TaskItemLayout> list = setLoopData(data, taskVipContainer, false);
        for (TaskItemLayout item : list) {
            if (item.isTaskFinished()) {
                isCompleteLoop = true;
                break;
            }
        }
        if ((taskVip1.isTaskFinished() && isCompleteLoop) || (taskVip1.isTaskFinished() && taskVip4.isTaskFinished())) {
            tvVipUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvVipUpdate.setEnabled(true);
        } else {
            tvVipUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvVipUpdate.setEnabled(false);
        }
    }

    /**
     * The yellow button is enabled once any generated row reports finished; an empty list leaves
     * no rows and disables it.
     */
    private void setYellow(NextTaskList data) {
        if (null == data) {
            return;
        }
        boolean isCompleteLoop = false;
        List<TaskItemLayout> list = setLoopData(data, taskYellowContainer, true);
        for (TaskItemLayout item : list) {
            if (item.isTaskFinished()) {
                isCompleteLoop = true;
                break;
            }
        }
        if (isCompleteLoop) {
            tvYellowUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvYellowUpdate.setEnabled(true);
        } else {
            tvYellowUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvYellowUpdate.setEnabled(false);
        }
    }

    /**
     * Same rule as setYellow, applied to the white container and button.
     */
    private void setWhite(NextTaskList data) {
        if (null == data) {
            return;
        }
        boolean isCompleteLoop = false;

        List<TaskItemLayout> list = setLoopData(data, taskWhiteContainer, true);
        for (TaskItemLayout item : list) {
            if (item.isTaskFinished()) {
                isCompleteLoop = true;
                break;
            }
        }
        if (isCompleteLoop) {
            tvWhiteUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvWhiteUpdate.setEnabled(true);
        } else {
            tvWhiteUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvWhiteUpdate.setEnabled(false);
        }
    }

    /**
     * Same rule as setYellow, applied to the black container and button.
     */
    private void setBlack(NextTaskList data) {
        if (null == data) {
            return;
        }
        boolean isCompleteLoop = false;
        List<TaskItemLayout> list = setLoopData(data, taskBlackContainer, true);
        for (TaskItemLayout item : list) {
            if (item.isTaskFinished()) {
                isCompleteLoop = true;
                break;
            }
        }
        if (isCompleteLoop) {
            tvBlackUpdate.setBackgroundResource(R.drawable.shape_finished_bg);
            tvBlackUpdate.setEnabled(true);
        } else {
            tvBlackUpdate.setBackgroundResource(R.drawable.shape_finish_bg);
            tvBlackUpdate.setEnabled(false);
        }
    }

    /**
     * Rebuilds container from scratch and returns only the task rows it created, not the dividers.
     * With isAll true every entry gets one row; with isAll false only entries whose ctype appears
     * in the loop list get one. A divider follows every entry, rows or not, and the last is
     * removed. Example: ctypes 4, 7, 9 with loop [7] and isAll false give one row and two
     * dividers.
     */
    private List<TaskItemLayout> setLoopData(NextTaskList data, LinearLayout container, Boolean isAll) {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        container.removeAllViews();
        List<TaskItemLayout> list = new ArrayList<>();
        View divider = null;
        //添加 循环类型数据
        for (NextTaskList.NextTaskInfoBean dataBeans : data.getList()) {
            for (Integer loop : data.getLoop()) {
                // At most one row is added per entry, at the first matching loop value (or the first
                // value when isAll is true). An empty loop list is covered by the check below instead.
                if (dataBeans.ctype == loop || isAll) {
                    TaskItemLayout loopTask = new TaskItemLayout(getContext());
                    loopTask.setTaskTitle(dataBeans.getDes());
                    loopTask.setTaskCount(dataBeans.count);
                    loopTask.setTaskBegin(dataBeans.begin);
                    list.add(loopTask);
                    container.addView(loopTask);
                    break;
                }
            }
            // With an empty loop list the inner loop never runs, so when isAll is true each entry
            // still gets its row here.
            if (data.getLoop().size() == 0 && isAll) {
                TaskItemLayout loopTask = new TaskItemLayout(getContext());
                loopTask.setTaskTitle(dataBeans.getDes());
                loopTask.setTaskCount(dataBeans.count);
                loopTask.setTaskBegin(dataBeans.begin);
                container.addView(loopTask);
                list.add(loopTask);
            }
            // Inflated with no parent so it can be added directly; a new divider is made for each
            // entry.
            divider = LayoutInflater.from(me).inflate(R.layout.item_divider, null);
            container.addView(divider);
        }
        // Removing the last divider leaves dividers only between entries; for an empty list
        // divider stays null and nothing is removed.
        if (divider != null) {
            container.removeView(divider);
        }
        return list;
    }
}
