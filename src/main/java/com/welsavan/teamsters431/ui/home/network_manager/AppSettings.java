/*
 * Wraps one private SharedPreferences file in a lazily created, process-wide instance and offers
 * typed get and save helpers. When the file could not be opened, the helpers fall back to defaults
 * ("", 0, false, true or "en") and the saves do nothing. Every save uses commit, so it writes
 * synchronously. The locale methods keep the static AppLanguage field in step with the stored
 * language code. saveLocale writes the code and sets the field, while getLocale reads the code
 * back and refreshes the field.
 */
package com.welsavan.teamsters431.ui.home.network_manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.welsavan.teamsters431.model.Enums;

public class AppSettings {

	public SharedPreferences pref;
	private static AppSettings sharedSettings = null;

	private static Object mutex = new Object();

	public static Enums.LANGUAGE_TYPE AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;

	public SharedPreferences getPref() {
		return pref;
	}

	public AppSettings(Context context) {

		try {
			// If this throws, pref stays null, every getter returns its default and every save
			// method returns without writing.
			pref = context.getSharedPreferences("Teamster396", Context.MODE_PRIVATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the context from the first call is used to build the instance, and contexts passed
	 * later are ignored.
	 */
	public static AppSettings sharedInstance(Context conetxt) {
		if (sharedSettings == null) {
			synchronized (mutex) {
				// This second check inside the lock stops two threads that both saw null from each
				// building an instance.
				if (sharedSettings == null)
					sharedSettings = new AppSettings(conetxt);
			}
		}
		return sharedSettings;
	}

	public String getString(String key) {

		if (pref == null)
			return "";
		else
			return pref.getString(key, "");
	}

	public void saveString(String key, String value) {
		if (pref == null)
			return;

		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void saveInt(String key, int value) {
		if (pref == null)
			return;
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public int getInt(String key) {
		if (pref == null)
			return 0;
		else
			return pref.getInt(key, 0);
	}
	/**
	 * This reads the same kind of string entry as getString and does no date parsing.
	 */
	public String getDate(String key) {

		if (pref == null)
			return "";
		else
			return pref.getString(key, "");
	}

	public boolean getBoolean(String key) {

		if (pref == null)
			return false;
		else
			return pref.getBoolean(key, false);
	}

	public void saveBoolean(String key, boolean value) {
		if (pref == null)
			return;

		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * It defaults to true while the key is unset, so a fresh install reports true until
	 * saveFirstTimeLangDetect(false) is called.
	 */
	public boolean isFirstTimeLangDetect() {
		if (pref == null)
			return true;
		else
			return pref.getBoolean("firsttimedetect", true);
	}

	public void saveFirstTimeLangDetect(boolean bValue) {
		if (pref == null)
			return;

		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("firsttimedetect", bValue);
		editor.commit();
	}

	public void saveLocale(Enums.LANGUAGE_TYPE type) {
		if (pref == null)
			return;

		SharedPreferences.Editor editor = pref.edit();
		// A type matched by neither case leaves AppLanguage and the stored value unchanged, so the
		// commit writes nothing new.
		switch (type){
			case ENGLISH:
				AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;
				editor.putString("AppLanguage", "en");
				break;
			case SPANISH:
				AppLanguage = Enums.LANGUAGE_TYPE.SPANISH;
				editor.putString("AppLanguage", "es_ES");
				break;
		}
		editor.commit();
	}

	public String getLocale(){
		if (pref == null)
			return "en";
		// A stored value other than "en" or "es_ES" is returned as it is, but AppLanguage keeps
		// its previous value.
		String language = pref.getString("AppLanguage", "en");
		if (language.equals("en"))
			AppLanguage = Enums.LANGUAGE_TYPE.ENGLISH;
		else if (language.equals("es_ES"))
			AppLanguage = Enums.LANGUAGE_TYPE.SPANISH;
		return language;
	}
}
