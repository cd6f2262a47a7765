/*
 * Draws the banner itself: a single ImageView for the current slide and a LinearLayout of dots
 * laid over its bottom edge. The adapter lives on sliderListener, which also counts the slides and
 * receives the clicks. showSlide asks that adapter to bind the image for a position, then
 * recolours the dots. Auto-play is a Runnable on a main-thread Handler that posts itself again. It
 * is started and stopped through autoPlaying and paused while the view is detached. After
 * setAdapter, reloadPages or setupSlides must run before the new slides and dots show.
 */
package kh.gov.information.app.helpers.bannerslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import slider.SliderAdapter;
import slider.SliderFactory;
import slider.SliderListener;

/**
 * An image banner: shows one slide of its adapter at a time with a row of dots under it, moves
 * on to the next slide every {@code config.interval} ms while auto-play runs (looping at the
 * end), and reports taps on a slide through its {@link #sliderListener}.
 * <p>
 * The app sets the image loader once ({@link #imageLoader}); {@link #imageLoadingService} is
 * the service the banner holders check before loading.
 */
public class Slider extends FrameLayout {

    /**
     * Static, so one value is shared by every Slider in the process.
     */
    public static Object imageLoadingService = SliderFactory.DEFAULT;
    public static SliderFactory imageLoader;

    /** Slider settings. */
    public static final class Config {
        /**
         * Values below 500 ms are raised to 500 when the timer is posted.
         */
        public int interval = 5000;
        public boolean loop = true;
        public boolean showIndicators = true;
    }

    public final Config config = new Config();
    public SliderListener sliderListener;
    /**
     * Refers to the same object as sliderListener.
     */
    public SliderListener pagerAdapter;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView slideView;
    private LinearLayout indicators;
    /**
     * Index of the slide on screen; it also decides which dot is white.
     */
    private int currentPosition;
    private boolean autoPlaying;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when auto-play stops returns here without posting again, which
            // ends the chain.
            if (!autoPlaying) {
                return;
            }
            int count = getCount();
            // With one slide or none nothing moves, but the timer keeps running, and the count is
            // read again on the next tick.
            if (count > 1) {
                int next = currentPosition + 1;
                if (next >= count) {
                    // With three slides at position 2, next becomes 0 when looping; without
                    // looping it stays 2, and the last slide is bound again on every tick.
                    next = config.loop ? 0 : currentPosition;
                }
                showSlide(next);
            }
            // An interval of 200 gives a 500 ms tick; 5000 stays 5000.
            handler.postDelayed(this, Math.max(500, config.interval));
        }
    };

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderListener = new SliderListener(this);
        pagerAdapter = sliderListener;
        initViews();
    }

    public void setAdapter(SliderAdapter adapter) {
        sliderListener.adapter = adapter;
        // Only resets the position; nothing is redrawn until reloadPages runs.
        currentPosition = 0;
    }

    public SliderAdapter getAdapter() {
        return sliderListener.adapter;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private int getCount() {
        return sliderListener.getCount();
    }

    /** Builds the slide image and the dot row (once). */
    public void initViews() {
        // Runs from the constructor and again from reloadPages and setupIndicators; this check
        // stops the views being added twice.
        if (slideView != null) {
            return;
        }
        slideView = new ImageView(getContext());
        slideView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Taps go to sliderListener, which is where a slide click is reported.
        slideView.setOnClickListener(v -> sliderListener.onClick(v));
        addView(slideView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(getContext());
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        indicators.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        int margin = dp(6);
        params.setMargins(margin, margin, margin, margin);
        // Added after the image, so the dots are drawn on top of it.
        addView(indicators, params);
    }

    /** Shows the adapter's slides again from the first, with fresh dots. */
    public void reloadPages() {
        initViews();
        currentPosition = 0;
        setupIndicators();
        if (getCount() > 0) {
            showSlide(0);
        } else {
            // With no slides, the previous image is cleared.
            slideView.setImageDrawable(null);
        }
    }

    public void setupSlides() {
        reloadPages();
    }

    public void setupIndicators() {
        initViews();
        // Old dots are always removed first, so with one slide left, or with indicators turned
        // off, no dots remain.
        indicators.removeAllViews();
        int count = getCount();
        if (!config.showIndicators || count < 2) {
            return;
        }
        // Each dot is 7 dp square, with half a dot's width of margin on each side: at density 2.0
        // that means 14 px dots and 7 px margins.
        int size = dp(7);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicators.addView(dot, params);
        }
        updateIndicators();
    }

    public void startAutoPlay() {
        autoPlaying = true;
        // Removing the pending tick first keeps only one in the queue, so repeated starts do not
        // speed the slider up.
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, Math.max(500, config.interval));
    }

    public void startSliding() {
        startAutoPlay();
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // autoPlaying is left unchanged, so onAttachedToWindow can start the timer again.
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaying) {
            startAutoPlay();
        }
    }

    private void showSlide(int position) {
        currentPosition = position;
        // The one ImageView is reused; the adapter binds it again for each position.
        sliderListener.adapter.onBindImageSlide(position, slideView);
        updateIndicators();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Dot i is opaque white when it is the current slide, and half-transparent white
            // (alpha 128) otherwise.
            shape.setColor(i == currentPosition ? Color.WHITE : Color.argb(128, 255, 255, 255));
            indicators.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: 6 dp at density 1.5 gives 9 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
