// Stand-in for Play services' OnCompleteListener under its shrunk name.
package j8;

public interface d_2 {
    void g(r_2 task);
}
