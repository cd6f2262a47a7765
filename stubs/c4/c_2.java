// Stand-in for Play services base Api.Client (R8-renamed).
package c4;

public interface c_2 {
}
