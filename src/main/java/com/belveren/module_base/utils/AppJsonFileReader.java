/*
 * Reads text and JSON lists from the app's assets. getJson joins an asset's lines into one string.
 * The parseListJson overloads open an asset, build or accept a Gson list type, and pass the stream
 * to the stream-based overload, which buffers it, decodes it as UTF-8 and parses it. Read and
 * parse errors are printed rather than thrown, but opening the asset can still throw IOException.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppJsonFileReader {

	public static String getJson(Context context, String fileName) {

		StringBuilder stringBuilder = new StringBuilder();
		try {
			AssetManager assetManager = context.getAssets();
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					assetManager.open(fileName)));
			String line;
			while ((line = bf.readLine()) != null) {
				// Lines are appended with no separator, so line breaks are dropped and the result
				// is a single line.
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// On IOException this returns whatever was read so far, which may be an empty string.
		return stringBuilder.toString();
	}

	public static <T> List<T> parseListJson(InputStream inputStream, Type typeOfT) {

		List<T> details = new ArrayList<>();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] data = new byte[8192];
		try {
			int count;

			// Copies the stream in 8192-byte chunks until read returns -1 at end of stream.
			while ((count = inputStream.read(data)) > 0) {
				baos.write(data, 0, count);
			}

			String json = new String(baos.toByteArray(), "utf-8");
			Gson gson = new Gson();
			// If Gson throws, details stays the empty list; empty input or a JSON null makes Gson
			// return null instead.
			details = gson.fromJson(json, typeOfT);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both streams go to CommonUtil.release whether parsing succeeded or failed.
			CommonUtil.release(inputStream, baos);
		}
		return details;
	}

	/**
	 * @param type 列表元素的类型
	 */
	public static <T> List<T> parseListJson(Context context, String fileName, Class<?> type) throws IOException {

		AssetManager assetManager = context.getAssets();
		InputStream inputStream = assetManager.open(fileName);
		// Builds ArrayList<type> so Gson knows the element class; for example, DistrictBean.class
		// gives ArrayList<DistrictBean>.
		TypeToken typeToken = TypeToken.getParameterized(ArrayList.class, type);
		Type typeOfT = typeToken.getType();

		return parseListJson(inputStream, typeOfT);
	}

	public static <T> List<T> parseListJson(Context context, String fileName, Type type) throws IOException {

		AssetManager assetManager = context.getAssets();
		InputStream inputStream = assetManager.open(fileName);

		return parseListJson(inputStream, type);
	}
}
