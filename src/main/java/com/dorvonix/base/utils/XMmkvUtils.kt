/*
 * Saves strings and ints in one private SharedPreferences file; each set commits through apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.dorvonix.base.utils

import android.content.Context
import android.content.SharedPreferences

/** The SDK's key-value store, kept in the app's SharedPreferences "xmmkv". */
object XMmkvUtils {
    /**
     * Assigned by init, which SPMyApplication.onCreate calls; a set or getInt before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("xmmkv", Context.MODE_PRIVATE)
    }

    fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun set(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
}
