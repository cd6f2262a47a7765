/*
 * Holds the paints, the path and three black shades (alpha 68, 20 and 0) used for shadow drawing,
 * all set up in the constructor.
 */
package app.graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorMath;

public final class ShadowDrawer
{
	/**
	 * These arrays are static, so every instance shares them. They are all zero when created.
	 */
	public static final int[] shadowColors3 = new int[3];

	public static final float[] shadowStops3 = { 0.0f, 0.5f, 1.0f };

	public static final int[] shadowColors4 = new int[4];

	/**
	 * 0.0 appears twice, so the first two colors sit at the same position.
	 */
	public static final float[] shadowStops4 = { 0.0f, 0.0f, 0.5f, 1.0f };

	public final Paint shadowPaint;

	public final Paint blurPaint;

	public final Path shadowPath;

	public final Paint innerPaint;

	public final Paint outerPaint;

	public int startColor;

	public int midColor;

	public int endColor;


	public ShadowDrawer()
	{
		shadowPath = new Path();
		innerPaint = new Paint();
		outerPaint = new Paint();

		this.startColor = ColorMath.withAlpha(Color.BLACK, 68);
		this.midColor = ColorMath.withAlpha(Color.BLACK, 20);
		this.endColor = ColorMath.withAlpha(Color.BLACK, 0);

		outerPaint.setColor(startColor);
		innerPaint.setColor(Color.TRANSPARENT);

		shadowPaint = new Paint(Paint.DITHER_FLAG);
		shadowPaint.setStyle(Paint.Style.FILL);

		// The copy is made after shadowPaint's style is set, so it starts with both the dither
		// flag and the fill style.
		blurPaint = new Paint(shadowPaint);
	}
}
