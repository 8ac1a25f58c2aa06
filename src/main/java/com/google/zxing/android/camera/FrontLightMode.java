package com.google.zxing.android.camera;

import android.content.SharedPreferences;

/**
 * Use of the front light (torch) while scanning: on, by the ambient light level, or off; read from
 * the "preferences_front_light_mode" preference (default off).
 */
public enum FrontLightMode {
    ON,
    AUTO,
    OFF;

    public static final String KEY_FRONT_LIGHT_MODE = "preferences_front_light_mode";

    private static FrontLightMode parse(String modeString) {
        return modeString == null ? OFF : valueOf(modeString);
    }

    public static FrontLightMode readPref(SharedPreferences sharedPrefs) {
        return parse(sharedPrefs.getString(KEY_FRONT_LIGHT_MODE, OFF.toString()));
    }
}
