// Stand-in for the ads SDK's ad request builder under the name the native loads use; RequestBuilder holds the body.
package admob;

public class AdRequestBuilder extends RequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
