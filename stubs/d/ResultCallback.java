// Stand-in for AndroidX ActivityResultCallback: receives the parsed result of a launched request.
package d;

public interface ResultCallback {
    void onActivityResult(Object result);
}
