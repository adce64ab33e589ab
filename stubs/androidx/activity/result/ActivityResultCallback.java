// Stand-in for AndroidX ActivityResultCallback: receives the parsed result of a launched request.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
