package com.bl.twd.user;

/**
 * 文本处理类
 */
public abstract class TextProcessor {


    /**
     * 回传数据处理
     *
     * @param kwEncode 返回文本
     */

    public abstract void process(String kwEncode);




}
