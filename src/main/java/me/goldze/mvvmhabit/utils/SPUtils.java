/*
 * Wraps SharedPreferences files by name. getInstance hands out one cached SPUtils per file name,
 * and each instance opens its private preferences file through Utils.getContext() on the first
 * read or write. The put and remove methods write with apply, and the getters fall back to a given
 * default or a fixed one.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Key/value settings on SharedPreferences; one instance per preferences file name. */
public final class SPUtils {
    /**
     * Guarded by the synchronized getInstance; repeated calls with the same name return the same
     * object.
     */
    private static final Map<String, SPUtils> instances = new HashMap<>();
    private final String name;
    private SharedPreferences sp;

    private SPUtils(String name) {
        this.name = name;
    }

    /** Opened on first use, so instances may be created (e.g. in static fields) before Utils.init. */
    private synchronized SharedPreferences sp() {
        // Synchronized, so two threads that race on first use open the file only once.
        if (sp == null) sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp;
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils s = instances.get(name);
        if (s == null) {
            s = new SPUtils(name);
            instances.put(name, s);
        }
        return s;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later get
        // already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key reads as -1 here, and as "" in getString(key).
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
