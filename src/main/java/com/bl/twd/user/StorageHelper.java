/*
 * Lazily creates one shared StorageHelper whose constructor fetches the MusicDbHelper instance;
 * later getInstance calls ignore their context argument.
 */
package com.bl.twd.user;

import android.content.Context;

public class StorageHelper {
	private static StorageHelper instance = null;
	MusicDbHelper store = null;
	public StorageHelper(Context context){
		store = MusicDbHelper.getInstance(context);
	}
	public static synchronized StorageHelper getInstance(Context context){
		if(instance == null){
			instance =  new StorageHelper(context);
		}
		
		return instance;
	}
}
