// Stand-in for AndroidX OnApplyWindowInsetsListener (onApplyInsets form): told of new window insets.
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets);
}
