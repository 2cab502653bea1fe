/*
 * Wraps one private preferences file, "hyw.dat", behind static typed getters and setters plus a
 * few instance methods for message-notification flags and an app path. create builds the shared
 * instance once and refreshes the static editor; each setter writes through that editor and
 * commits immediately, while getters read straight from the preferences with a caller-supplied or
 * fixed default.
 */
package com.selvaria.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置帮助类，用户配置文件操作
 *
 */
public class PreferenceUtils {
	/**
	 * These three fields are static, so every instance and every static helper share one preferences file
	 * and one editor.
	 */
	private static PreferenceUtils mPreferenceUtils;
	private static SharedPreferences.Editor mEditor;
	private static SharedPreferences mSharedPreferences;
	//存放配置信息的文件名
	public static final String APP_SETTING_FILE = "hyw.dat";

	//是否接受消息通知
	private String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
	//是否需要消息提示音
	private String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";
	//接受消息时是否震动
	private String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
	//接受消息时是否使用扬声器播放
	private String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";
	//版本号
	private String VERSION = "version";
	private String APP_PATH = "app_path";
	//------------------------------------------------------------
	public PreferenceUtils(Context cxt) {
		// Each construction replaces the static preferences reference, so a direct new also
		// repoints every static helper.
		mSharedPreferences = cxt.getSharedPreferences(APP_SETTING_FILE, Context.MODE_PRIVATE);
	}

	/**
	 * 一个单例模式实现，用于工具类的创建
	 */
	public static PreferenceUtils create(Context cxt) {
		// Only the first call builds the instance; later calls reuse the stored preferences
		// whatever context they pass.
		if (mPreferenceUtils == null) {
			mPreferenceUtils = new PreferenceUtils(cxt);
		}
		// The editor is assigned only here, so create must run before any static setter, remove or
		// clear, or mEditor is still null.
		mEditor= mSharedPreferences.edit();//获取编辑器
		return mPreferenceUtils;
	}

	/**
	 * 删除指定KEY属性
	 */
	public static void remove(String key){
		// 移除数据
		mEditor.remove(key);
		// 数据持久化
		mEditor.commit();
	}

	public static void clear(){
		// Wipes every key in the file, including the notification flags and app path, and commits
		// at once.
		mEditor.clear();
		mEditor.commit();
	}

	public static void setValue(String key,String value){

		// 存入数据
		mEditor.putString(key, value);

		// 数据持久化
		mEditor.commit();
	}

	public static void setValue(String key,boolean value){
		// 存入数据
		mEditor.putBoolean(key, value);

		// 数据持久化
		mEditor.commit();
	}

	public static void setValue(String key,int value){
		// 存入数据
		mEditor.putInt(key, value);

		// 数据持久化
		mEditor.commit();
	}

	public static void setValue(String key,long value){
		mEditor.putLong(key, value);

		// commit writes synchronously and returns a success flag that is not used here.
		mEditor.commit();
	}

	public static void setValue(String key,float value){
		mEditor.putFloat(key, value);
		mEditor.commit();
	}

	public static String getValue(String key,String defaultValue){
		// Reading a key stored with a different type throws ClassCastException from
		// SharedPreferences rather than returning the default.
		return mSharedPreferences.getString(key, defaultValue);
	}

	public static boolean getValue(String key,boolean defaultValue){
		return mSharedPreferences.getBoolean(key, defaultValue);
	}

	public static int getValue(String key,int defaultValue){
		return mSharedPreferences.getInt(key,defaultValue);
	}

	public static long getValue(String key,long defaultValue){
		return mSharedPreferences.getLong(key, defaultValue);
	}
	public static float getValue(String key,float defaultValue){
		return mSharedPreferences.getFloat(key, defaultValue);
	}

	/**
	 * 配置文件设置相关项
	 */
	public void setSettingMsgNotification(boolean enabled){
		// 存入数据
		mEditor.putBoolean(SHARED_KEY_SETTING_NOTIFICATION, enabled);

		// 数据持久化
		mEditor.commit();
	}

	public boolean getSettingMsgNotification(){//是否接受消息通知
		return  mSharedPreferences.getBoolean(SHARED_KEY_SETTING_NOTIFICATION,true);//默认为true

	}

	public void setSettingMsgSound(boolean enabled){
		// 存入数据
		mEditor.putBoolean(SHARED_KEY_SETTING_SOUND, enabled);

		// 数据持久化
		mEditor.commit();

	}

	public boolean getSettingMsgSound(){//是否需要消息提示音
		return  mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SOUND,true);//默认为true

	}

	public void setSettingMsgSpeaker(boolean enabled){
		// 存入数据
		mEditor.putBoolean(SHARED_KEY_SETTING_SPEAKER, enabled);

		// 数据持久化
		mEditor.commit();
	}

	/**
	 * Like the other flags, an unset speaker setting reads as true.
	 */
	public boolean getSettingMsgSpeaker(){//是否使用扬声器播放
		return  mSharedPreferences.getBoolean(SHARED_KEY_SETTING_SPEAKER,true);
	}

	public void setSettingMsgVibrate(boolean enabled){
		// 存入数据
		mEditor.putBoolean(SHARED_KEY_SETTING_VIBRATE, enabled);

		// 数据持久化
		mEditor.commit();

	}

	public boolean getSettingMsgVibrate(){//是否震动
		return  mSharedPreferences.getBoolean(SHARED_KEY_SETTING_VIBRATE,true);
	}

	public void setAppPath(String filePath){
		// Goes through the static setter, so it shares the editor and needs create to have run
		// first.
		setValue(APP_PATH,filePath);
	}

	public String getAppPath(){
		// Returns null until a path has been stored.
		return getValue(APP_PATH,null);
	}
}
