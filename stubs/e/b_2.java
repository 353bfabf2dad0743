// Stand-in for AndroidX's ActivityResultCallback, under the name the code uses.
package e;

public interface b_2 {
    void b(Object result);
}
