// Stand-in for the ads SDK's ad request builder under the name the ad views use; t1.f_2 holds the body.
package admob;

public class RequestBuilder extends t1.f_2 {
    public RequestBuilder(int kind) {
        super(kind);
    }
}
