/*
 * Keeps the signed-in user's profile as one lazily created object and persists it as DES-encrypted
 * JSON in a file whose name is derived from the device id. The constructor loads that file, or
 * first migrates it from the older config-directory location. save serializes every field under
 * the same keys that loadFromFile reads, so the key names must stay paired. userId, userCode and
 * sid are static, so they are shared beyond any one instance. logout and a failed isLoggedIn drop
 * the singleton, so the next getInstance rebuilds it from disk.
 */
package com.bl.twd.user;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bl.twd.user.SignUtils;
import com.bl.twd.BaseApplication;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.DESEncrypter;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.fenvero.common.SdkManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import com.bl.twd.utils.LogUtils;

public class UserInfo {
	private static UserInfo instance = null;
	/**
	 * The same key encrypts in save and writeFile and decrypts in loadFromFile; changing it leaves
	 * existing files unreadable, and loading then keeps the defaults.
	 */
	private static final String cryptKey = "tts%2016";

	/**
	 * These are static, and loadFromFile, clear and logout write them through this, which still
	 * sets the class-wide values.
	 */
	public static String userId = "";
	public static String userCode = "";
	public static String sid = "";

	public String name = "";
	/**
	 * The default of 2 is also what clear and logout restore.
	 */
	public int sex = 2;
	public String qq = "";
	public String telephone = "";
	public String weixin = "";
	public String email = "";
	public String photo = "";
	public int netCoins = 0;
	public String authType = "";
	public String authName = "";
	public String authPassword = "";
	public String authUnionid = "";

	public String province = "";
	public String deviceId = "";
	public String city = "";
	public String area = "";
	public String serverUpdateIndex = "0";
	public boolean unused = false;
	public ArrayList<String> musicIds = new ArrayList<String>();
	
	/**
	 * Migration copies the old file, deletes it and loads the copy; if copying throws, the trace
	 * is printed and all fields keep their defaults.
	 */
	private UserInfo(){

		File file = new File(getInternalPath());
		if(file.exists()){
			loadFromFile(file);
		}
		else{
			//if old version exists, copy and migrate data
			File oldFile = new File(getConfigPath());
			if(oldFile.exists()){
				try {
					FileUtil.copyFile(oldFile, file);
					oldFile.delete();
					loadFromFile(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * An empty device id gives "default"; otherwise the suffix is SignUtils.sign of the id plus
	 * "userinfo", so each device id maps to its own file name.
	 */
	public static String getFileSuffix(){
		String deviceId = Utils.getDeviceId(BaseApplication.getInstance());
		if(StringUtil.isEmpty(deviceId)){
			return "default";
		}
		return SignUtils.sign(deviceId + "userinfo");
	}

	private static String getInternalPath() {
		// The suffix is appended with no separator, so the file name is the files-directory path
		// followed directly by the suffix.
		return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + getFileSuffix();
	}
	
	private static String getConfigPath(){
		return CommonConfig.getConfPath() + getFileSuffix();
	}
	
	/**
	 * Reads the whole file, decrypts it, parses the JSON and copies only the keys that are
	 * present, so missing keys keep their current values. Any exception, such as bad decryption or
	 * unparseable content, is caught after the stream is closed, and the fields set so far are
	 * kept.
	 */
	private void loadFromFile(File file){
		FileInputStream fr = null;
		try{
			fr = new FileInputStream(file);
			byte[] encode = new byte[fr.available()]; 
            fr.read(encode);
            byte[] buf = DESEncrypter.desDecrypt(encode, cryptKey.getBytes());
            String juser = new String(buf);
            JSONObject object = JSON.parseObject(juser);
			if(object.containsKey("name")){
				this.name = object.getString("name");
			}
			if(object.containsKey("sex")){
				this.sex = object.getIntValue("sex");
			}
			if(object.containsKey("qq")){
				this.qq = object.getString("qq");
			}
			if(object.containsKey("telephone")){
				this.telephone = object.getString("telephone");
			}
			if(object.containsKey("weixin")){
				this.weixin = object.getString("weixin");
			}
			if(object.containsKey("email")){
				this.email = object.getString("email");
			}
			if(object.containsKey("photo")){
				this.photo = object.getString("photo");
			}
			if(object.containsKey("netCoins")){
				this.netCoins = object.getIntValue("netCoins");
			}
			if(object.containsKey("authType")){
				this.authType = object.getString("authType");
			}
			if(object.containsKey("authName")){
				this.authName = object.getString("authName");
			}
			if(object.containsKey("authPassword")){
				this.authPassword = object.getString("authPassword");
			}
			if(object.containsKey("province")){
				this.province = object.getString("province");
			}
			if(object.containsKey("city")){
				this.city = object.getString("city");
			}
			if(object.containsKey("area")){
				this.area = object.getString("area");
			}
			// The stored key differs from the field name, and save writes the same key.
			if(object.containsKey("serverupdateindexinclient")){
				this.serverUpdateIndex = object.getString("serverupdateindexinclient");
			}
			if(object.containsKey("userid")){
				this.userId = object.getString("userid");
			}
			if(object.containsKey("usercode")){
				this.userCode = object.getString("usercode");
			}
			if(object.containsKey("deviceId")){
				deviceId = object.getString("deviceId");
			}

			if(object.containsKey("sid")){
				sid = object.getString("sid");
			}

			if(object.containsKey("authUnionid")){
				authUnionid = object.getString("authUnionid");
			}
			
			// This is the pipe-joined list produced by joinMusicIds.
			if(object.containsKey("musicids")){
				this.parseMusicIds(object.getString("musicids"));
			}

			fr.close();
		}
		catch(Exception e){
			try {
				if(fr!=null) fr.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			e.printStackTrace();
		}

	}
	/**
	 * Deletes both the current and the old-location files before writing, so no profile remains at
	 * the migration path.
	 */
	private void writeFile(String jobj){
		FileOutputStream fo = null;
		try{
			File file = new File(getInternalPath());
			File configFile = new File(getConfigPath());

			LogUtils.log(getInternalPath());
			LogUtils.log(file.exists());

			if(file.exists()){
				file.delete();
			}

			if(configFile.exists()){
				configFile.delete();
			}

			fo = new FileOutputStream(file);
			fo.write(DESEncrypter.desEncrypt(jobj.getBytes(), cryptKey.getBytes()));
			fo.close();
		}
		catch(JSONException e){
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static synchronized UserInfo getInstance(){
		if(instance == null){
			instance = new UserInfo();
		}
		
		return instance;
	}
	
	/**
	 * A userId that fails StringUtils2.isValid also discards the singleton, so the next
	 * getInstance rereads the file.
	 */
	public boolean isLoggedIn(){
		if(com.fenvero.common.util.StringUtils2.isValid(this.userId)){
			return (this.userId.length() > 0);
		}
		else{
			instance = null;
			return false;
		}
	}
	
	/**
	 * i reaches size only when no match breaks the scan, so duplicates are ignored; for example,
	 * adding b to [a, b] breaks at 1 and adds nothing.
	 */
	public void addMusicId(String musicId){
		int i = 0;

		for(i=0;i<musicIds.size();i++){
			if(musicIds.get(i).equals(musicId)){
				break;
			}
		}
		
		if(i == musicIds.size()){
			musicIds.add(musicId);
		}
	}
	
	public void parseMusicIds(String str){
		int i;
		// An empty string returns early and keeps the current list rather than clearing it.
		if(str.length() == 0) return;
		this.musicIds = new ArrayList<String>();
		// The pipe is escaped because split takes a regex; "a|b" gives [a, b], and split drops
		// trailing empty parts, as in "a|".
		String[] parts = str.split("\\|");

		for(i=0;i<parts.length;i++){
			this.musicIds.add(parts[i]);
		}
	}
	
	public int getNetCoins(){
		return netCoins;
	}
	
	/**
	 * Resets the profile fields and VIP settings and signs off the analytics profile, then save
	 * persists the cleared state; authType, authUnionid and deviceId are left as they were.
	 */
	public void clear(Context context){
		this.name = "";
		this.email = "";
		this.sex = 2;
		this.qq = "";
		this.telephone = "";
		this.weixin = "";
		this.photo = "";
		this.netCoins = 0;
		this.authName = "";
		this.authPassword = "";
		
		this.province = "";
		this.city = "";
		this.area = "";
		this.serverUpdateIndex = "";
		
		this.authPassword = "";
		this.userId = "";
		this.userCode = "";
		sid = "";
		this.musicIds = new ArrayList<String>();
		this.serverUpdateIndex = "";
		
		CommonSetting.instance().setVipEndTime("");
		CommonSetting.instance().setVipStatus("-1");
		MobclickAgent.onProfileSignOff();

		save();
	}

	/**
	 * This is the inverse of parseMusicIds: [a, b] gives "a|b", and an empty list gives "", which
	 * parseMusicIds skips.
	 */
	public String joinMusicIds(){
		int i;
		String joinStr = "";
		
		for(i=0;i<this.musicIds.size();i++){
			String mid = this.musicIds.get(i);
			if(joinStr.length() != 0){
				joinStr += "|";
			}
			
			joinStr += mid;
		}
		
		return joinStr;
	}
	
	/**
	 * Unlike clear, this nulls the singleton and writes empty content through writeFile instead of
	 * save, so SdkManager's userid and sid are not updated.
	 */
	public void logout(){
		instance = null;
		this.name = "";
		this.email = "";
		this.sex = 2;
		this.qq = "";
		this.telephone = "";
		this.weixin = "";
		this.photo = "";
		this.netCoins = 0;
		this.authName = "";
		this.authPassword = "";
		
		this.province = "";
		this.city = "";
		this.area = "";
		this.serverUpdateIndex = "";
		
		this.authPassword = "";
		this.userId = "";
		this.userCode = "";
		this.deviceId = "";
		this.sid = "";

		this.musicIds = new ArrayList<String>();
		this.serverUpdateIndex = "";
		
		CommonSetting.instance().setVipEndTime("");
		CommonSetting.instance().setVipStatus("-1");
		
		writeFile("");
	}
	
	/**
	 * Persists immediately, so every coin change rewrites the file.
	 */
	public void setNetCoins(int coins){
		this.netCoins = coins;
		this.save();
	}

	public boolean hasMusicId(String musicId){
		for(int i=0;i<musicIds.size();i++){
			if(musicIds.get(i).equals(musicId)){
				return true;
			}
		}
		
		return false;
	}
	
	public void save(){
		JSONObject object = new JSONObject();

		object.put("name", this.name);
		object.put("sex", this.sex);
		object.put("qq", this.qq);
		object.put("telephone", this.telephone);
		object.put("weixin", this.weixin);
		object.put("email", this.email);
		object.put("photo", photo);
		object.put("netCoins", this.netCoins);
		object.put("authType", this.authType);
		object.put("authName", this.authName);
		object.put("authPassword", this.authPassword);
		object.put("authUnionid", this.authUnionid);
		object.put("province", this.province);
		object.put("city", this.city);
		object.put("area", this.area);
		object.put("serverupdateindexinclient", this.serverUpdateIndex);
		object.put("userid", this.userId);
		object.put("usercode", this.userCode);
		object.put("sid", this.sid);
		object.put("musicids", this.joinMusicIds());
		object.put("deviceId", this.deviceId);

		try {
			// The SdkManager config receives userId and sid before the file write, even if the
			// write later fails.
			SdkManager.getInstance().getConfig().setUserid(userId);
			SdkManager.getInstance().getConfig().setSid(sid);
			String juser = object.toString();
			
			File file = new File(getInternalPath());

			// Only the file at the current location is replaced; the old config path is left alone
			// here.
			if(file.exists()){
				file.delete();
			}

			FileOutputStream fo = new FileOutputStream(file);
			fo.write(DESEncrypter.desEncrypt(juser.getBytes(), cryptKey.getBytes()));
			fo.close();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Prefers userCode when it is non-empty, otherwise falls back to userId.
	 */
	public String getUserKey(){
		if(StringUtil.isEmpty(userCode)){
			return userId;
		}
		else{
			return userCode;
		}
	}
	
	
}
