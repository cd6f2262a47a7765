// Stand-in for Firebase components ComponentContainer: what component factories are given.
package components;

public interface BottomSheetLayoutBinding {
}
