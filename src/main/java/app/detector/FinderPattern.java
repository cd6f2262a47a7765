/*
 * A ResultPoint that also carries an estimated module size and a count, the two values
 * FinderPatternComparator sorts by.
 */
package app.detector;

import geometry.ResultPoint;

public final class FinderPattern extends ResultPoint
{
	public final float estimatedModuleSize;

	public final int count;


	public FinderPattern(float posX, float posY, float estimatedModuleSize, int count)
	{
		super(posX, posY);
		this.estimatedModuleSize = estimatedModuleSize;
		this.count = count;
	}
}
