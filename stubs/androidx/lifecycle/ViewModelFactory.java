// Stand-in for AndroidX ViewModelProvider.Factory: makes the view model of a class.
package androidx.lifecycle;

import app.reflect.KClassRef;

public interface ViewModelFactory {
    S_2 create(KClassRef modelClass, j0.f_2 extras);
}
