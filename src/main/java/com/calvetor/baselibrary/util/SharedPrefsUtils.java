/*
 * Stores and reads single typed values in one app-private SharedPreferences file named by
 * PREF_NAME. Each put opens the file, writes one key and calls commit, which writes to disk
 * synchronously and returns whether the write succeeded. Each get has a shorter form with a fixed
 * default: null for strings, -1 for int, long and float, and false for boolean.
 */
package com.calvetor.baselibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好工具类
 */
public class SharedPrefsUtils {

	/**
	 * The field is not final, so assigning it sends all later calls to another file, and values
	 * stored under the old name stay there.
	 */
	public static  String PREF_NAME = "FastAndroidCommon";


	public static boolean putString(Context context, String key, String val){
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(key, val);
		// commit blocks until the write completes; its result tells whether it succeeded.
		return ed.commit();
	}
	
	public static String getString(Context context, String key){
		return getString(context, key, null);
	}
	
	public static String getString(Context context, String key, String defValue)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		
		String val = null;
		val = sp.getString(key, defValue);
		
		return val;
	}
	
	public static boolean putInt(Context context, String key, int val)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(key, val);
		return ed.commit();
	}
	
	public static int getInt(Context context, String key){
		// A stored -1 looks the same as a missing key; use the three-argument form to tell them
		// apart.
		return getInt(context, key, -1);
	}
	
	public static int getInt(Context context, String key, int defValue)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		
		int val = -1;
		// If the key holds a value of another type, for example one saved with putString,
		// SharedPreferences throws ClassCastException.
		val = sp.getInt(key, defValue);
		
		return val;
	}
	
	public static boolean putLong(Context context, String key, long val)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putLong(key, val);
		return ed.commit();
	}
	
	public static long getLong(Context context, String key){
		return getLong(context, key, -1L);
	}
	
	public static long getLong(Context context, String key, long defValue)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		
		long val = -1;
		val = sp.getLong(key, defValue);
		
		return val;
	}
	
	public static boolean putFloat(Context context, String key, float val)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putFloat(key, val);
		return ed.commit();
	}
	
	public static float getFloat(Context context, String key){
		return getFloat(context, key, -1f);
	}
	
	public static float getFloat(Context context, String key, float defValue)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		float val = -1f;
		val = sp.getFloat(key, defValue);
		return val;
	}
	
	public static boolean putBoolean(Context context, String key, boolean val)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putBoolean(key, val);
		return ed.commit();
	}
	
	public static boolean getBoolean(Context context, String key){
		// A missing key reads as false, the same as a stored false.
		return getBoolean(context, key, false);
	}
	
	public static boolean getBoolean(Context context, String key, boolean defValue)
	{
		SharedPreferences sp = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
		boolean val = false;
		val = sp.getBoolean(key, defValue);
		return val;
	}
	
}
