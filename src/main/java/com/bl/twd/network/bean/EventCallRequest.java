/*
 * Request body for a command call, made of a cmd string, a BaseInfo block of client and channel
 * identifiers, and a param map of command arguments. All three start non-null, but the setters
 * accept any value, null included.
 */
package com.bl.twd.network.bean;

import java.util.HashMap;

public class EventCallRequest {

	private String cmd = "";
	private BaseInfo base = new BaseInfo();
	private HashMap<String, Object> param = new HashMap<>();

	public BaseInfo getBase() {
		return base;
	}

	public String getCmd() {
		return cmd;
	}

	/**
	 * Returns the live map, so callers can add arguments in place without calling setParam.
	 */
	public HashMap<String, Object> getParam() {
		return param;
	}

	public void setBase(BaseInfo base) {
		this.base = base;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setParam(HashMap<String, Object> param) {
		this.param = param;
	}

	/**
	 * Every field starts null until the caller fills it in.
	 */
	public static class BaseInfo {
		public String pid;//渠道号
		public String adtrackerid;//渠道id
		public String thirduid;//第三方渠道号
		public String deviceid;
		public String lg;//语言
		public String userid;
		public String unionid;//第三方注册的账号id
		public String version;
		public String sid;
		public String osid;
		public String model;//机型
		public String ua;//UA
		public String df;
		public String installfrom;//安装来源
		public String oaid;
	}
}
