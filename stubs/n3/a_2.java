// Stand-in for the consent SDK's failure listener; the stand-in request never fails, so it is never called.
package n3;

public final class a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }
}
