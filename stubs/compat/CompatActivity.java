// Stand-in for AndroidX AppCompatActivity: a fragment-hosting activity (body in fragments.HostActivity).
package compat;

import fragments.HostActivity;

public abstract class CompatActivity extends HostActivity {
}
