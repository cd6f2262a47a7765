// Stand-in for OneSignal's internal notification model: one received notification.
package w8;

public class c_2 {
}
