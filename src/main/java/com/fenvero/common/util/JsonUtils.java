/*
 * Wraps Gson to turn objects into JSON text and to read JSON text back as objects, lists and
 * string-keyed maps. Every method first creates the shared static Gson if it is still null, so no
 * setup call is needed. Only JsonSyntaxException is caught; on it, a method returns null, or for
 * parseList whatever was built so far.
 */
package com.fenvero.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    /**
     * Public, so callers can assign a configured Gson beforehand; every method then uses it
     * instead of a default one.
     */
    public static Gson gson;

    public static String toJson(Object object) {
        String result = null;

        try {
            if (gson == null) {
                gson = new Gson();
            }
            result = gson.toJson(object);
        } catch (JsonSyntaxException e) {
        }
        return result;
    }

    public <T> List<T> parseList(String text, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            if (gson == null) {
                gson = new Gson();
            }
            // Elements are converted one by one, so if the third element fails, the returned list
            // still holds the first two.
            JsonArray array = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement elem : array) {
                list.add(gson.fromJson(elem, clazz));
            }
        } catch (JsonSyntaxException e) {
        }
        return list;
    }

    // 获取json对象
    public <T> Map<String, T> parseMap(String text, Class<T> clazz) {
        Map<String, T> map = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            // The parameterized token makes values become clazz; Integer.class yields Map<String,
            // Integer>.
            map = gson.fromJson(text, TypeToken.getParameterized(Map.class, String.class, clazz).getType());
        } catch (JsonSyntaxException e) {
        }
        return map;
    }

    public <T> List<Map<String, T>> parseListOfMaps(String text, Class<T> clazz) {
        List<Map<String, T>> list = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            // Nests the map type inside List, giving List<Map<String, T>>.
            list = gson.fromJson(text, TypeToken.getParameterized(List.class, TypeToken.getParameterized(Map.class, String.class, clazz).getType()).getType());

        } catch (JsonSyntaxException e) {
        }
        return list;
    }

    public <T> T fromJson(String src, Class<T> cls) {

        T t = null;
        try {
            if (gson == null) {
                gson = new Gson();
            }
            t = gson.fromJson(src, cls);
        } catch (JsonSyntaxException e) {
        }
        return t;
    }
}
