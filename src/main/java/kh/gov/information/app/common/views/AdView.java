/*
 * Sizes and fills a banner ad. showAd and loadFullAd take an Ad and collapse the container to zero
 * height when there is nothing to show. Otherwise they set the container height first, then hand
 * the image URL to Glide, loading .gif URLs as animated GIFs and any other URL as a plain image.
 * initViews must have inflated the layout before any other method runs, since each of them reaches
 * a view field it sets.
 */
package kh.gov.information.app.common.views;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.collections.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.listeners2.AdVisibilityConsumer;
import app.listeners2.ItemClickListener;

import com.bumptech.glide.request.RequestOptions;

import kh.gov.information.app.R;
import kh.gov.information.app.common.models.Ad;

public class AdView extends LinearLayout {

    public ImageView adImage;

    public LinearLayout adContainer;

    public LinearLayout adWrapper;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Unlike the two-argument constructor, this one does not inflate ad_view, so the view fields
     * stay null until initViews is called.
     */
    public AdView(Context context) {
        super(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ad_view, this, true);
        adContainer = findViewById(R.id.adContainer);
        adImage = findViewById(R.id.image);
        adWrapper = findViewById(R.id.loader);
    }

    public final void showAd(Ad ad) {

        int screenWidth = AppUtils.getScreenWidth(getContext());

        // A null ad, or a URL of only spaces, collapses the container to zero height so no blank
        // strip is left.
        if(ad == null || ad.getImageUrl().trim().equalsIgnoreCase("")) {
            setContainerHeight(0);
            return;
        }

        // The show_ad_half resource picks the width: on a 1080px screen the ad is laid out for
        // 540px when it is true and 1080px otherwise.
        if (getContext().getResources().getBoolean(R.bool.show_ad_half)) {
            loadImage(ad, screenWidth / 2);
        } else {
            loadImage(ad, screenWidth);
        }
    }

    public final void loadImage(Ad ad, int adWidth) {

        RequestOptions options = (RequestOptions) new RequestOptions().init();

        // Integer maths multiplies before dividing, so a 300x250 ad shown at 540px gets 250 * 540
        // / 300 = 450px of height without losing the fraction early.
        int height = ad.getMetadata().getHeight();
        int width = ad.getMetadata().getWidth();

        // Keep the ad's aspect ratio for the given width
        int adHeight = height * adWidth / width;

        setContainerHeight(adHeight);

        RequestBuilder imageBuilder;

        // The suffix test is case-sensitive, so a URL ending in .GIF takes the static image
        // branch. The GIF branch also passes DiskCacheStrategy.ALL and an AdVisibilityConsumer
        // built with this view and 0.
        if (ad.getImageUrl().endsWith(".gif")) {
            RequestManager requestManager = Glide.with(adImage);
            requestManager.setDefaultRequestOptions(options);
            imageBuilder = ((RequestBuilder) requestManager.asGif()
                    .load(ad.getImageUrl()).e(DiskCacheStrategy.ALL))
                    .F(new AdVisibilityConsumer(this, 0));
        } else {

            RequestOptions imageOptions = (RequestOptions) options.copy();

            RequestManager requestManager = Glide.with(adImage);
            requestManager.setDefaultRequestOptions(imageOptions);
            imageBuilder = requestManager.load(ad.getImageUrl());
        }

        imageBuilder.into(adImage);

        // loadImage passes 0 here and to AdVisibilityConsumer, where loadFullAd passes 1.
        adImage.setOnClickListener(new ItemClickListener(this, 0, ad));
    }

    public final void loadFullAd(Ad ad) {

        if (ad == null || ad.getImageUrl().trim().equalsIgnoreCase("")) {
            setContainerHeight(0);
            return;
        }

        RequestOptions options = (RequestOptions) new RequestOptions().init();

        int height_dp = 48;
        // The height is a fixed 48dp converted with the system display density, ignoring the ad's
        // own size: at density 2.75 that is (int) 132.0 = 132px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;

        setContainerHeight((int) (height_dp * scale));
        requestLayout();

        RequestBuilder imageBuilder;

        if (ad.getImageUrl().endsWith(".gif")) {
            RequestManager requestManager = Glide.with(adImage);
            requestManager.setDefaultRequestOptions(options);
            imageBuilder = ((RequestBuilder) requestManager.asGif()
                    .load(ad.getImageUrl()).e(DiskCacheStrategy.ALL))
                    .F(new AdVisibilityConsumer(this, 1));
        } else {

            RequestOptions imageOptions = (RequestOptions) options.copy();

            RequestManager requestManager = Glide.with(adImage);
            requestManager.setDefaultRequestOptions(imageOptions);
            imageBuilder = requestManager.load(ad.getImageUrl());
        }

        imageBuilder.into(adImage);

        adImage.setOnClickListener(new ItemClickListener(this, 1, ad));

    }

    public final void setContainerHeight(int height) {
        // The cast expects adContainer's layout params to be LinearLayout params. Writing them
        // back with setLayoutParams is what makes the new height take effect on the next layout
        // pass.
        LayoutParams layoutParams = (LayoutParams) adContainer.getLayoutParams();
        layoutParams.height = height;
        adContainer.setLayoutParams(layoutParams);
        requestLayout();
    }

    public final void setAdVisible(boolean visible) {
        // GONE, not INVISIBLE, so the hidden wrapper also gives up its space.
        adWrapper.setVisibility(visible ? VISIBLE : GONE);
    }
}
