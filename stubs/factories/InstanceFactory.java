// Stand-in for Firebase components ComponentFactory: creates a component from its container.
package factories;

import components.BottomSheetLayoutBinding;

public interface InstanceFactory {
    Object create(BottomSheetLayoutBinding container);
}
