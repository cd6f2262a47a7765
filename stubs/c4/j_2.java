// Stand-in for Play services base ConnectionCallbacks (R8-renamed).
package c4;

public interface j_2 {
}
