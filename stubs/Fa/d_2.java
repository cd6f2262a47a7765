// Stand-in for the Kotlin stdlib's Lazy (kotlin.Lazy) under its R8 name: a value computed on first use.
package Fa;

public interface d_2 {
    Object a();
}
