// Stand-in for AndroidX CreationExtras: values a view-model factory may read; no factory here reads any.
package j0;

public final class f_2 {
}
