/*
 * Serves reference data for the app from bundled JSON data files, each loaded on first request and
 * kept in a list on one shared instance. Every getter works the same way: if its list is empty it
 * reads a named file through FileUtil.readJson, parses it with Gson, appends the result and
 * returns that same list, so all callers share, and can alter, the cached contents. findSort
 * builds on getSorts, and getTools merges a saved selection preference into the parsed tools.
 * copyAsset separately streams an asset to a file path.
 */
package com.bl.twd.user;

import android.content.Context;
import android.text.TextUtils;

import com.bl.twd.BaseApplication;
import com.bl.twd.network.bean.BaseNetBean2;
import com.bl.twd.network.bean.DBMaterialBean;
import com.bl.twd.network.bean.MaterialTypeBean;
import com.bl.twd.network.bean.SortInfo;
import com.bl.twd.network.bean.TextBean;
import com.bl.twd.network.bean.ToolsBean;
import com.bl.twd.network.bean.VideoTextExampleBean;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.GsonUtils;
import com.bl.twd.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.bl.twd.utils.LogUtils;

public class AssetDataCache {
    /**
     * volatile makes the instance written inside the lock visible to threads that pass the
     * unlocked null check in getInstance.
     */
    private static volatile AssetDataCache instance;
    /**
     * An empty list means not loaded yet, so a file that parses to no entries is read again on
     * every call to its getter.
     */
    List<SortInfo> sorts = new ArrayList<>();
    List<ToolsBean> tools = new ArrayList<>();
    List<MaterialTypeBean> types = new ArrayList<>();
    List<DBMaterialBean> samples = new ArrayList<>();
    List<VideoTextExampleBean> exampleTexts = new ArrayList<>();
    List<TextBean> fontColors = new ArrayList<>();
    public static AssetDataCache getInstance(){
        if (instance == null) {
            synchronized (AssetDataCache.class) { // 保证线程安全
                if (instance == null) {
                    instance = new AssetDataCache();
                }
            }
        }
        return instance;
    }
    /**
     * 复制 assets 目录下的文件到指定目录
     *
     * @param context   上下文
     * @param assetPath assets 目录下的文件路径
     * @param destPath  目标文件路径
     */
    public void copyAsset(Context context, String assetPath, String destPath) {
        try {
            // 获取 assets 资源
            InputStream in = context.getAssets().open(assetPath);

            // 确保目标目录存在
            File destFile = new File(destPath);
            // Missing parent directories are created first, because FileOutputStream cannot create
            // a file in a directory that does not exist.
            if (!destFile.getParentFile().exists()) {
                destFile.getParentFile().mkdirs(); // 创建目录
            }

            // 打开目标文件输出流
            FileOutputStream out = new FileOutputStream(destFile);

            // 复制数据
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the asset, which ends the loop, so a 2500-byte asset
            // is written as 1024, 1024 and 452 bytes.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            // 关闭流
            out.flush();
            out.close();
            in.close();

            LogUtils.info("文件已成功复制到 " + destPath);

        } catch (IOException e) {
            // Any IOException, from opening the asset or writing the file, is only logged; the
            // caller gets no signal that the copy failed.
            LogUtils.error("复制文件失败: " + e.getMessage(), e);
        }
    }

    @Deprecated
    public List<DBMaterialBean> getMaterials(){
        if(samples.isEmpty()) {
            List<DBMaterialBean> sampleList = null;
            String result = FileUtil.readJson(BaseApplication.getInstance(), "GetTuiwenSamples.data");
            Gson GSON = GsonUtils.buildGson();
            BaseNetBean2<List<DBMaterialBean>> bean2 = GSON.fromJson(result, new TypeToken<BaseNetBean2<List<DBMaterialBean>>>() {
            }.getType());
            sampleList = bean2.getData();
            samples.addAll(sampleList);
        }
        return samples;
    }
    @Deprecated
    public List<MaterialTypeBean> getMaterialTypes(){
        if (types.isEmpty()) {
            List<MaterialTypeBean> typeList = null;
            String result2 = FileUtil.readJson(BaseApplication.getInstance(), "GetTuiwenType.data");
            Gson GSON2 = GsonUtils.buildGson();
            BaseNetBean2<List<MaterialTypeBean>> bean3 = GSON2.fromJson(result2, new TypeToken<BaseNetBean2<List<MaterialTypeBean>>>() {
            }.getType());
            typeList = bean3.getData();
            types.addAll(typeList);
        }
        return types;
    }

    public List<TextBean> getFontColors(){
        if(fontColors.isEmpty()){
            List<String> fontColors2 = null;
            String result2 = FileUtil.readJson(BaseApplication.getInstance(), "video_add_subtitles_font_color.data");
            Gson GSON =  GsonUtils.buildGson();
            fontColors2 = GSON.fromJson(result2, new TypeToken<List<String>>(){}.getType());
            // Each color string becomes a TextBean with its position in the file as the second
            // argument and false as the third, so the third color listed gets 2.
            for(int i = 0;i<fontColors2.size();i++){
                TextBean textbean = new TextBean(fontColors2.get(i),i,false);
                fontColors.add(textbean);
            }
        }
        return fontColors;
    }
   public List<SortInfo> getSorts() {
        if(this.sorts.isEmpty()) {
            String json = FileUtil.readJson(BaseApplication.getInstance(), "sort.data");
            SortInfo sortInfo = GsonUtils.jsonToBean(json, SortInfo.class);
            this.sorts.addAll(sortInfo.sorts);
        }
        return this.sorts;
    }

    /**
     * Linear search over the cached sorts for the first entry whose promptId equals id, returning
     * null when none matches; id must not be null because equals is called on it.
     */
    public SortInfo findSort(String id) {
    List<SortInfo> sorts = AssetDataCache.this.getSorts();
    for (SortInfo sortInfo : sorts) {
        if (id.equals(sortInfo.promptId)) {
            return sortInfo;
        }
    }
    return null;    }

    public List<ToolsBean> getTools() {
        if (tools.isEmpty()) {
            // The preference holds a JSON array of integer ids; an empty string means nothing
            // saved, so list stays null and each tool keeps the selected value it was parsed with.
            String collect = (String) SPUtils.get("sort_assistant_collect", "");
            List<Integer> list = null;
            if (!TextUtils.isEmpty(collect)) {
                 list = GsonUtils.jsonToList(collect, Integer.class);
            }
            String data = FileUtil.readJson(BaseApplication.getInstance(), "sort_assistant.data");
            List<ToolsBean> toolsBeanList = GsonUtils.jsonToList(data, ToolsBean.class);
            for(ToolsBean bean: toolsBeanList) {
                if (list != null) {
                    // With a saved value of [3,7], tools with id 3 and 7 become selected and all
                    // others unselected. The preference is only read while tools is empty, so this
                    // method does not apply later changes to it.
                    bean.selected = list.contains(bean.id);
                }
                ((List)tools).add(bean);
            }
        }
        return tools;
    }

    public List<VideoTextExampleBean> getExampleTexts() {
        if (exampleTexts.isEmpty()) {
            List<VideoTextExampleBean> AICopyExampleTextLies = null;
            String result = FileUtil.readJson(BaseApplication.getInstance(), "AICopyExampleText.data");
            Gson gson = GsonUtils.buildGson();
            AICopyExampleTextLies = gson.fromJson(result, new TypeToken<List<VideoTextExampleBean>>() {
            }.getType());
            exampleTexts.addAll(AICopyExampleTextLies);
        }
       return exampleTexts;
    }
}
