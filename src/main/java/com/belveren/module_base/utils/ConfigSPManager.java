/*
 * Caches lists and strings in the private SharedPreferences file "conf_info". getList deserializes
 * a cached list. When nothing is cached, it parses a JSON asset instead and stores a non-empty
 * result for later calls. getDistrictList applies this to districts seeded from region.json and
 * returns an empty list instead of null.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belveren.module_base.App;
import com.belveren.module_base.bean.DistrictBean;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfigSPManager {

	private static final String KEY_DISTRICT_LIST = "district_list";
	private static final String KEY_CITY_LIST = "city_list";

	private static SharedPreferences getConfInfoSharedPreferences() {
		return App.getContext().getSharedPreferences(SP_CONF_INFO,
				Context.MODE_PRIVATE);
	}

	private static final String SP_CONF_INFO = "conf_info";

	public static void putList(List<?> list, String key) {
		String data = null;
		try {
			// If serialization fails, data stays null, and putString with null removes the key.
			data = EntitySerializerUtils.serializerList(list);
		} catch (Exception e) {
		}

		// apply() saves in memory at once and writes to disk asynchronously.
		getConfInfoSharedPreferences().edit().putString(key, data).apply();
	}

	public static void putString(String key, String data) {
		getConfInfoSharedPreferences().edit().putString(key, data).apply();
	}

	public static String getString(String key) {
		return getConfInfoSharedPreferences().getString(key, null);
	}

	public static <E> List<E> getList(Context context, String key, String fileName, Class<?> type) {

		String data = getConfInfoSharedPreferences().getString(key, null);

		List<E> list = null;

		TypeToken typeToken = TypeToken.getParameterized(ArrayList.class, type);
		Type typeOfT = typeToken.getType();
		// A missing or empty cache falls back to the asset; if the asset cannot be read, the
		// result is null, and an empty list is not cached.
		if (TextUtils.isEmpty(data)) {
			try {
				list = AppJsonFileReader.parseListJson(context, fileName, typeOfT);
				if (list != null && !list.isEmpty()) {
					putList(list, key);
				}
			} catch (IOException e) {
			}

			return list;
		}

		try {
			// If deserialization fails, the result is null and the asset is not tried again.
			list = (List<E>) EntitySerializerUtils.deserializerType(data, typeOfT);
		} catch (Exception e) {
		}

		return list;
	}

	public static void putDistrictList(List<DistrictBean> list) {
		putList(list, KEY_DISTRICT_LIST);
	}

	public static List<DistrictBean> getDistrictList() {

		List<DistrictBean> list = getList(App.getContext(), KEY_DISTRICT_LIST, "region.json", DistrictBean.class);
		// A null from getList, whether from an unreadable asset or a bad cache, becomes a new
		// empty list.
		if (list != null) {
			return list;
		}
		return new ArrayList<>();
	}
}
