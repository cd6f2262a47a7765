/*
 * Keeps a process-wide map from asset path to typeface, filled on the first request for each path.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets once and keeps them, so that every text view sharing a
 * font shares one Typeface. A font that can't be read falls back to the default typeface.
 */
public final class FontLoader {

    private static final Map<String, Typeface> cache = new HashMap<>();

    private FontLoader() {
    }

    /**
     * Synchronized because the shared HashMap is not thread-safe.
     */
    public static synchronized Typeface loadFont(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                // The fallback is cached too, so an unreadable path is tried only once and then
                // always yields DEFAULT.
                typeface = Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
