/*
 * Reads and writes boolean flags in one private preferences file, which is opened by name on each
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static final String PREFERENCES_NAME = "settings";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never saved reads as false.
        return preferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but reads later in this process see the new
        // value at once.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
