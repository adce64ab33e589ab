// Stand-in for AndroidX CreationExtras: values a view-model factory may read while it creates a model.
package j0;

import java.util.HashMap;

public final class f_2 {
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS";
    public final HashMap<String, Object> a = new HashMap<>();
}
