/*
 * Stores and reads app settings in SharedPreferences files opened through the application instance
 * in private mode, using the "write_data" file unless a file name is given. The typed shortcuts
 * for anchor, speed, intensity and guide count all route to the untyped put/get pair. That pair
 * picks the SharedPreferences method from the runtime type of the value or the default. Any other
 * object is Java-serialized and Base64-encoded into a string. Writes finish through a nested
 * helper that applies them asynchronously when Editor.apply() can be found, and commits them
 * otherwise.
 */
package com.bl.twd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.bl.twd.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SP工具类
 */
public class SPUtils {

    /**
     * Default preferences file, used by every overload that takes no file name.
     */
    public static final String FILE_NAME = "write_data";
    public static final String FILE_NAME_LINK = "link_data";
    public static final String FILE_NAME_CHAT = "chat_data";
    public static String CURRENT_ANCHOR_KEY = "current_anchor_KEY";
    /**
     * Fallback key for the current anchor JSON, used by the anchor methods whenever no anchor id
     * is given.
     */
    public static String CURRENT_ANCHOR = "current_anchor";


    public static final String LIST_OF_COMMONLY_USED_VIDEO_MATERIALS = "LIST_OF_COMMONLY_USED_VIDEO_MATERIALS2";
    public static final String LIST_OF_COMMONLY_USED_VIDEO_EMOTIONAL_MATERIALS = "LIST_OF_COMMONLY_USED_VIDEO_EMOTIONAL_MATERIALS";

    public static final String KEY_USER_IMAGE = "KEY_USER_IMAGE";
    public static final String KEY_GUIDE_SHOW_COUNT = "KEY_GUIDE_SHOW_COUNT";
    public static final String REWRITE_INTENSITY = "REWRITE_INTENSITY";
    public static final String FUNCTION_KEY = "function_name_key";
    public static final String TOOLS_RESTRICT = "TOOLS_RESTRICT";
    public static final String VIDEO_SECOND_FORMAT_POS = "VIDEO_SECOND_FORMAT_POS";
    public static final String VIDEO_SECOND_QUALITY_POS = "VIDEO_SECOND_QUALITY_POS";
    public static final String VIDEO_SECOND_VIDEO_CREATE_JSON = "VIDEO_SECOND_VIDEO_CREATE_JSON";
    public static final String BACKGROUND_VIDEO = "BACKGROUND_VIDEO";
    public static final String ANCHOR_SPEED = "anchor_speed";
    public static final String ANCHOR_SPEED_SZR = "anchor_speed_szr";

    /**
     * Same as put, but in the separate link_data file, so clear() on the default file leaves these
     * values in place.
     */
    public static void putLink(String key, Object object) {
        put(FILE_NAME_LINK, key, object);
    }

    /**
     * The type of defaultObject decides which getter reads the link file, exactly as in get.
     */
    public static Object getLink(String key, Object defaultObject) {
        return get(FILE_NAME_LINK, key, defaultObject);
    }

    public static void putCurrentAnchor(String anthorId, String value) {
        // An empty or null anchor id falls back to CURRENT_ANCHOR, so putCurrentAnchor("", v)
        // writes the same entry as putCurrentAnchor(v).
        if (TextUtils.isEmpty(anthorId)) {
            anthorId = CURRENT_ANCHOR;
        }
        put(anthorId, value);
    }

    public static String getCurrentAnchor() {
        // Gives "{}" when nothing is saved; the String default makes get use getString.
        String str = (String) get(CURRENT_ANCHOR, "{}");
        return str;
    }

    public static String getCurrentAnchor(String anthorId) {
        if (TextUtils.isEmpty(anthorId)) {
            anthorId = CURRENT_ANCHOR;
        }
        String str = (String) get(anthorId, "{}");
        return str;
    }

    public static void putCurrentAnchor(String value) {
        put(CURRENT_ANCHOR, value);
    }

    public static void putRewriteIntensity(int value) {
        put(REWRITE_INTENSITY, value);
    }

    public static int getRewriteIntensity() {
        // The Integer default 3 selects getInt, and the cast unboxes the result.
        int type = (int) get(REWRITE_INTENSITY, 3);
        return type;
    }

    public static void putGuideShowCount(int count) {
        put(KEY_GUIDE_SHOW_COUNT, count);
    }

    public static int getGuideShowCount() {
        // Gives 0 until a count has been saved.
        int type = (int) get(KEY_GUIDE_SHOW_COUNT, 0);
        return type;
    }

    public static void putAnchorSpeed(int speed) {
        put(ANCHOR_SPEED, speed);
    }

    public static void putAnchorSpeedSzr(int speed) {
        put(ANCHOR_SPEED_SZR, speed);
    }

    public static int getAnchorSpeedSzr() {
        // Both speeds default to 50 and live under separate keys, so setting one leaves the other
        // unchanged.
        int speed = (int) get(ANCHOR_SPEED_SZR, 50);
        return speed;
    }

    public static int getAnchorSpeed() {
        int speed = (int) get(ANCHOR_SPEED, 50);
        return speed;
    }

    /**
     * 保存数据
     *
     * @param key
     * @param object
     */
    public static void put(String key, Object object) {
        put(FILE_NAME, key, object);
    }

    /**
     * 获取存储的数据
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String key, Object defaultObject) {
        return get(FILE_NAME, key, defaultObject);
    }

    /**
     * 移除数据
     *
     * @param key
     */
    public static void remove(String key) {
        remove(FILE_NAME, key);
    }

    /**
     * 清理数据
     */
    public static void clear() {
        clear(FILE_NAME);
    }

    /**
     * 是否包含此key
     *
     * @param key
     * @return
     */
    public static boolean contains(String key) {
        // Looks only in the default file; the link and chat files are not checked.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).contains(key);
    }

    /**
     * 获取所有Key-Values
     *
     * @return
     */
    public static Map<String, ?> getAll() {
        // Entries of the default file only; serialized objects appear as their Base64 strings.
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE).getAll();
    }

    /**
     * 真正存储的过程
     *
     * @param fileName
     * @param key
     * @param object
     */
    public static void put(String fileName, String key, Object object) {

        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The branch follows the runtime type of the value, so an int stored here must later be
        // read with an Integer default; a null value matches no primitive case and goes to
        // serialization.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type must be Serializable, or writeObject throws NotSerializableException,
            // an IOException, which is printed and leaves the key unchanged.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(object);
                // Base64 text lets arbitrary bytes live in a string preference; get reverses it
                // with the same DEFAULT flag.
                String objectVal = new String(Base64.encode(baos.toByteArray(),
                        Base64.DEFAULT));
                editor.putString(key, objectVal);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Saves the primitive branches; the serialized branch has already committed its own write
        // by this point.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 真正读取的过程
     *
     * @param fileName
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(String fileName, String key, Object defaultObject) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        // The runtime type of the default chooses the getter, so callers must pass a default of
        // the stored type; SharedPreferences throws ClassCastException on a mismatch, e.g. reading
        // an int key with a String default.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A missing key reads back as no data, so the object stream cannot start, throws an
            // IOException, and the default is returned.
            String objectVal = sp.getString(key, "");
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(bais);
                Object object = ois.readObject();
                return object;
            } catch (IOException e) {
                // 读取失败时返回默认值
            } catch (ClassNotFoundException e) {
                // 读取失败时返回默认值
            }
        }
        return defaultObject;
    }

    /**
     * 移除sp数据的方法
     *
     * @param fileName
     * @param key
     */
    public static void remove(String fileName, String key) {

        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The removal takes effect only when the editor is applied or committed below.
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(String fileName) {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the named file, not just those known to this class.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    //兼容方法
    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the class loads; stays null when Editor has no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply updates memory at once and writes to disk in the background, so the
                    // caller does not block.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply was not found or the reflective call failed; commit writes
            // synchronously.
            editor.commit();
        }
    }
}
