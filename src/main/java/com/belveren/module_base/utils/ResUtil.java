/*
 * Static shortcuts that resolve resource ids and theme attributes against App.getContext(), so
 * callers need no Context of their own. Colors and drawables go through ContextCompat.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.belveren.module_base.App;

public class ResUtil {

    public static float getDimension(int id) {
        return App.getContext().getResources().getDimension(id);
    }

    public static String getString(int id) {
        return App.getContext().getString(id);
    }
    /**
     * obj fills the resource's format placeholders; a resource "%1$d items" with 3 gives "3
     * items".
     */
    public static String getString(int id, Object ...obj) {
        return App.getContext().getString(id, obj);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(App.getContext(), id);
    }

    public static boolean getBoolean(int id) {
        return App.getContext().getResources().getBoolean(id);
    }

    public static int getInteger(int id) {
        return App.getContext().getResources().getInteger(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(App.getContext(), id);
    }

    public static int getColorOfAttr(int id) {
        return getColorOfAttr(App.getContext(), id);
    }

    public static int getColorOfAttr(@NonNull Context context, @AttrRes int attrRes) {
        // Black is the fallback when the theme has no color value for the attribute.
        int color = Color.BLACK;
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrRes});
        color = typedArray.getColor(0, color);
        // recycle hands the TypedArray back for reuse, so it must come after getColor has read it.
        typedArray.recycle();
        return color;
    }
}
