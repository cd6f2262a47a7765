// Stand-in for the viewer's no-argument callbacks: 1 = open transition ended, 2 = swiped away,
// 3 = may the dismiss animate.
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewerCallback implements Function0 {
    public final ImageViewerController viewer;
    public final int mode;

    public ViewerCallback(ImageViewerController viewer, int mode) {
        this.viewer = viewer;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 1:
                viewer.showPager();
                return Unit.INSTANCE;
            case 2:
                viewer.close();
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!viewer.isScaled());
        }
    }
}
