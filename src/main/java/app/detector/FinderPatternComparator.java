/*
 * Orders FinderPattern objects against a target module size. Mode 0 ranks by count first, and any
 * other mode ranks by distance from the target alone.
 */
package app.detector;

import java.io.Serializable;
import java.util.Comparator;

public final class FinderPatternComparator implements Serializable, Comparator
{
	public final float target;

	public final int mode;


	public FinderPatternComparator(int mode, float target)
	{
		this.mode = mode;
		this.target = target;
	}


	@Override
	public final int compare(Object a, Object b)
	{
		switch (mode)
		{
			case 0:
				FinderPattern finderPatternA = (FinderPattern)a;
				FinderPattern finderPatternB = (FinderPattern)b;
				// B is compared before A, so higher counts come first. Ties fall back to nearness
				// to the target, so with target 4 a size of 3.5 comes before 5.
				int result = Integer.compare(finderPatternB.count, finderPatternA.count);

				if (result == 0)
				{
					float dA = Math.abs(finderPatternA.estimatedModuleSize - target);
					float dB = Math.abs(finderPatternB.estimatedModuleSize - target);

					result = Float.compare(dA, dB);
				}

				return result;

			default:
				finderPatternA = (FinderPattern)a;
				finderPatternB = (FinderPattern)b;

				float dA = Math.abs(finderPatternA.estimatedModuleSize - target);
				float dB = Math.abs(finderPatternB.estimatedModuleSize - target);

				// The arguments are swapped here, so patterns farther from the target sort first:
				// with target 4, a size of 5 comes before 3.5.
				return Float.compare(dB, dA);

		}
	}
}
