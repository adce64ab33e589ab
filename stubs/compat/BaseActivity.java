// Stand-in for AndroidX AppCompatActivity under the name compat.BaseActivity (body in fragments.HostActivity).
package compat;

public abstract class BaseActivity extends CompatActivity {
}
