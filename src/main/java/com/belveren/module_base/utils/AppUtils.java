/*
 * Android helpers that start other apps through intents (the dialer, the browser and the WeChat
 * launcher activity), read the app's version name, and save bitmaps to external storage before
 * registering them with the media store. url2bitmap downloads and decodes an image and then passes
 * it to save2Album, while saveImageToGallery takes a bitmap that is already decoded. Failures show
 * a ToastUtils toast and print a stack trace instead of being thrown.
 */
package com.belveren.module_base.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belveren.module_base.App;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.share.ShareUtils;
import com.hjq.toast.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class AppUtils {
	public static void openDial(Context context, String phoneNumber) {
		if (context == null || phoneNumber == null)
			return;

		String uri = phoneNumber;
		// The prefix is added only when it is missing: "123" becomes "tel:123", and "tel:123" is
		// used as it is.
		if (!uri.startsWith("tel:"))
			uri = "tel:" + phoneNumber;

		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
		// NEW_TASK lets a non-Activity context, such as the application context, start the dialer.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void openBrowser(Context context, String url) {
		if (context == null || url == null)
			return;

		// No NEW_TASK flag is set here, unlike openDial, so the context passed in must be able to
		// start activities without it.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * 获取应用版本名
	 *
	 * @return 版本名，获取失败时为 null
	 */
	public static String getAppVersionName(Context context) {
		String versionName = null;
		String packageName = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		try {
			// Flags 0 asks only for basic package info; NameNotFoundException leaves versionName
			// null.
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	/**
	 * 保存图片到相册
	 *
	 * @param mContext 上下文
	 * @param bitmap   图片的bitmap
	 */
	public static void saveImageToGallery(Context mContext, Bitmap bitmap) {

		// The folder is named after the package and sits at the root of external storage; mkdir
		// creates only this last level.
		File appDir = new File(Environment.getExternalStorageDirectory(),
				App.getContext().getPackageName());
		if (!appDir.exists()) {

			appDir.mkdir();
		}

		// The name is the current millisecond count, so saves made at different times do not
		// overwrite each other.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();

			fos.close();
		} catch (FileNotFoundException e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		} catch (IOException e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		}

		try {
			// Registers the written file with the MediaStore under fileName so that gallery apps
			// list it.
			MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
					file.getAbsolutePath(), fileName, null);
			ToastUtils.show("保存成功");
		} catch (FileNotFoundException e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		}

		// Asks the media scanner to index the file at its own path as well.
		mContext.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
				file.getPath()))));
	}

	public static void url2bitmap(Context mContext, String url) {
		try {
			Bitmap bitmap = null;
			URL pictureUrl = new URL(url);
			URLConnection conn = pictureUrl.openConnection();
			// The length is read before connect() is called, and -1 means unknown; a URL that is
			// not HTTP fails this cast, and the catch below shows the failure toast.
			int length = ((HttpURLConnection) conn).getContentLength();
			conn.connect();
			InputStream is = conn.getInputStream();
			// 长度未知时（如分块传输）使用默认缓冲区大小
			BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
			bitmap = BitmapFactory.decodeStream(bis);
			bis.close();
			is.close();
			// If the bitmap is null because the data could not be decoded, nothing is saved and no
			// toast is shown.
			if (bitmap != null) {
				save2Album(mContext, bitmap, url);
			}
		} catch (Exception e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		}
	}

	private static void save2Album(Context mContext, Bitmap bitmap, String url) {
		// This is a directory whose name is the current millis plus ".png", so each call creates a
		// new folder at the storage root.
		File appDir = new File(Environment.getExternalStorageDirectory(),
				System.currentTimeMillis() + ".png");
		if (!appDir.exists()) {

			appDir.mkdir();
		}

		// The file name is the last path segment: a URL ending in /a/b.jpg gives b.jpg, and one
		// ending in /img/ gives img because split drops the trailing empty string.
		String[] split = url.split("/");
		String fileName = split[split.length - 1];
		File mFile = new File(appDir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(mFile);

			// The image is written as JPEG at quality 100 whatever extension the URL's name has.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();

			fos.close();
		} catch (IOException e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		}

		try {
			MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
					mFile.getAbsolutePath(), fileName, null);
			ToastUtils.show("保存成功");
		} catch (FileNotFoundException e) {
			ToastUtils.show("保存失败");
			e.printStackTrace();
		}
		mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mFile.getPath()))));
	}

	public static void onCheckWeChat(Context context) {
		// Availability is checked first, and only then is WeChat's launcher activity started
		// explicitly by component name.
		if (ShareUtils.isAppAvailable(context, Config.WECHAT_PACKAGE_NAME)) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ComponentName cmp = new ComponentName(Config.WECHAT_PACKAGE_NAME, "com.tencent.mm.ui.LauncherUI");
			intent.setComponent(cmp);
			context.startActivity(intent);
		} else {
			ToastUtils.show("您没有安装微信，请先安装");
		}
	}

}
