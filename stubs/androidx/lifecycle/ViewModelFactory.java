// Stand-in for AndroidX ViewModelProvider.Factory: makes the view model of a class.
package androidx.lifecycle;

import kotlin.reflect.KClass;

public interface ViewModelFactory {
    S_2 create(KClass modelClass, j0.f_2 extras);
}
