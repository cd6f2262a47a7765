// Stand-in for Play services base OnConnectionFailedListener (R8-renamed).
package c4;

public interface k_2 {
}
