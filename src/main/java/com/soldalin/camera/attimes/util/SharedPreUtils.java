/*
 * Keeps lists under string tags as JSON in one private preferences file, through a static instance
 * that each init call replaces; getInstance returns null until init has run.
 */
package com.soldalin.camera.attimes.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** Lists kept as JSON in the app's SharedPreferences "shared_pre". */
public class SharedPreUtils {
    private static SharedPreUtils instance;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private SharedPreUtils(Context context) {
        preferences = context.getSharedPreferences("shared_pre", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return instance;
    }

    public <T> void setDataList(String tag, List<T> list) {
        preferences.edit().putString(tag, gson.toJson(list)).apply();
    }

    /** The stored list, or an empty one. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        // Gson reads the JSON with no element type, so strings come back as String but numbers as
        // Double and objects as maps.
        List<T> list = json == null ? null : gson.fromJson(json, List.class);
        // A missing tag gives an empty list; changes to the returned copy persist only through
        // setDataList.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
