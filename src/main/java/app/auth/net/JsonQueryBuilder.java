/*
 * Turns a flat JSON object string into key=value pairs sorted by key and joined by a separator the
 * caller chooses. toQueryString parses and reserializes the JSON, toSortedMap copies each value as
 * a string into a TreeMap, and the loop then concatenates the entries in key order.
 */
package app.auth.net;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class JsonQueryBuilder {
    public static String toQueryString(String k, String v) {

        TreeMap<?, ?> mapTemp;
        StringBuffer queryString = new StringBuffer();
        try {
            //规范化json字符串
            JSONObject temp = new JSONObject(k);
            String originRu = temp.toString();

            //按key排序
            mapTemp = toSortedMap(originRu);

            //拼接键值对，以 v 分隔
            boolean isFirst = true;
            for (Map.Entry<?, ?> kvPair : mapTemp.entrySet()) {
                // The separator goes before every pair except the first; e.g. {"b":"2","a":"1"}
                // with "&" gives a=1&b=2.
                queryString.append(isFirst ? "" : v);
                queryString.append((String) kvPair.getKey());
                queryString.append("=");
                queryString.append(kvPair.getValue() != null ? kvPair.getValue() : "");
                isFirst = false;
            }
        } catch (Exception e) {
            // On a parse failure, or a null map from toSortedMap, whatever was appended so far is
            // returned, possibly an empty string.
            e.printStackTrace();
        }

        return queryString.toString();
    }

    private static TreeMap<?, ?> toSortedMap(String k) {
        TreeMap<Object, Object> tempMap;
        try {
            JSONObject json = new JSONObject(k);
            tempMap = new TreeMap<>();
            for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                String key = iter.next();
                String value = json.getString(key);
                tempMap.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return tempMap;
    }
}
