/*
 * Confirms a horizontally found three-run candidate by scanning the same column up and down from
 * row i, and keeps the centers seen once in possibleCenters. findPattern fills the
 * crossCheckStates field as a scratch buffer, compares the vertical runs with the horizontal total
 * and with expectedModuleSize through isSizeConsistent, and then either merges the candidate with
 * a stored center or stores it. Because that buffer is shared, calls on one instance must not
 * overlap.
 */
package app.detector;

import imaging.BitMatrix;

import java.util.ArrayList;

/**
 * Confirms candidate pattern centers by cross-checking them vertically in the bit matrix.
 */
public final class FinderPatternFinder
{
	public final ArrayList possibleCenters;

	public final BitMatrix matrix;

	public final float expectedModuleSize;

	public final int minX, minY, maxX, maxY;

	public final int[] crossCheckStates;


	public FinderPatternFinder(BitMatrix matrix, int minX, int minY, int maxX, int maxY, float expectedModuleSize)
	{
		this.matrix = matrix;
		this.possibleCenters = new ArrayList(5);

		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
		this.expectedModuleSize = expectedModuleSize;

		this.crossCheckStates = new int[3];
	}


	/**
	 * Returns a point only when the candidate lies within one module size of a stored center. A
	 * first sighting is stored and yields null, and so does any candidate that fails a check.
	 */
	public SizedResultPoint findPattern(int i, int j, int[] stateCount)
	{
		int moduleSize = stateCount[0] + stateCount[1] + stateCount[2];
		// j is the column just past the third run, so this gives the middle of the middle run:
		// j=20 with counts 3,4,3 gives 20-3-2=15.
		float posX = j - stateCount[2] - stateCount[1] / 2.0f;
		int crossCheckStateCount0, crossCheckStateCount1, crossCheckStateCount2;

		int posX0 = (int)posX;
		// Any vertical run longer than twice the horizontal middle run ends its loop, and the
		// candidate is then rejected.
		int maxCount = stateCount[1] * 2;
		BitMatrix image = matrix;
		int maxI = image.height;
		int[] crossCheckStates = this.crossCheckStates;
		crossCheckStates[0] = 0;
		crossCheckStates[1] = 0;
		crossCheckStates[2] = 0;
		int crossCheckI = i;

		// Start counting up from center
		while (0 <= crossCheckI && image.get(posX0, crossCheckI))
		{
			if (crossCheckStates[1] > maxCount) break;

			crossCheckStates[1] = ++crossCheckStates[1];
			crossCheckI--;
		}

		// If already too many modules in this state or ran off the edge:
		if (crossCheckI < 0 || crossCheckStates[1] > maxCount) return null;

		while (0 <= crossCheckI && !image.get(posX0, crossCheckI))
		{
			if (crossCheckStates[0] > maxCount) break;

			crossCheckStates[0] = ++crossCheckStates[0];
			crossCheckI--;
		}

		if (crossCheckStates[0] > maxCount) return null;

		// Row i was already counted in the upward scan, so the downward scan starts one row below
		// it.
		crossCheckI = i + 1;

		while (crossCheckI < maxI && image.get(posX0, crossCheckI))
		{
			if (crossCheckStates[1] > maxCount) break;

			crossCheckStates[1]++;
			crossCheckI++;
		}

		if (crossCheckI == maxI || crossCheckStates[1] > maxCount) return null;

		while (crossCheckI < maxI && !image.get(posX0, crossCheckI))
		{
			if (crossCheckStates[2] > maxCount) break;

			crossCheckStates[2]++;
			crossCheckI++;
		}

		if (crossCheckStates[2] > maxCount) return null;

		crossCheckStateCount0 = crossCheckStates[0];
		crossCheckStateCount1 = crossCheckStates[1];
		crossCheckStateCount2 = crossCheckStates[2];

		int crossCheckModuleSize = crossCheckStateCount0 + crossCheckStateCount1 + crossCheckStateCount2;

		// Rejects a vertical total that differs from the horizontal one by 40% or more. A
		// horizontal total of 9 accepts 12 (5*3=15<18) but rejects 13 (5*4=20>=18).
		if (5 * Math.abs(crossCheckModuleSize - moduleSize) >= 2 * moduleSize || !isSizeConsistent(crossCheckStates)) return null;

		// crossCheckI sits just below the lower outer run, so stepping back over that run and half
		// the middle run gives the vertical center.
		float posY = crossCheckI - crossCheckStates[2] - crossCheckStates[1] / 2.0f;
		float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;

		// Merge with a nearby center of similar size seen before, otherwise remember this one
		for (SizedResultPoint center : (ArrayList<SizedResultPoint>)possibleCenters)
		{
			if (Math.abs(posY - center.y) <= estimatedModuleSize && Math.abs(posX - center.x) <= estimatedModuleSize)
			{
				float sizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);

				// A merge returns a new averaged point and leaves the stored center unchanged. A
				// stored (15,30,3) and a new (16,31,3.33) give (15.5,30.5,3.17).
				if (sizeDiff <= 1.0f || sizeDiff <= center.estimatedModuleSize)
					return new SizedResultPoint((center.x + posX) / 2.0f, (center.y + posY) / 2.0f, (center.estimatedModuleSize + estimatedModuleSize) / 2.0f);
			}
		}

		possibleCenters.add(new SizedResultPoint(posX, posY, estimatedModuleSize));

		return null;
	}


	public boolean isSizeConsistent(int[] stateCount)
	{
		float maxSizeVariance = expectedModuleSize / 2.0f;

		// Each run must lie strictly within half the expected size: an expected size of 4 accepts
		// 3 to 5 but rejects 2 or 6.
		for (int center = 0; center < 3; center++)
			if (Math.abs(expectedModuleSize - stateCount[center]) >= maxSizeVariance) return false;

		return true;
	}
}
