// Stand-in for a Kotlin stdlib indexed collection (likely kotlin.text.MatchGroupCollection) under its R8 name.
package cb;

public interface f_2 {
    Object p(int index);
}
