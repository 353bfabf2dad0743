// Stand-in for Kotlin's Ref.BooleanRef under its shrunk name: a mutable boolean cell.
package cd;

public final class q_2 {
    public boolean k;
}
