/*
 * Wraps Android SharedPreferences for app-private settings, reached through the application held
 * by SdkManager. Most accessors go through getPrefValue and putPrefValue, which choose the typed
 * getter or putter from the runtime type of the default or value; any other type is
 * Java-serialized and Base64-encoded into a string. The named helpers keep values such as current
 * anchor, anchor speed, rewrite intensity and active time in the write_data file, and link data in
 * link_data. Edits are finished through Applier, which prefers Editor.apply, located by
 * reflection, and falls back to commit.
 */
package com.fenvero.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.fenvero.common.SdkManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SpUtils get or set
 */

public class PrefsStore {

    public static final String CURRENT_ANCHOR = "current_anchor";
    /**
     * Name of the preferences file behind getWriteValue, putWriteValue, contains3, getAllWriteData
     * and the remove and clear helpers.
     */
    public static final String WRITE_DATA = "write_data";
    public static final String ANCHOR_SPEED = "anchor_speed";
    public static final String TOOLS_RESTRICT = "TOOLS_RESTRICT";
    /**
     * Separate preferences file used only by setLinkData and getLinkData.
     */
    public static final String LINK_DATA = "link_data";
    public static final String KEY_OAID = "KEY_OAID";
    public static final String LIST_OF_COMMONLY_USED_VIDEO_MATERIALS = "LIST_OF_COMMONLY_USED_VIDEO_MATERIALS";
    public static final String CHAT_DATA = "chat_data";
    public static final String REWRITE_INTENSITY = "REWRITE_INTENSITY";

    public static final String KEY_ANDROID = "KEY_ANDROID";
    public static final String BACKGROUND_VIDEO = "BACKGROUND_VIDEO";

    public static String getRetainToday() {
        if (contains3("isRetainToday")) {
            return (String) getWriteValue("isRetainToday", "");
        } else {
            return "";
        }
    }
    public static void setRetainToday(String retainToday) {
        putWriteValue("isRetainToday", retainToday);
    }

    /**
     * 存储改写强度
     */
    public static void setRewriteIntensity(int anchorSpeed) {
        putWriteValue(REWRITE_INTENSITY, anchorSpeed);
    }
    /**
     * 获取改写强度，默认为 3
     */
    public static int getRewriteIntensity() {
        // The Integer default makes getPrefValue call getInt; if this key holds a value of another
        // type, SharedPreferences throws ClassCastException.
        return (int) getWriteValue(REWRITE_INTENSITY, 3);
    }


    /**
     * Looks only in the write_data file, not in link_data.
     */
    public static boolean contains3(String key) {
        SharedPreferences sp = SdkManager.getInstance().getApplication().getSharedPreferences(WRITE_DATA, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
    /**
     * 从 write_data 中移除指定 key
     */
    public static void saveWriteData(String writeData) {
        removeWriteValue(WRITE_DATA, writeData);
    }

    public static void setLinkData(String key, Object value) {
        putPrefValue(LINK_DATA, key, value);
    }

    public static Object getLinkData(String key, Object value) {
        return getPrefValue(LINK_DATA, key, value);
    }

    public static void setCurrentAnchor(String anchorId) {
        putWriteValue(CURRENT_ANCHOR, anchorId);
    }

    public static String getCurrentAnchor() {
        // "{}" is returned when no anchor has been stored.
        return (String) getWriteValue(CURRENT_ANCHOR, "{}");
    }

    public static void setAnchorSpeed(int anchorSpeed) {
        putWriteValue(ANCHOR_SPEED, anchorSpeed);
    }

    public static int getAnchorSpeed() {
        return (int) getWriteValue(ANCHOR_SPEED, 50);
    }

    public static void setActiveTime(String activeTime) {
        putWriteValue("activeTime", activeTime);
    }
    public static String getActiveTime() {
        return (String) getWriteValue("activeTime", "");
    }

    /**
     * The default's type selects the getter, so callers must pass a default of the same boxed type
     * they stored.
     */
    public static Object getWriteValue(String key, Object defaultValue) {
        return getPrefValue(WRITE_DATA, key, defaultValue);
    }

    public static void putWriteValue(String key, Object value) {
        putPrefValue(WRITE_DATA, key, value);
    }

    /**
     * The key is removed from the write_data file on a fresh editor, then written through Applier.
     */
    public static void removeWriteValue(String sharename, String key) {
        SharedPreferences sharedPreferences = SdkManager.getInstance().getApplication().getSharedPreferences(WRITE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        Applier.applyEditor(editor);
    }

    /**
     * SharedPreferences documents that the returned map must not be modified by callers.
     */
    public static Map<String, ?> getAllWriteData() {
        SharedPreferences sharedPreferences = SdkManager.getInstance().getApplication().getSharedPreferences(WRITE_DATA, Context.MODE_PRIVATE);
        return sharedPreferences.getAll();
    }

    public static void clearWriteData() {
        clearPrefs(WRITE_DATA);
    }

    /**
     * 清空 write_data 中的全部数据
     */
    public static void clearPrefs(String prefsName) {
        SharedPreferences sp = SdkManager.getInstance().getApplication().getSharedPreferences(WRITE_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        Applier.applyEditor(editor);
    }

    /**
     * 通用获取数据方法
     */
    public static Object getPrefValue(String prefsName, String key,
                                       Object value) {
        SharedPreferences sp = SdkManager.getInstance().getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // 根据value的类型选择获取方式
        Object obj = value;
        // Only these five boxed types use native storage; a null default fails every instanceof
        // and falls into the deserialization branch.
        if (value instanceof String) {
            obj = sp.getString(key, (String) value);
        } else if (value instanceof Integer) {
            obj = sp.getInt(key, (Integer) value);
        } else if (value instanceof Float) {
            obj = sp.getFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            obj = sp.getBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            obj = sp.getLong(key, (Long) value);
        } else {
            // A missing key yields "", which decodes to zero bytes; the ObjectInputStream
            // constructor then throws an IOException on the absent stream header, so obj stays the
            // caller's default.
            String userBase64 = sp.getString(key, "");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                    Base64.decode(userBase64.getBytes(), Base64.DEFAULT));
            try {
                ObjectInputStream objectInputStream = new ObjectInputStream(
                        byteArrayInputStream);
                // On success the stored object replaces the default, and the caller casts it.
                obj = objectInputStream.readObject();
            } catch (IOException | ClassNotFoundException e) {
            }
        }

        return obj;
    }

    /**
     * 通用保存数据方法
     */
    public static void putPrefValue(String prefsName, String key, Object value) {
        SharedPreferences sp = SdkManager.getInstance().getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Integer and Long are stored as different types: storing 5 here and reading it back with
        // the default 5L makes getLong throw ClassCastException.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Values of other types must be Serializable; otherwise writeObject throws
            // NotSerializableException, an IOException, which is printed, and nothing is put for
            // the key.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                        byteArrayOutputStream);
                objectOutputStream.writeObject(value);
                String userBase64 = new String(Base64.encode(byteArrayOutputStream.toByteArray(),
                        Base64.DEFAULT));
                editor.putString(key, userBase64);
                // This branch writes synchronously before the shared Applier call below.
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        Applier.applyEditor(editor);
    }

    /**
     * 通过反射判断 Editor 的 apply 方法是否可用
     */
    private static class Applier {
        /**
         * Resolved once when Applier is first used; it is null only when Editor has no public
         * apply method.
         */
        private final static Method applyMethod = lookupApplyMethod();

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // A successful apply returns early; any reflection failure falls through to a
                    // synchronous commit.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // commit's boolean result is discarded.
            editor.commit();
        }

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }
}
