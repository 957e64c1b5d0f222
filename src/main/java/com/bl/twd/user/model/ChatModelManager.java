package com.bl.twd.user.model;

import com.bl.twd.network.bean.ChatModelBean;
import com.bl.twd.user.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 对话模型列表，来自远程配置 ModelList
 */
public class ChatModelManager {
    private static final ChatModelManager instance = new ChatModelManager();

    public static ChatModelManager getInstance() {
        return instance;
    }

    public List<ChatModelBean> getChatModels() {
        List<ChatModelBean> models = new ArrayList<>();
        for (String name : RemoteConfig.getInstance().getModelList()) {
            models.add(new ChatModelBean(name.trim(), name.trim()));
        }
        return models;
    }
}
