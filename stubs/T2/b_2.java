// Stand-in for the consent SDK's ConsentRequestParameters: a = under the age of consent, b and c = debug settings.
package T2;

public final class b_2 {
    public boolean a;
    public Object b;
    public Object c;
}
