/*
 * Wraps the Unicorn customer-service SDK: it opens the chat screen, builds the SDK options,
 * registers the user profile, and passes unread-count, last-message, session, cache and logout
 * calls straight through. options() fills one shared YSFOptions with the UI settings from
 * uiCustomization(), a notification icon, a link handler and the Glide-based GIF loader defined
 * below. setUnicornUserInfo packs name, phone and avatar into a JSON list with userInfoData and
 * hands it to the SDK after a delay. The two nested loaders adapt Glide to the SDK's image-loader
 * interfaces and keep only the application context.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.module_base.R;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.YSFUser;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 七鱼客服工具类
 */

public class UnicornUtils {

    private SimpleTarget<Bitmap> mSimpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        }
    };
    private static YSFOptions sYSFOptions;

    //进入七鱼客服页面
    public static void inToUnicorn(Context context) {
        // Opens the chat at once with a ConsultSource whose three arguments are all null;
        // openUnicorn opens the same screen, but only after a notice flag check and a delay.
        Unicorn.openServiceActivity(context,
                "优品客服",
                new ConsultSource(null, null, null));
    }

    /**
     * Does nothing unless PreferenceUtils reports a launch from a chat notice. The Handler is
     * bound to the calling thread's Looper, so this must run on a thread that has one, such as the
     * main thread.
     */
    public static void openUnicorn(Activity activity) {
        if (PreferenceUtils.isFromUnicornNotice()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before opening, so a later call, for example on the next
                    // resume, does not open the chat a second time.
                    PreferenceUtils.setFromUnicornNotice(false);
                    ConsultSource source = new ConsultSource(null, null, null);
                    source.productDetail = null;
                    Unicorn.openServiceActivity(
                            activity,
                            "优品客服",
                            source
                    );
                    // Replacing the intent drops the extras of the launch that carried the notice,
                    // so later getIntent() calls see an empty intent.
                    activity.setIntent(new Intent());
                }
            }, 200);
        }
    }

    //七鱼客服配置
    public static YSFOptions options(Context context) {
        // The options object is created once and reused. Every call overwrites its UI,
        // notification, bot listener and GIF loader fields, so an instance returned earlier sees
        // the new values too.
        if (sYSFOptions == null) {
            sYSFOptions = new YSFOptions();
        }
        sYSFOptions.uiCustomization = uiCustomization();
        sYSFOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        sYSFOptions.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        // Every link the bot reports is parsed into an ACTION_VIEW intent and started from the
        // given context, and true is returned for all of them.
        sYSFOptions.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        };
        // The loader keeps only the application context, so passing an Activity here does not hold
        // it after options() returns.
        sYSFOptions.gifImageLoader = new GlideGifImagerLoader(context);
        return sYSFOptions;
    }

    //配置UI样式
    public static UICustomization uiCustomization() {
        UICustomization baseColor = new UICustomization();
        UICustomization uiCustomization = new UICustomization();
        //隐藏输入键盘
        uiCustomization.hideKeyboardOnEnterConsult = true;
        // The avatar is read from User when this runs, so it reflects whichever user was current
        // at the last options() call.
        uiCustomization.rightAvatar = User.getPortrait();
        return uiCustomization;
    }

    /*
    *   设置七鱼新用户
    * */
    public static void setUnicornUserInfo(String userId, String realName,
                                          String mobilePhone, String headPortrait) {
        // userId is set as given; name, phone and avatar travel together as the JSON string built
        // by userInfoData.
        final YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = userId;
        userInfo.data = userInfoData(realName, mobilePhone, headPortrait);
        // The SDK call is deferred 500 ms on a Handler bound to the calling thread, so that thread
        // needs a Looper. Success, a failure code or an exception is only logged, and the caller
        // never learns the outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Log.v("36999", "设置新用户成功" + userInfo.userId);
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.v("36999", "设置新用户失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.v("36999", "设置新用户出错");
                    }
                });
            }
        }, 500);
    }

    /*
    *   转化YSFUserInfo
    * */
    private static String userInfoData(String realName, String mobilePhone, String headPortrait) {
        // Builds a JSON array of three YSFUser entries in a fixed order: real_name, mobile_phone,
        // avatar.
        List<YSFUser> list = new ArrayList<>();
        YSFUser ysfUser1 = new YSFUser("real_name", realName);
        YSFUser ysfUser2 = new YSFUser("mobile_phone", mobilePhone);
        YSFUser ysfUser3 = new YSFUser("avatar", headPortrait);
        list.add(ysfUser1);
        list.add(ysfUser2);
        list.add(ysfUser3);
        return new Gson().toJson(list);
    }

    /*
     *   增加消息未读数变化监听者
     * */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener) {
        //可多处添加监听者，上文前提参数填写true，为协议免打扰消息数变化时
        //同样会收到消息数变化的回调
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    public static UnicornMessage queryLastMessage() {
        //获取最后一条消息
        return Unicorn.queryLastMessage();
    }

    /**
     * 获取消息记录列表Session
     */
    public static List<Session> getSessionList() {
        // Sessions come from POPManager rather than Unicorn, and the list is returned exactly as
        // the SDK gives it.
        return POPManager.getSessionList();
    }

    /**
     * 清除七鱼SDK缓存。
     */
    public static void clearCache() {
        Unicorn.clearCache();
    }

    /**
     * Only forwards to Unicorn.logout(); nothing here resets sYSFOptions or the notice flag.
     */
    public static void logout() {
        //注销七鱼sdk用户
        Unicorn.logout();
    }

    /**
     * Keeps the application context instead of the one passed in, so a loader held by the SDK does
     * not pin an Activity.
     */
    public static class GlideImageLoader implements UnicornImageLoader {
        private Context context;

        public GlideImageLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        // 宽高无效时按原图尺寸加载
        @Override
        public void loadImage(String uri, final int width, final int height, final ImageLoaderListener listener) {
            // Example: a width of 0 or a height of -1 takes the else branch and loads at
            // Target.SIZE_ORIGINAL, the image's own size, while 200×100 is passed to the
            // SimpleTarget unchanged.
            final int finalWidth;
            final int finalHeight;
            if (width > 0 && height > 0) {
                finalWidth = width;
                finalHeight = height;
            } else {
                finalWidth = Target.SIZE_ORIGINAL;
                finalHeight = Target.SIZE_ORIGINAL;
            }
            Glide.with(context).asBitmap().load(uri).into(new SimpleTarget<Bitmap>(finalWidth, finalHeight) {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The listener may be null, in which case the decoded bitmap is simply
                    // dropped.
                    if (listener != null) {
                        listener.onLoadComplete(bitmap);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }
            });
        }

        @Override
        public Bitmap loadImageSync(String s, int i, int i1) {
            return null;
        }


    }

    public static class GlideGifImagerLoader implements UnicornGifImageLoader, Serializable {
        Context context;

        public GlideGifImagerLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void loadGifImage(final String uri, final ImageView imageView, final String tag) {
            // When uri or tag is null nothing is loaded, not even the placeholder. Otherwise Glide
            // shows ic_launcher while loading and grid_camera on failure.
            if (uri != null && tag != null) {
                Glide.with(context).load(uri)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.grid_camera)
                        .into(imageView);
            }
        }

    }
}
