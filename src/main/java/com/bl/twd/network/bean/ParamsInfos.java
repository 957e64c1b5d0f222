/*
 * Collects the parameters of one request as public fields with no methods; callers set only the
 * fields a request needs. base and param each hold another instance and message holds a list of
 * them, so parameters can nest. token is filled when each instance is created, by calling
 * SPUtils.get with key access_token and an empty-string default, so a token stored afterwards is
 * not seen by instances made earlier.
 */
package com.bl.twd.network.bean;

import com.bl.twd.utils.SPUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

//提交参数
public class ParamsInfos implements Serializable {
    public ParamsInfos base;
    // 请求的功能
    public String cmd;
    // 设备参数
    public String deviceid;
    // 平台
    public String plateform;
    // 版本
    public String version;
    // 请求发起时间
    public String timestamp;
    // 签名
    public String sign;
    public String ap;
    // 版本类型
    public String apiVersion;

    /*携带用户信息*/
    // 用户id
    public String userid;
    // 用户token
    public String token = (String) SPUtils.get("access_token", "");
    // 用户唯一标识
    public String openid;

    // 设备型号
    public String ua;
    // 操作系统信息
    public String system;
    // 操作系统id
    public String osid;
    public String modelType;

    public String qq;
    public String thirduid;
    public String telephone;
    public String installfrom;
    public String weixin;
    public String email;
    public String df;
    public String lg;

    public ParamsInfos param;
    public List<ParamsInfos> message;
    public String sex;
    public String role;
    public String photo;
    public String name;
    public String sha1;
    public String chatId;
    public String content;
    public String promptId;
    /**
     * Separate from appId below; the two names differ only in case and hold independent values.
     */
    public String appid;
    public List<String> conditions;

    public HashMap<String, String> conditionsMap;
    public boolean newFormat;
    public boolean isSecProduce = false;/*是否是二次生产*/

    public String sid;
    public String authpassword;
    public String authname;
    public String authtype;
    public String authunionid;

    /**
     * Independent of newFormat above; both flags start false and setting one does not change the
     * other.
     */
    public boolean isNewFormat = false;
    public String appId;
    public int intensity;

    public String changeType;

    public String pid;
    public boolean deductGold = true;//默认进行扣金币
}
