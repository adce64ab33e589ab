// Stand-in for AndroidX Observer: receives each value a live data hands out.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
