// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener: applies window insets together with the view's initial padding.
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import material.RelativePadding;

public interface InsetsApplier {
    WindowInsetsCompat apply(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
}
