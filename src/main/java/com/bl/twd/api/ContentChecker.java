/*
 * Sends text to a cloud text moderation service on a background thread and reduces the verdict to
 * a status passed to ListCallback.onItems. Status 0 means the suggestion was "pass". Status 1
 * means any other suggestion, and it carries every segment label plus one comma-joined string of
 * them. Status 2 means an exception, including a missing result or details. Credentials, client
 * and request are rebuilt on each call, so calls share no state.
 */
package com.bl.twd.api;

import com.bl.twd.utils.LogUtils;

import android.content.Context;

import lib.cloud.sdk.core.auth.AkSkCredentials;
import lib.cloud.sdk.core.auth.Credentials;
import app.client.remote.SyncClient;
import lib.cloud.sdk.moderation.text.model.Response;
import lib.cloud.sdk.moderation.text.model.TextBody;
import lib.cloud.sdk.moderation.text.model.TextCheckRequest;
import lib.cloud.sdk.moderation.text.model.TextItem;
import lib.cloud.sdk.moderation.text.region.Region;

import com.bl.twd.callback.ListCallback;
import com.bl.twd.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentChecker {
    Context context;

    public ContentChecker(Context context){
        this.context = context;
    }

    public void checkContent(final String content, final ListCallback callback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    //安全认证，请替换您的 AK 和 SK
                    String ak = "YOUR_AK";
                    String sk = "YOUR_SK";

                    //创建用于认证的给定认证信息
                    Credentials auth = new AkSkCredentials().withAccessKey(ak).withSecretKey(sk);

                    //创建客户端实例
                    SyncClient client = SyncClient.factory().prepareSession(auth).withRegion(Region.valueOf("cn-north-4")).build();
                    //构造请求参数对象
                    TextCheckRequest request = new TextCheckRequest();
                    TextBody body = new TextBody();
                    TextItem item = new TextItem();
                    // The whole content string goes in as one item, with the category fixed to
                    // "comment" for every check.
                    item.setText(content);
                    body.setItem(item);
                    body.setCategory("comment");
                    request.setBody(body);
                    //发送请求
                    Response response = client.fetchResponse(request);

                    // This is an exact string match: any other suggestion text, even one differing
                    // only in case, takes the flagged branch.
                    if (response.getResult().getSuggestion().equals("pass")) {
                        callback.onItems(0, null, "");
                    } else {
                        List<String> labels = new ArrayList<>();
                        // Example: segments labelled "a" then "b" give labels ["a","b"] and
                        // label_key "a,b"; duplicate labels are kept in both. While label_key is
                        // still empty, the next label replaces it instead of being added after a
                        // comma.
                        String label_key = "";
                        for(int j=0;j<response.getResult().getDetails().size();j++) {
                            for (int i = 0; i < response.getResult().getDetails().get(j).getSegments().size(); i++) {
                                labels.add(response.getResult().getDetails().get(j).getSegments().get(i).getLabel());
                                if(StringUtil.isEmpty(label_key)) label_key = response.getResult().getDetails().get(j).getSegments().get(i).getLabel();
                                else label_key +=","+response.getResult().getDetails().get(j).getSegments().get(i).getLabel();
                            }
                        }
                        // A flagged result with no segments still reports status 1, with an empty
                        // list and an empty key.
                        callback.onItems(1, labels, label_key);
                    }
                } catch (Exception e) {
                    LogUtils.error(e.getMessage()); //错误信息
                    // Every failure reports status 2 with no labels, so callers cannot tell a
                    // network error from a malformed reply.
                    callback.onItems(2, null, "");
                }
            }
        }).start();
    }

}
