/*
 * Drives one status panel, inflated from view_info, through a few display states: a spinner, a
 * spinner with text, an icon with a message, or hidden. Each show method makes the container
 * visible, then switches the spinner, icon, text and retry button, so the panel reflects the last
 * call made. No method of this class makes the retry button visible.
 */
package kh.gov.information.app.common.views;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import kh.gov.information.app.R;

public class InfoView extends RelativeLayout {

    public final ProgressBar progressBar;

    public final ImageView iconImage;

    public final KHTextView messageText;

    public final KHButton retryButton;

    public final LinearLayout container;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_info, this);
        container = findViewById(R.id.container);
        progressBar = findViewById(R.id.loader);
        iconImage = findViewById(R.id.iconImage);
        messageText = findViewById(R.id.messageText);
        retryButton = findViewById(R.id.retryBtn);
    }

    public final void showLoading() {
        container.setVisibility(VISIBLE);
        // A clickable container takes the touches itself, so while loading, taps on the panel are
        // consumed instead of passing through.
        container.setClickable(true);
        container.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        progressBar.setVisibility(VISIBLE);
        iconImage.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        messageText.setVisibility(GONE);
    }

    public final void showMessage(String message) {
        container.setVisibility(VISIBLE);
        // The background stays at whatever the previous call set: transparent after showLoading,
        // or the background colour after showErrorMessage.
        container.setClickable(false);
        progressBar.setVisibility(GONE);
        iconImage.setVisibility(VISIBLE);
        messageText.setVisibility(VISIBLE);
        retryButton.setVisibility(GONE);
        messageText.setText(message);
    }

    public final void showErrorMessage(String message) {
        container.setVisibility(VISIBLE);
        container.setClickable(false);
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
        progressBar.setVisibility(GONE);
        iconImage.setVisibility(VISIBLE);
        messageText.setVisibility(VISIBLE);
        retryButton.setVisibility(GONE);
        messageText.setText(message);
    }

    public final void showLoadingMessage(String message) {
        container.setVisibility(VISIBLE);
        container.setClickable(true);
        // The icon's visibility and the background are not touched here, so they keep the values
        // the previous call left.
        progressBar.setVisibility(VISIBLE);
        messageText.setVisibility(VISIBLE);
        retryButton.setVisibility(GONE);
        messageText.setText(message);
    }

    public final void hide() {
        // Only the container is hidden; the children keep their visibility until the next show
        // call.
        container.setVisibility(GONE);
    }

    public final void setLoading(boolean b) {
        if (b) {
            container.setVisibility(VISIBLE);
            container.setClickable(true);
            // Same state as showLoading, with Color.TRANSPARENT in place of the transparent colour
            // resource.
            container.setBackgroundColor(Color.TRANSPARENT);
            progressBar.setVisibility(VISIBLE);
            iconImage.setVisibility(GONE);
            retryButton.setVisibility(GONE);
            messageText.setVisibility(GONE);
        } else {
            hide();
        }
    }
}
