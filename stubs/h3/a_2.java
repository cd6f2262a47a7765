// Stand-in for the PDF view library's error listener (R8-renamed): told when a document can't be shown.
package h3;

public interface a_2 {
    void a();
}
