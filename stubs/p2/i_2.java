// Stand-in for the gms TaskCompletionSource: a is the task that the work completes.
package p2;

public final class i_2 {
    public final p_2 a = new p_2();
}
