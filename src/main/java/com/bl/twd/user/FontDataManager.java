/*
 * Stores font and display-name settings for three groups (main, szr, title) as SPUtils entries
 * whose keys are a group prefix plus a suffix, and keeps two server lists, fonts and subtitle
 * styles, cached in memory. Each getter returns a fixed fallback when its key was never written: a
 * default font name, the code "10001", or an empty string. Each loader requests its list on the
 * first call, stores the parsed result in a field, and later calls that pass a callback get the
 * cached value at once without a request.
 */
package com.bl.twd.user;

import android.content.Context;

import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.GenericCallback;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.network.bean.BaseNetListBean;
import com.bl.twd.network.bean.BaseNetListBean1;
import com.bl.twd.network.bean.FontBean;
import com.bl.twd.network.bean.SubTitlesStyle;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FontDataManager {
    private static FontDataManager instance;
    /**
     * Public and non-final, so reassigning a prefix moves every key its getters and setters use.
     * titlePrefix starts with szrPrefix, but keys stay distinct, e.g. "DataManagerSzrTitle_name"
     * and "DataManagerSzr_name".
     */
    public static String mainPrefix="DataManager";
    public static String szrPrefix="DataManagerSzr";

    public static String titlePrefix="DataManagerSzrTitle";
    private FontDataManager(){

    }

    public void setMainName(String name){
        SPUtils.put(mainPrefix+"_name",name);
    }

    /**
     * Writes "_FontMarkName", a different key from "_MarkName" used by getMainMarkName and
     * setMainMarkName.
     */
    public void setMainFontMarkName(String name){
        SPUtils.put(mainPrefix+"_FontMarkName",name);
    }

    public void setMainFontMarkCode(String code){
        SPUtils.put(mainPrefix+"_FontMarkCode",code);
    }

    public void setTitleName(String name){
        SPUtils.put(titlePrefix+"_name",name);
    }

    public void setSzrName(String name){
        SPUtils.put(szrPrefix+"_name",name);
    }

    public String getMainName(){return (String)SPUtils.get(mainPrefix+"_name","");}

    /**
     * Falls back to an empty string, unlike the font-name getters.
     */
    public String getMainMarkName(){return (String)SPUtils.get(mainPrefix+"_MarkName","");}
    public void setMainMarkName(String markName){
        SPUtils.put(mainPrefix+"_MarkName",markName);
    }

    /**
     * The szr and title names share the same default font name as the font getters below.
     */
    public String getSzrName(){return (String)SPUtils.get(szrPrefix+"_name","宋体");}

    public String getTitleName(){return (String)SPUtils.get(titlePrefix+"_name","宋体");}

    /**
     * The font name and code live under separate keys, so a caller changing the font has to set
     * both.
     */
    public String getMainFontName(){return (String)SPUtils.get(mainPrefix+"_fontName","宋体");}
    public String getMainFontMarkName(){return (String)SPUtils.get(mainPrefix+"_FontMarkName","宋体");}
    public String getMainFontMarkCode(){return (String)SPUtils.get(mainPrefix+"_FontMarkCode","10001");}


    public void setMainFontName(String fontName){SPUtils.put(mainPrefix+"_fontName",fontName);}
    public void setMainFontCode(String code){SPUtils.put(mainPrefix+"_fontCode",code);}

    public String getMainFontCode(){return (String)SPUtils.get(mainPrefix+"_fontCode","10001");}




    /**
     * The szr group has no mark name or mark code, only name and code.
     */
    public void setSzrFontName(String fontName){
        SPUtils.put(szrPrefix+"_fontName",fontName);}
    public void setSzrFontCode(String code){
        SPUtils.put(szrPrefix+"_fontCode",code);}
    public String getSzrFontName(){return (String)SPUtils.get(szrPrefix+"_fontName","宋体");}
    public String getSzrFontCode(){return (String)SPUtils.get(szrPrefix+"_fontCode","10001");}

    /**
     * Title settings follow the same key pattern as the main and szr groups.
     */
    public String getTitleFontName(){return (String)SPUtils.get(titlePrefix+"_fontName","宋体");}
    public String getTitleFontCode(){return (String)SPUtils.get(titlePrefix+"_fontCode","10001");}
    public void setTitleFontName(String fontName){SPUtils.put(titlePrefix+"_fontName",fontName);}
    public void setTitleFontCode(String code){SPUtils.put(titlePrefix+"_fontCode",code);}





    public static FontDataManager getInstance(){
        if(instance==null){
            synchronized (FontDataManager.class){
                if(instance==null){
                    instance=new FontDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until the first successful response and never cleared, so the list is fetched once per
     * process unless the response parses to null.
     */
    private BaseNetListBean<FontBean> fontList = null;

    /**
     * With a null callback the request still runs, which fills the cache for later calls. Two
     * calls made before a response arrives each send their own request.
     */
    public void loadFontList(Context context, GenericCallback<BaseNetListBean<FontBean>> callback) {
        boolean empty=false;

        // Serve the cached list when one is available
        if (callback == null || fontList == null) {
            empty=true;
        }
        if(empty==false){
            if (fontList != null) {
                callback.onSuccess(fontList);
                return;
            }
        }






        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        // Asking for page 1 with size 999 takes the whole list in one page.
        map.put("pageSize", 999);
        ApiRequest.postBean(context, "1077", map, new ResultCallback() {
            @Override
            public void onSuccess(String responseJson) {
                // Assigned even when parsing yields null, in which case the next call requests
                // again.
                fontList = GsonUtils.buildGson().fromJson(responseJson, new TypeToken<BaseNetListBean<FontBean>>() {
                }.getType());

                if (callback != null) {
                    callback.onSuccess(fontList);
                }
            }
        });

    }

    /**
     * Cached the same way as fontList, but filled only when a callback is given.
     */
    private ArrayList<SubTitlesStyle> subtitleStyles;

    public void loadSubtitleStyles(Context context, GenericCallback<List<SubTitlesStyle>> callback) {
        boolean empty=false;

        // Serve the cached styles when they are available
        if (callback == null || subtitleStyles == null) {
            empty=true;
        }
        if(empty==false){
            if (subtitleStyles != null) {
                callback.onSuccess(subtitleStyles);
                return;
            }
        }
        Map<String, Object> params = new HashMap<>();
        // Selects which style set the server returns for request code "1197".
        params.put("content", "videoAddSubtitles");
        ApiRequest.requestBaseTrans(context, "1197", GsonUtils.beanToJson(params), new ResultCallback() {
            @Override
            public void onSuccess(String responseJson) {
                BaseNetListBean1<SubTitlesStyle> bean1 = GsonUtils.buildGson().fromJson(responseJson, new TypeToken<BaseNetListBean1<SubTitlesStyle>>() {
                }.getType());
                // Without a callback the response is dropped, so a null-callback call does not
                // fill the cache.
                if (bean1 != null && callback != null) {
                    subtitleStyles = bean1.getData();
                    callback.onSuccess(subtitleStyles);
                }
            }
        });

    }
}
