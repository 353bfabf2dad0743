// Stand-in for androidx LinearLayoutManager.SavedState, under the name the code uses: the saved anchor position.
package r1;

public class s_2 {
    public int k = -1;
}
