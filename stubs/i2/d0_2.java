// Stand-in for the consent SDK's update requester: c runs a request as soon as it is handed one.
package i2;

import java.util.concurrent.Executor;

public final class d0_2 {
    public final Z_2 a;
    public final Executor c = Runnable::run;

    public d0_2(Z_2 information) {
        this.a = information;
    }
}
