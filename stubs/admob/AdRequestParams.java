// Stand-in for the ads SDK's ad request under the name the native loads use; LoadRequest holds the body.
package admob;

public class AdRequestParams extends LoadRequest {
    public AdRequestParams(AdRequestBuilder builder) {
        super(builder);
    }
}
