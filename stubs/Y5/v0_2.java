// Stand-in for AppAuth's Preconditions.checkNullOrNotEmpty: a value may be absent but not empty.
package Y5;

public final class v0_2 {
    private v0_2() {
    }

    public static String b(String value, Object errorMessage) {
        if (value != null && value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
