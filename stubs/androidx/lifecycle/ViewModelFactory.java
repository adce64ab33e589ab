// Stand-in for AndroidX ViewModelProvider.Factory: makes the view model of a class.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public interface ViewModelFactory {
    ViewModel create(KClass modelClass, CreationExtras extras);
}
