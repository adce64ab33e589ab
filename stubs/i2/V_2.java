// Stand-in for the consent SDK's provider of the consent information: a() hands out the one it holds.
package i2;

public final class V_2 {
    private final Z_2 information;

    public V_2(Z_2 information) {
        this.information = information;
    }

    public Object a() {
        return information;
    }
}
