// Stand-in for Hawk 1.x (com.orhanobut.hawk.Hawk): typed key/value storage on SharedPreferences, values as
// Gson JSON tagged with their (element) classes so get() gives back the stored lists, maps and objects.
package com.orhanobut.hawk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Hawk {
    static android.content.SharedPreferences storage;
    private static final Gson GSON = new Gson();
    private static final String SEP = "\u0001";

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    public static boolean isBuilt() {
        return storage != null;
    }

    /** isBuilt() */
    public static boolean 〇o0008() {
        return isBuilt();
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) return O8〇〇O8OO(key);
        String kind = "O", first = value.getClass().getName(), second = "";
        if (value instanceof List) {
            kind = "L";
            List<?> list = (List<?>) value;
            first = list.isEmpty() || list.get(0) == null ? Object.class.getName() : list.get(0).getClass().getName();
        } else if (value instanceof Map) {
            kind = "M";
            Map<?, ?> map = (Map<?, ?>) value;
            Map.Entry<?, ?> entry = map.isEmpty() ? null : map.entrySet().iterator().next();
            first = entry == null || entry.getKey() == null ? String.class.getName() : entry.getKey().getClass().getName();
            second = entry == null || entry.getValue() == null ? Object.class.getName() : entry.getValue().getClass().getName();
        }
        return storage.edit().putString(key, kind + SEP + first + SEP + second + SEP + GSON.toJson(value)).commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String stored = storage.getString(key, null);
        if (stored == null) return null;
        String[] parts = stored.split(SEP, 4);
        try {
            Class<?> first = Class.forName(parts[1]);
            Type type;
            if ("L".equals(parts[0])) type = TypeToken.getParameterized(ArrayList.class, first).getType();
            else if ("M".equals(parts[0])) type = TypeToken.getParameterized(HashMap.class, first, Class.forName(parts[2])).getType();
            else type = first;
            return (T) GSON.fromJson(parts[3], type);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static boolean contains(String key) {
        return storage.contains(key);
    }

    /** contains(key) */
    public static boolean O〇Oo〇0O00(String key) {
        return contains(key);
    }

    /** remove(key) */
    public static boolean O8〇〇O8OO(String key) {
        return storage.edit().remove(key).commit();
    }
}
