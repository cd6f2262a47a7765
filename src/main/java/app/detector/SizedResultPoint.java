package app.detector;

import geometry.ResultPoint;

/**
 * A result point that also carries the estimated module size of the pattern found there.
 */
public final class SizedResultPoint extends ResultPoint
{
	/**
	 * Compared with other candidates' sizes to decide whether two sightings are one center.
	 */
	public final float estimatedModuleSize;


	public SizedResultPoint(float posX, float posY, float estimatedModuleSize)
	{
		super(posX, posY);
		this.estimatedModuleSize = estimatedModuleSize;
	}
}
