// Stand-in for AndroidX CreationExtras: values a view-model factory may read; no factory here reads any.
package androidx.lifecycle.viewmodel;

public final class CreationExtras {
}
