/*
 * Compares Comparable values in natural order when order is 0 and in reverse for any other value,
 * with two shared instances that reversed() switches between.
 */
package app.order;

import checks.Checks;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int order;
    public static final OrderComparator NATURAL_ORDER = new OrderComparator(0);
    public static final OrderComparator REVERSE_ORDER=new OrderComparator(1);


    public  OrderComparator(int order) {
        this.order=order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode=this.order;
        Comparable  comparable=(Comparable) obj;
        Comparable  comparable2=(Comparable) obj2;
       
        switch (mode) {
            case 0:
                Checks.checkParameterNotNull(comparable, "a");
                Checks.checkParameterNotNull(comparable2,"b");
                return comparable.compareTo(comparable2);
                default:
                    Checks.checkParameterNotNull(comparable,"a");
                    Checks.checkParameterNotNull(comparable2,"b");
                    // Swapping the arguments reverses the result: for 1 and 2, order 0 gives
                    // 1.compareTo(2) < 0, while reverse gives 2.compareTo(1) > 0.
                    return (comparable2 ).compareTo(comparable);
        }
    } 
    /**
     * Returns a shared instance rather than a new one; any nonzero order maps to NATURAL_ORDER.
     */
    public final Comparator reversed() {
        int mode=this.order;
        switch (mode) {
            case 0:
                return REVERSE_ORDER;
                default:
                    return NATURAL_ORDER;
        }
    } 
}
