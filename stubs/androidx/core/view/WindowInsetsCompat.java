// Stand-in for AndroidX WindowInsetsCompat (androidx.core.view.WindowInsetsCompat): system window insets and whether they are consumed.
package androidx.core.view;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public final Impl impl;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public WindowInsetsCompat(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.impl = new Impl(consumed);
    }

    @SuppressWarnings("deprecation")
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        // Only the four system-window values and the consumed flag are copied. AndroidX wraps the
        // whole platform WindowInsets, so other inset kinds such as stable or display-cutout
        // insets are lost here.
        return new WindowInsetsCompat(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom(), insets.isConsumed());
    }

    public int getSystemWindowInsetLeft() {
        return left;
    }

    public int getSystemWindowInsetTop() {
        return top;
    }

    public int getTopInset() {
        return top;
    }

    public int getSystemWindowInsetRight() {
        return right;
    }

    public int getSystemWindowInsetBottom() {
        return bottom;
    }

    public boolean isConsumed() {
        return impl.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom && impl.isConsumed() == other.impl.isConsumed();
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom, impl.isConsumed());
    }

    public static class Impl {
        private final boolean consumed;

        public Impl(boolean consumed) {
            this.consumed = consumed;
        }

        public boolean isConsumed() {
            return consumed;
        }
    }
}
