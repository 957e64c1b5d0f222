/*
 * Single shared repository that sends numbered requests through ApiRequest.requestBaseTrans, each
 * with a JSON body built from a HashMap. Each response string is parsed with GsonUtils and handed
 * to a GenericCallback. A parsed result or nested data that comes back null is turned into
 * onError. A null callback is allowed and simply gets nothing. Material types are returned from
 * the in-memory list when it already holds entries, and are fetched otherwise.
 */
package com.bl.twd.user;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.GenericCallback;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.BaseNetBean2;
import com.bl.twd.network.bean.DBMaterialBean;
import com.bl.twd.network.bean.Data;
import com.bl.twd.network.bean.EmotionalTweetsSampleItem;
import com.bl.twd.network.bean.EmotionalTweetsSampleRsp;
import com.bl.twd.network.bean.MaterialBean;
import com.bl.twd.network.bean.MaterialTypeBean;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialRepository {
    private static MaterialRepository instance;
    List<DBMaterialBean> dbMaterials = new ArrayList<>();
    /**
     * When this holds entries, loadMaterialTypes returns it without a request; the network result
     * is not stored here by the code below.
     */
    List<MaterialTypeBean> materialTypes = new ArrayList<>();

    private MaterialRepository() {

    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops a thread that
     * waited on the lock from creating another one.
     */
    public static MaterialRepository getInstance() {
        if (instance == null) {
            synchronized (MaterialRepository.class) {
                if (instance == null) {
                    instance = new MaterialRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Sends the page as a number and a fixed page size of "10"; on success only data and data.data
     * are checked, and the list is forwarded as parsed.
     */
    public void loadMaterialsByType(Context context, String typeId, int page, GenericCallback<List<MaterialBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("curr_version", "1");
        map.put("type_id", typeId);
        map.put("page", page);
        map.put("pageSize", "10");
        ApiRequest.requestBaseTrans(context, "1219", new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onFailed(String result) {
                LogUtils.d("#############", "1219  onFailed result==" + result);
                if (callback != null) {
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.d("#############", "1219  result==" + result);
                // Parsing happens before the callback null check, so it runs even when nobody
                // listens.
                Data data = GsonUtils.buildGson().fromJson(result, Data.class);
                if (callback == null) {
                    return;
                }
                if (data == null || data.data == null) {
                    callback.onError("数据获取失败!");
                } else {
                    callback.onSuccess(data.data.list);
                }
            }
        });

    }


    /**
     * Unlike loadMaterialsByType, it takes the page size from the caller and checks the response,
     * its data and the list before calling onSuccess.
     */
    public void searchSamples(Context context, String keyword, String typeId, int page, int pagesize,GenericCallback<List<EmotionalTweetsSampleItem>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("apiversion", "1");
        map.put("typeid", typeId);
        map.put("page", page);
        // The keyword key is left out entirely for a null or empty keyword, not sent as an empty
        // value.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("pagesize",pagesize);

        ApiRequest.requestBaseTrans(context, "1227", new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onFailed(String result) {
                LogUtils.d("#############", "1227  onFailed result==" + result);
                if (callback != null) {
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.d("#############", "1227  result==" + result);
                EmotionalTweetsSampleRsp emotionalTweetsSampleRsp = GsonUtils.buildGson().fromJson(result, EmotionalTweetsSampleRsp.class);
                if (callback == null) {
                    return;
                }
                if (emotionalTweetsSampleRsp == null || emotionalTweetsSampleRsp.getData() == null || emotionalTweetsSampleRsp.getData().getList() == null) {
                    callback.onError("数据获取失败!");
                } else {
                    callback.onSuccess(emotionalTweetsSampleRsp.getData().getList());
                }
            }
        });

    }

    /**
     * Hits the network only while the cached list is empty, and returns the parsed data directly
     * without a null check.
     */
    public void loadMaterialTypes(Context context, GenericCallback<List<MaterialTypeBean>> callback) {
        if (materialTypes.isEmpty()) {
            Map<String, Object> map = new HashMap<>();
            map.put("curr_version", "1");
            ApiRequest.requestBaseTrans(context, "1218", new Gson().toJson(map), new ResultCallback() {
                @Override
                public void onFailed(String result) {
                    if (callback != null) {
                        callback.onError(result);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // The anonymous TypeToken keeps the generic type BaseNetBean2 of List of
                    // MaterialTypeBean, which erasure would otherwise lose, so Gson builds typed
                    // elements.
                    BaseNetBean2<List<MaterialTypeBean>> baseNetBean2 = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean2<List<MaterialTypeBean>>>() {
                    }.getType());
                    if (callback != null) {
                        callback.onSuccess(baseNetBean2.getData());
                    }
                }
            });
        } else {
            if (callback != null) {
                // Passes the cached list object itself, so changes made by the receiver change the
                // cache.
                callback.onSuccess(materialTypes);
            }
        }
    }

}
