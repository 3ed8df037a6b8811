/*
 * Stores the app's language choice as an int under "save_language" in the private preferences file
 * "app_info", and turns it into a Locale that is applied to contexts. init must run before
 * getInstance, wrap or setLanguage; until then getInstance throws IllegalStateException. When
 * nothing is saved, the default is 1 if the device's default locale lays out right-to-left, and 0
 * otherwise. wrap picks a strategy by API level: on 24 and above it returns a new configuration
 * context, and below that it updates the given context's resources in place.
 */
package com.dorrovio.lite.main.app.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class MultiLanguageUtil {
    private SharedPreferences preferences;
    private Context context;
    private static MultiLanguageUtil instance;

    private MultiLanguageUtil(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
    }

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
        return instance;
    }

    /**
     * Only the first call creates the instance, so the context passed to any later call is
     * ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(context);
                }
            }
        }
    }

    /**
     * A stored 1 maps to Arabic (Saudi Arabia) and 0 maps to English; any other stored int falls
     * back to the device default locale. For example, an RTL device with nothing saved defaults to
     * 1 and gets ar_SA.
     */
    private Locale getSavedLocale(){
        int defaultLanguage;
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            defaultLanguage = 1;
        } else {
            defaultLanguage = 0;
        }
        int savedLanguage = preferences.getInt("save_language", defaultLanguage);
        switch (savedLanguage) {
            case 1:
                return new Locale("ar", "SA");
            case 0:
                return Locale.ENGLISH;
            default:
                return Locale.getDefault();
        }
    }

    /**
     * Sets the locale on the resources' own Configuration object and pushes it back with
     * updateConfiguration, then returns the same context it was given.
     */
    public Context applyLocale(Context context) {
        Locale locale = getSavedLocale();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }


    /**
     * apply() writes to disk in the background, but the in-memory preferences already hold the new
     * value, so applyLocale reads it at once and applies it to the application context.
     */
    public void setLanguage(int lang){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("save_language", lang);
        editor.apply();
        getInstance().applyLocale(Utils.getApp());
    }

    /**
     * The locale change shows only in the returned context, so callers must use that context.
     */
    @TargetApi(24)
    private static Context createLocalizedContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(getInstance().getSavedLocale());
        return context.createConfigurationContext(configuration);
    }


    /**
     * Any stored value other than 1 yields "en" here, while getSavedLocale turns such values into
     * the device default locale.
     */
    public String getLanguageCode(){
        int defaultLanguage;
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            defaultLanguage = 1;
        } else {
            defaultLanguage = 0;
        }
        int savedLanguage = preferences.getInt("save_language", defaultLanguage);
        return savedLanguage == 1 ? "ar": "en";
    }

    /**
     *    应用内全局Context包装器，集中处理Context语言设置，配置好语言信息，按意图创建Context
     */
    public static Context wrap(Context context){
        if (Build.VERSION.SDK_INT  >=  Build.VERSION_CODES.N){
            return createLocalizedContext(context);
        }else {
            getInstance().applyLocale(context);
            return context;
        }
    }
    /**
     * Collapses every stored value other than 1 to 0.
     */
    public int getSavedLanguage(){
        int defaultLanguage;
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            defaultLanguage = 1;
        } else {
            defaultLanguage = 0;
        }
        int savedLanguage = preferences.getInt("save_language", defaultLanguage);
        return savedLanguage == 1 ? 1 : 0;
    }
}
