/*
 * One class serves every nesting level of the result: data, hits and wordHitPositions each hold
 * lists of this same type.
 */
package com.bl.twd.network.bean;

import java.util.List;

public class SensitivityInfo {
    public List<SensitivityInfo> data;// 外部
    public List<SensitivityInfo> hits;// 内部
    public List<SensitivityInfo> wordHitPositions;// 底层
    public String keyword;
    public int error_code;
    public String error_msg;
    public int conclusionType; // 返回敏感结果
}
