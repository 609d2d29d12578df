/*
 * Flies a temporary copy of an image from one view's on-screen position to another's, fading it as
 * it goes, then notifies a single static listener. setAnim keeps the activity and target view in
 * static fields only while the setup runs synchronously: startAnim and createAnimLayout read them,
 * and setAnim clears them before it returns. Each run adds a transparent full-window layer to the
 * activity's decor view and places the image at the start coordinates by margins. It then moves
 * the image with separate horizontal and vertical translations, so the path curves.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belveren.component.R;

public class AnimateUtil {
    private static Activity mActivity;

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    private static View mImgCar;
    /**
     * Shared by every run and read only when an animation ends, so setting a new listener replaces
     * the one that an animation already in flight will call.
     */
    private static OnEndAnimListener mEndAnimListener;

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        mEndAnimListener = listener;
    }

    public static void setAnim(Activity activity, View v, View imgCar) {
        mActivity = activity;
        mImgCar = imgCar;
        int[] start_location = new int[2];
        v.getLocationInWindow(start_location);
        ImageView buyImg = new ImageView(mActivity);
        buyImg.setImageResource(R.mipmap.grid_camera);
        startAnim(buyImg, start_location);
        // These can be cleared here because the end-of-animation callback uses only the local
        // image and layer, never these fields.
        mActivity = null;
        mImgCar = null;
    }

    private static void startAnim(final ImageView buyImg, int[] start_location) {
        final ViewGroup maskLayout = createAnimLayout();
        maskLayout.addView(buyImg);
        // The image is added with default params first, and its margins are then set to the start
        // view's window coordinates. Because the layer fills the decor view, those margins place
        // the image over the source view.
        addViewToAnimLayout(buyImg, start_location);
        int[] end_location = new int[2];
        mImgCar.getLocationInWindow(end_location);
        // 计算位移
        int toX = end_location[1] - start_location[1];
        // toX holds the vertical distance and toY the horizontal one, and the translations below
        // use them that way. With start (100, 800) and end (600, 200), toY = 500 drives the
        // horizontal move and toX = -600 drives the vertical one.
        int toY = end_location[0] - start_location[0];
        TranslateAnimation translateAnimationX;
        translateAnimationX = new TranslateAnimation(0, toY, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, toX);
        // Linear horizontal motion combined with accelerating vertical motion bends the path into
        // an arc instead of a straight line.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);
        translateAnimationY.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        // Passing false lets each child keep its own interpolator; the duration set on the set
        // still applies to all three.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationX);
        set.addAnimation(translateAnimationY);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);// 动画的执行时间
        buyImg.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                buyImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mEndAnimListener != null) {
                    mEndAnimListener.onEndAnim();
                }
                buyImg.setVisibility(View.GONE);
                maskLayout.removeAllViews();// 把动画小球隐藏、抛走
            }
        });

    }

    /**
     * @Description: 创建动画层
     */
    private static ViewGroup createAnimLayout() {
        // Requires mActivity to be set, so this may only run from within setAnim.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * @Description: 将View添加到动画层
     */
    private static void addViewToAnimLayout(final ImageView view, int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        view.setLayoutParams(layoutParams);
    }

}
