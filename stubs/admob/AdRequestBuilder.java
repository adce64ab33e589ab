// Stand-in for the ads SDK's ad request builder under the name the native loads use; t1.f_2 holds the body.
package admob;

public class AdRequestBuilder extends t1.f_2 {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
