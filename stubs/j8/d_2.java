// Stand-in for Play services' OnCompleteListener, under the name the code uses.
package j8;

public interface d_2 {
    void g(r_2 task);
}
