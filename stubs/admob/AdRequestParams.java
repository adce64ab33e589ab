// Stand-in for the ads SDK's ad request under the name the native loads use; t1.g_2 holds the body.
package admob;

public class AdRequestParams extends t1.g_2 {
    public AdRequestParams(AdRequestBuilder builder) {
        super(builder);
    }
}
