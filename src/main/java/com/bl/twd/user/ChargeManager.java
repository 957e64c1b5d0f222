/*
 * Keeps the list of charge entries in memory, deciding on each process() call whether to reuse it,
 * reload it from an encrypted cache file, fetch it from the server, or fall back to the bundled
 * "charge.data" asset. The decision compares the locally recorded charge version (CommonSetting)
 * with the server's (RemoteConfig) and checks the age of the last fetch stored under
 * "charge_time". A successful fetch or file load records the server version as the local one.
 * Fetching is asynchronous, so getChargeList can return the old or empty list until the callback
 * replaces it.
 */
package com.bl.twd.user;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.api.ApiRequest;
import com.bl.twd.callback.ResultCallback;
import com.bl.twd.manager.bean.ChargeInfo;
import com.bl.twd.network.bean.Data;
import com.bl.twd.utils.Base64DES;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.CommonSetting;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.SPUtils;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * process ignores its message and only runs the cache check.
 */
public class ChargeManager extends TextProcessor {
	private static ChargeManager instance;
	/**
	 * Read from RemoteConfig in checkChargeCache and written as the local version once a list has
	 * been fetched, loaded or set.
	 */
	private int serverVersion=0;
	private int localVersion=0;
	/**
	 * Replaced as a whole rather than changed in place, and becomes null if Gson parses nothing.
	 */
	private List<ChargeInfo> chargeList=new ArrayList<>();

	/**
	 * Filled lazily from the bundled asset and kept apart from chargeList.
	 */
	private List<ChargeInfo> fileChargeList =new ArrayList<>();

	private List<ChargeInfo> pendingChargeList=new ArrayList<>();
	private Context context;
	private static final String CHARGE_KEY = "charge";
	/**
	 * Assigned only in checkChargeCache, so setChargeList and fetchChargeList rely on process
	 * having run first.
	 */
	private String chargeFilePath;

	public ChargeManager(Context context){
		this.context=context;;
	}


	/**
	 * Each line is decrypted and parsed as a complete list, so with several lines the last one
	 * wins. A first entry that serialises to "{}" has no fields set and counts as a broken file.
	 */
	private void loadChargeFile(File file){
		try {
			InputStream instream = new FileInputStream(file);
			if (instream != null) {
				InputStreamReader inputreader = new InputStreamReader(instream);
				BufferedReader buffreader = new BufferedReader(inputreader);
				String line = "";
				while ((line = buffreader.readLine()) != null) {
					Gson gson = new Gson();
					chargeList = gson.fromJson(Base64DES.decrypt(line,CHARGE_KEY), new TypeToken<List<ChargeInfo>>() {
					}.getType());
					// A broken cache file is dropped and fetched again
					if(chargeList==null){
						file.delete();
						fetchChargeList();
						return;
					}
					if(gson.toJson(chargeList.get(0)).equals("{}")){
						file.deleteOnExit();
						fetchChargeList();
						return;
					}

				}
				// Reached only when every line parsed without falling back to a fetch.
				CommonSetting.instance().setChargeVersion(serverVersion);
				instream.close();
			}
		} catch (Exception e) { }
	}

	private void checkChargeCache(){
		chargeFilePath = CommonConfig.getChargeFilePath();
		localVersion=CommonSetting.instance().getChargeVersion();
		serverVersion= RemoteConfig.getInstance().getChargeVersion();
		File chargeFile= new File(chargeFilePath);



		// Refetch when the server version is newer or the cache is older than two hours
		if(serverVersion>localVersion){
			chargeFile.delete();
			fetchChargeList();
		}else{
			// Seconds since the epoch, written when a fetch starts; the default 0 forces a refetch
			// on first run. Example: stored 1000, now 8300, gives 7300 > 7200, so the file is
			// dropped and refetched.
			long beforeSeconds = (Long)SPUtils.get("charge_time", 0L);
			long nowSeconds = System.currentTimeMillis() / 1000;
			long seconds = nowSeconds - beforeSeconds;
			if (seconds > 2 * 3600) {
				if (chargeFile.exists()) {
					chargeFile.delete();
				}
				fetchChargeList();
			} else {
				// Inside the two-hour window with matching versions, an already filled list is
				// kept and nothing is read.
				if(chargeList==null||chargeList.size()==0) {
					if(chargeFile.exists()){
						loadChargeFile(chargeFile);
					}else{
						fetchChargeList();
					}
				}
			}
		}
	}

	public static ChargeManager getInstance(){
		if(instance==null){
			synchronized (ChargeManager.class){
				if(instance==null){
					// Uses the application context, so the instance can outlive any activity.
					instance=new ChargeManager(BaseApplication.getInstance());
				}
			}
		}
		return instance;
	}

	private void fetchChargeList(){
    	if(Utils.isHasNet(context)) {
			// Stamped before the request, so a failed request still restarts the two-hour window.
			SPUtils.put("charge_time", System.currentTimeMillis() / 1000);
			ApiRequest.requestBaseTrans(context, "1041", "", new ResultCallback() {
				@Override
				public void onSuccess(String response) {
					Gson gson=new Gson();
					Data data= gson.fromJson(response, Data.class);
					// The product list is re-encrypted with the same key and written to the cache
					// file, where loadChargeFile can read it on a later start.
					chargeList=data.product;
					CommonSetting.instance().setChargeVersion(serverVersion);
					FileUtil.saveFile(chargeFilePath,Base64DES.encrypt(gson.toJson(chargeList),CHARGE_KEY),false);
				}

				@Override
				public void onFailed(String message) {
					// On failure this follows the same fallback as the offline branch below: cache
					// file first, else the bundled asset.
					File chargeFile=new File(chargeFilePath);
					if(chargeFile.exists()){
						loadChargeFile(chargeFile);
					}else {
						String json = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
						Gson gson=new Gson();
						chargeList = gson.fromJson(json, new TypeToken<List<ChargeInfo>>() {
						}.getType());
					}
				}
			});

        }else{
			File chargeFile=new File(chargeFilePath);
			if(chargeFile.exists()){
				loadChargeFile(chargeFile);
			}else {
				String json = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
				Gson gson=new Gson();
				chargeList = gson.fromJson(json, new TypeToken<List<ChargeInfo>>() {
				}.getType());
			}
    	}
	}

	/**
	 * Parsed only while the cached copy is null or empty, so an empty asset is re-read on every
	 * call.
	 */
	public List<ChargeInfo> getBundledChargeList(){
		if(fileChargeList==null||fileChargeList.size()==0){
			String json = Base64DES.decrypt(FileUtil.readJson(context, "charge.data"), CHARGE_KEY);
			Gson gson=new Gson();
			fileChargeList = gson.fromJson(json, new TypeToken<List<ChargeInfo>>() {
			}.getType());
		}
		return fileChargeList;
	}

	@Override
	public void process(String message) {
		checkChargeCache();
	}

	public List<ChargeInfo> getChargeList() {
		return chargeList;
	}

	/**
	 * Replaces the list and persists it the same way as a successful fetch.
	 */
	public void setChargeList(List<ChargeInfo> chargeList) {
		this.chargeList = chargeList;
		CommonSetting.instance().setChargeVersion(serverVersion);
		Gson gson=new Gson();
		FileUtil.saveFile(chargeFilePath,Base64DES.encrypt(gson.toJson(chargeList),CHARGE_KEY),false);
	}

	/**
	 * Only the exact value "1" counts as VIP; an empty, missing or any other value returns false.
	 */
	public boolean isVip() {
		String vipStatus = CommonSetting.instance().getVipStatus();
		if (!StringUtil.isEmpty(vipStatus)) {
			if ("1".equals(vipStatus)) {
				return true;
			}
		}
		return false;
	}
}
