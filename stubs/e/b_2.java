// Stand-in for AndroidX's ActivityResultCallback under its shrunk name.
package e;

public interface b_2 {
    void b(Object result);
}
