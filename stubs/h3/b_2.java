// Stand-in for the PDF view library's load-complete listener (R8-renamed): told when a document is shown.
package h3;

public interface b_2 {
    void b();
}
