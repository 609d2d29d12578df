/*
 * Shares content to WeChat through the OpenSDK: web pages to a chat or to Moments, mini-program
 * cards to a chat, and images. urlGlideBitmap and urlGlideBitmap2 download a cover image on a new
 * thread and scale it, then call shareWeb or shareWeb2. If anything throws, they share again with
 * no thumbnail. sharePicture and sharePicture2 build an image message whose thumbnail is 120
 * pixels wide and encoded by bmpToByteArray. shareMiniAndPic either sends a mini-program card or
 * builds a poster. For the poster it fills a goods layout and loads the goods image with Glide,
 * posts mini_data to fetch a QR image, renders the layout to a bitmap and hands it to
 * sharePicture2.
 */
package com.belveren.component.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.NetManager;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.config.Config;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxShareUtils {
    /**
     * friend equal to 1 sends to a chat session; any other value posts to Moments. thumbBmp is
     * null when the cover download failed. A new IWXAPI is created on every call.
     */
    private static void shareWeb2(Context mContext, String appId, String url, String title, String desc, Bitmap thumbBmp, int friend) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, appId);
        //判断用户是否安装微信
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = desc;
            msg.setThumbImage(thumbBmp);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Fixed transaction string here, while the image and mini-program paths use
            // buildTransaction's timestamped value.
            req.transaction = "webpage";
            req.message = msg;
            if (friend == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            msgApi.sendReq(req);
        }
    }

    /**
     * shareType 1 sends a mini-program card, always to a chat session; any other value sends a web
     * page to Moments.
     */
    private static void shareWeb(Context mContext, String appId, String url, String title, String desc, Bitmap thumbBmp, int shareType, String page) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, Config.WX_APP_ID);
        //判断用户是否安装微信
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
        } else {
            if (shareType == 1) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                // A null url is replaced with a fixed page, so webpageUrl is never null.
                miniProgramObj.webpageUrl = url == null ? "https://app.example/download.html" : url;
                //兼容低版本的网页链接
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                // 小程序原始id
                miniProgramObj.path = page;
                // 小程序页面路径
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                //小程序版本 默认为0
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;
                msg.description = desc;
                Bitmap bmp = thumbBmp;
                // 封面图下载失败时不带缩略图
                msg.thumbData = bmp == null ? null : bmpToByteArray(bmp);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Yields "webpage" followed by the current milliseconds, for example "webpage1000"
                // at millis 1000.
                req.transaction = buildTransaction("webpage");
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                msgApi.sendReq(req);

            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = desc;
                msg.setThumbImage(thumbBmp);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                msgApi.sendReq(req);
            }


        }
    }

    /**
     * Runs on a new thread because openStream blocks on the network. A malformed imgUrl, a failed
     * read, or decodeStream returning null (which makes the scaling step throw) all fall through
     * to the share without a thumbnail.
     */
    public static void urlGlideBitmap2(Context mContext, String appId, String url, String title, String desc, String imgUrl, int friend) {
        new Thread(new Runnable() {
            public void run() {
                Bitmap thumbBmp;
                try {
                    URL indexIconUrl = new URL(imgUrl);
                    Bitmap bmpThumb = BitmapFactory.decodeStream(indexIconUrl.openStream());//1、得到网络图片
                    // Thumbnail is fixed at 120 x 150 whatever the source's aspect ratio; the
                    // full-size download is recycled once the scaled copy exists.
                    thumbBmp = Bitmap.createScaledBitmap(bmpThumb, 120, 150, true);
                    bmpThumb.recycle();
                    shareWeb2(mContext, appId, url, title, desc, thumbBmp, friend);
                } catch (Exception e) {
                    shareWeb2(mContext, appId, url, title, desc, null, friend);
                }

            }
        }).start();

    }

    /**
     * Same download-then-share flow as urlGlideBitmap2, but it scales to 320 x 320 and passes
     * shareType and page on to shareWeb.
     */
    public static void urlGlideBitmap(Context mContext, String appId, String url, String title, String desc, String imgUrl, int shareType, String page) {
        new Thread(new Runnable() {
            public void run() {
                Bitmap thumbBmp;
                try {
                    URL indexIconUrl = new URL(imgUrl);
                    Bitmap bmpThumb = BitmapFactory.decodeStream(indexIconUrl.openStream());//1、得到网络图片
                    thumbBmp = Bitmap.createScaledBitmap(bmpThumb, 320, 320, true);
                    bmpThumb.recycle();
                    shareWeb(mContext, appId, url, title, desc, thumbBmp, shareType, page);
                } catch (Exception e) {
                    shareWeb(mContext, appId, url, title, desc, null, shareType, page);
                }

            }
        }).start();

    }

    /**
     * friend goes straight into req.scene, so callers pass an SDK scene value, not the 1-or-other
     * flag that shareWeb2 reads. Failures are only printed: nothing is sent and the user sees no
     * message.
     */
    public static void sharePicture(Context mContext, String appId, String url, int friend) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, appId);
        new Thread(new Runnable() {
            public void run() {
                Bitmap thumbBmp;
                Bitmap bmp;
                try {
                    URL indexIconUrl = new URL(url);
                    bmp = BitmapFactory.decodeStream(indexIconUrl.openStream());//1、得到网络图片
                    WXImageObject imageObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObj;

                    //设置缩略图
                    int width = 120;
                    // Keeps the source aspect ratio at width 120. An 800 x 1200 image gives 120 *
                    // 1200 / 800 = 180; the float factor keeps the product from being truncated
                    // before the division.
                    int height = (int) (width * 1.0f * bmp.getHeight() / bmp.getWidth());
                    thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = friend;
                    msgApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Takes ownership of bmp, which is recycled on the worker thread after the thumbnail is made,
     * so the caller must not draw or reuse it afterwards.
     */
    public static void sharePicture2(Context mContext, String appId, Bitmap bmp, int friend) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, appId);
        new Thread(new Runnable() {
            public void run() {
                Bitmap thumbBmp;
                try {
                    WXImageObject imageObj = new WXImageObject(bmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObj;

                    int width = 120;
                    // Same ratio rule as sharePicture: a 1080 x 1920 screenshot gives a 120 x 213
                    // thumbnail.
                    int height = (int) (width * 1.0f * bmp.getHeight() / bmp.getWidth());
                    thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
                    bmp.recycle();
                    msg.thumbData = bmpToByteArray(thumbBmp);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = friend;
                    msgApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    /**
     * PNG is lossless, so the quality value 100 has no effect; the byte size depends only on the
     * pixel content.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        return result;

    }

    private static String buildTransaction(final String type) {
        // A null type yields only the milliseconds; otherwise type is the prefix, for example
        // "img" at millis 1000 gives "img1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * shareType 0 sends a mini-program card through urlGlideBitmap, fixed to shareType 1; any
     * other value builds and shares a poster image.
     */
    public static void shareMiniAndPic(BaseActivity activity, InvitationBean bean, int shareType) {
        if (shareType == 0) {
            WxShareUtils.urlGlideBitmap(activity, bean.appid, bean.url, bean.title, bean.share_text, bean.img, 1, bean.page);
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            // Screen pixels set the poster's exact width, its height limit and the goods image
            // height.
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int mScreenWidth = dm.widthPixels;
            int mScreenHeight = dm.heightPixels;
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_goods, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
            ImageView ivGood = view.findViewById(R.id.iv_goods);
            ImageView ivQr = view.findViewById(R.id.iv_qr);
            tvName.setText(bean.title);
            tvPrice.setText(bean.shop_price);
            tvOldPrice.setText(bean.market_price);
            // setFlags replaces every paint flag, so anti-aliasing is set again together with the
            // strike-through.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Nothing happens until Glide delivers the image. The error drawable goes to
            // onLoadFailed, which this target does not override, so a failed load builds and
            // shares nothing.
            Glide.with(activity)
                    .load(bean.img)
                    .error(R.drawable.ic_placeholder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            activity.showPostLoading();
                            ViewGroup.LayoutParams layoutParams = ivGood.getLayoutParams();
                            // Goods image height is the screen height minus 292pt in pixels; for
                            // example, on a 2000 px screen where 292pt is 600 px it is 1400 px.
                            layoutParams.height = mScreenHeight - AdaptScreenUtils.pt2Px(292f);
                            ivGood.setLayoutParams(layoutParams);
                            ivGood.setImageDrawable(resource);
                            ApiService apiService = NetManager.retrofit().create(ApiService.class);
                            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), gson.toJson(bean.mini_data));
                            // The response body is read as raw bytes and decoded as the QR bitmap.
                            apiService.getWxQrImg(bean.mini_url, body).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    new Thread(
                                            () -> {
                                                // Hidden first, so the loading indicator ends
                                                // whether or not a body arrived.
                                                activity.hidePostLoading();
                                                // A null body, as Retrofit returns for a non-2xx
                                                // response, ends the flow with nothing shared.
                                                if (response.body() == null) {
                                                    return;
                                                }
                                                byte[] bytes = new byte[0];
                                                Bitmap bitmap = null;
                                                try {
                                                    bytes = response.body().bytes();
                                                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                                    ivQr.setImageBitmap(bitmap);
                                                    view.layout(0, 0, mScreenWidth, mScreenHeight);
                                                    // The view is measured at the exact screen width
                                                    // with at most the screen height, then laid out at
                                                    // the measured size, so getWidth and getHeight match
                                                    // the content when the bitmap is created.
                                                    view.measure(View.MeasureSpec.makeMeasureSpec(mScreenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(mScreenHeight, View.MeasureSpec.AT_MOST));
                                                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                                                    Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                                                    Canvas canvas = new Canvas(screenshot);
                                                    // White fill first, so areas the layout leaves
                                                    // transparent come out white in the shared image.
                                                    canvas.drawColor(Color.WHITE);
                                                    view.draw(canvas);
                                                    // 1 is passed straight into req.scene; sharePicture2
                                                    // recycles screenshot after making its thumbnail.
                                                    WxShareUtils.sharePicture2(activity, Config.WX_APP_ID, screenshot, 1);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                // Only the decoded QR bitmap is recycled here;
                                                // screenshot is left to sharePicture2.
                                                if (bitmap != null){
                                                    bitmap.recycle();
                                                }
                                            }).start();
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    // On failure only the loading indicator is hidden; no message
                                    // is shown and nothing is shared.
                                    new Thread(
                                            () -> {
                                                activity.hidePostLoading();
                                            }).start();
                                }
                            });
                        }
                    });

        }
    }
}
