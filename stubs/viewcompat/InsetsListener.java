// Stand-in for AndroidX OnApplyWindowInsetsListener (applyInsets form): told of new window insets.
package viewcompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
