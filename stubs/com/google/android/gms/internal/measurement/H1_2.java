// Stand-in for a parsed measurement-script statement: a name, called with args when it has them.
package com.google.android.gms.internal.measurement;

public final class H1_2 {
    public final String name;
    public final String[] args;

    public H1_2(String name, String[] args) {
        this.name = name;
        this.args = args;
    }
}
