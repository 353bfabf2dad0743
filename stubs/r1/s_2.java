// Stand-in for androidx LinearLayoutManager.SavedState under its shrunk name: the saved anchor position.
package r1;

public class s_2 {
    public int k = -1;
}
