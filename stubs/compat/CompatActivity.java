// Stand-in for AndroidX AppCompatActivity: a fragment-hosting activity (body in fragments.HostActivity).
package compat;

public abstract class CompatActivity extends f0.B_2 {
}
