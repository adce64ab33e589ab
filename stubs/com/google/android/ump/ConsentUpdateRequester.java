// Stand-in for the consent SDK's update requester: its executor runs a request as soon as it is handed one.
package com.google.android.ump;

import java.util.concurrent.Executor;

public final class ConsentUpdateRequester {
    public final ConsentInformation information;
    public final Executor executor = Runnable::run;

    public ConsentUpdateRequester(ConsentInformation information) {
        this.information = information;
    }
}
