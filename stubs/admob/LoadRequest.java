// Stand-in for the ads SDK's ad request under the name the ad views use; t1.g_2 holds the body.
package admob;

public class LoadRequest extends t1.g_2 {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
