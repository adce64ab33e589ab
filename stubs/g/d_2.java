// Stand-in for AndroidX ViewModelProvider under the name g.d_2; the body is app.viewmodel.ViewModelProviderBuilder.
package g;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.c0_2;

import app.viewmodel.ViewModelProviderBuilder;

import kotlin.reflect.KClass;

public final class d_2 extends ViewModelProviderBuilder {
    public d_2(c0_2 store, ViewModelFactory factory, j0.f_2 extras) {
        super(store, factory, extras);
    }

    public S_2 w(KClass modelClass, String key) {
        return get(modelClass, key);
    }
}
