// Stand-in for AndroidX Activity's ActivityResultCallback (not the real library).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
