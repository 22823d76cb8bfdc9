/*
 * Keeps app state in the default shared preferences: the user object as Gson JSON under
 * me_parameter, and a help flag under help_indicator that defaults to true.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norlaRex.model.User;

public class UserPreferences {
    public static void saveUser(Context context, User user) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        String json = new com.google.gson.Gson().toJson(user);
        editor.putString(context.getString(R.string.me_parameter), json);
        // apply writes to disk in the background, but the in-memory value is visible to loadUser
        // at once.
        editor.apply();
    }

    public static User loadUser(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.me_parameter), null);
        if (json != null) {
            return new com.google.gson.Gson().fromJson(json, User.class);
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when no user is saved.
     */
    public static String getUserId(Context context) {
        User user = loadUser(context);
        return user != null ? user.id : "";
    }

    public static void setShowHelp(Context context, boolean status) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.help_indicator), status).apply();
    }

    /**
     * Defaults to true when never set, so MainActivity's rate prompt keeps appearing until
     * setShowHelp(false) is called.
     */
    public static boolean shouldShowHelp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.help_indicator), true);
    }
}
