/*
 * Stores and reads the app's settings through Android SharedPreferences, putting each setting in
 * its own preferences file whose name matches the key inside it. Every getter reopens its file in
 * mode 0 (Context.MODE_PRIVATE) and returns a fixed default when nothing is stored. Every setter
 * reopens the same file, puts the new value and commits it with apply(). The preference and editor
 * fields are only reassigned scratch holders, so no call depends on an earlier one.
 */
package com.google;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceClass {

    /**
     * Each string is used both as a preferences file name and as the key inside that file, so each
     * file holds a single entry.
     */
    String MessageDelay = "messagedelay";
    String WhatsappType = "whatsapptype";
    String PAUSE = "pause";
    String ISFIRSTTIME = "isfirsttime";
    String PREMIUMENABLE = "premiumenable";
    String PREMIUMWITH = "premiumwith";
    String LANGPREF = "langpref";
    String INTROSHOWED = "introshowed";

    Context context;

    /**
     * These fields are overwritten on every call to the matching method, and no method reads a
     * value left in them by an earlier call.
     */
    SharedPreferences messageDelay_pref;
    SharedPreferences.Editor messageDelay_editore;
    SharedPreferences whatsappType_pref;
    SharedPreferences.Editor whatsappType_editore;
    //for identify that the app running for the first time
    SharedPreferences isFirstTime_pref;
    SharedPreferences.Editor isFirstTime_editore;
    SharedPreferences isPremiumEnable_pref;
    SharedPreferences.Editor isPremiumEnable_edit;
    SharedPreferences isWithPremium_pref;
    SharedPreferences.Editor isWithPremium_edit;
    SharedPreferences lang_pref;
    SharedPreferences.Editor lang_edit;
    SharedPreferences isIntroShowed_pref;
    SharedPreferences.Editor isIntroShowed_edit;

    public SharedPreferenceClass(Context _context)
    {
        context = _context;
    }

    /**
     * Returns 5 until a delay is stored; the value comes back exactly as editMessageDelaySeconds
     * wrote it, with no unit conversion.
     */
    public long getMessageDelay(){
        messageDelay_pref = context.getSharedPreferences(MessageDelay,0);
        return messageDelay_pref.getLong("messagedelay",5);
    }

    //store the delay between messages
    public void editMessageDelaySeconds(long selectedDelay){
        messageDelay_pref = context.getSharedPreferences(MessageDelay,0);
        messageDelay_editore = messageDelay_pref.edit();
        messageDelay_pref.getLong("messagedelay",5);
        //put to SharedPref
        messageDelay_editore.putLong("messagedelay",selectedDelay );
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getMessageDelay in the same process already returns selectedDelay.
        messageDelay_editore.apply();
    }

    /**
     * Returns index 0 when nothing is stored; the index is not checked against any range here or
     * in editLanguageIndex.
     */
    public int getSelectedLanguageIndex(){
        lang_pref = context.getSharedPreferences(LANGPREF,0);
        return lang_pref.getInt("langpref",0);
    }

    public void editLanguageIndex(int selectedLanguage){
        lang_pref = context.getSharedPreferences(LANGPREF,0);
        lang_edit = lang_pref.edit();
        lang_pref.getInt("langpref",0);
        //put to SharedPref
        lang_edit.putInt("langpref",selectedLanguage );
        lang_edit.apply();
    }




    public String getWhatsappType(){
        whatsappType_pref = context.getSharedPreferences(WhatsappType,0);
        // Falls back to the package name "com.whatsapp" when unset; editWhatsappType stores any
        // string unchecked, and a null value removes the key, so this default returns.
        return whatsappType_pref.getString("whatsapptype","com.whatsapp");
    }

    public void editWhatsappType(String whPackageName){
        whatsappType_pref = context.getSharedPreferences(WhatsappType,0);
        whatsappType_editore = whatsappType_pref.edit();
        whatsappType_pref.getString("whatsapptype","com.whatsapp");
        //put to SharedPref
        whatsappType_editore.putString("whatsapptype",whPackageName);
        whatsappType_editore.apply();
    }
    //is premium enable or not
    public boolean isPremiumEnable(){
        isPremiumEnable_pref = context.getSharedPreferences(PREMIUMENABLE,0);
        // Defaults to false, so premium reads as off until editIsPremiumEnable(true) has run.
        return isPremiumEnable_pref.getBoolean("premiumenable",false);
    }

    public void editIsPremiumEnable(boolean enable){
        isPremiumEnable_pref = context.getSharedPreferences(PREMIUMENABLE,0);
        isPremiumEnable_edit = isPremiumEnable_pref.edit();
        isPremiumEnable_pref.getBoolean("premiumenable",false);
        //put to SharedPref
        isPremiumEnable_edit.putBoolean("premiumenable",enable);
        isPremiumEnable_edit.apply();
    }

    public boolean isWithPremium(){
        isWithPremium_pref = context.getSharedPreferences(PREMIUMWITH,0);
        // Unlike isPremiumEnable, this defaults to true, so a fresh install reads true until
        // editIsWithPremium(false) is called.
        return isWithPremium_pref.getBoolean("premiumwith",true);
    }

    public void editIsWithPremium(boolean with){
        isWithPremium_pref = context.getSharedPreferences(PREMIUMWITH,0);
        isWithPremium_edit = isWithPremium_pref.edit();
        isWithPremium_pref.getBoolean("premiumwith",true);
        //put to SharedPref
        isWithPremium_edit.putBoolean("premiumwith",with);
        isWithPremium_edit.apply();
    }

    //for checking if the app is running for the first time
    public boolean isFirstTime(){
        isFirstTime_pref = context.getSharedPreferences(ISFIRSTTIME,0);
        // Defaults to false, so a fresh install reads false here until editIsFirstTime(true) has
        // been called.
        return isFirstTime_pref.getBoolean("isfirsttime", false);
    }

    //store isfirsttime for run the app for the first time
    public void editIsFirstTime(boolean isFirstTime){
        isFirstTime_pref = context.getSharedPreferences(ISFIRSTTIME,0);
        isFirstTime_editore = isFirstTime_pref.edit();
        isFirstTime_pref.getBoolean("isfirsttime", false);
        //put to SharedPref
        isFirstTime_editore.putBoolean("isfirsttime",isFirstTime);
        isFirstTime_editore.apply();
    }

    //is the intro already shown or not
    public boolean isIntroShowed(){
        isIntroShowed_pref = context.getSharedPreferences(INTROSHOWED,0);
        return isIntroShowed_pref.getBoolean("introshowed",false);
    }

    /**
     * The argument is stored as the intro-shown flag; passing true makes later isIntroShowed calls
     * return true.
     */
    public void editIntroShowed(boolean isFirstTime ){
        isIntroShowed_pref = context.getSharedPreferences(INTROSHOWED,0);
        isIntroShowed_edit = isIntroShowed_pref.edit();
        isIntroShowed_pref.getBoolean("introshowed", false);
        //put to SharedPref
        isIntroShowed_edit.putBoolean("introshowed",isFirstTime);
        isIntroShowed_edit.apply();
    }

}
