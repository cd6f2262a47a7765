// Stand-in for AndroidX CardView (androidx.cardview.widget.CardView): a frame with a background colour, corner radius and elevation.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float radius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            background.setColor(0xFFFFFFFF);
            setBackground(background);
        }
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /**
     * If a background came from attributes, the radius changes only the unused drawable here;
     * AndroidX always rounds the card.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
