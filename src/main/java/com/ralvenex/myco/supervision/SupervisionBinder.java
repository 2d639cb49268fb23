package com.ralvenex.myco.supervision;

import android.content.Context;

/**
 * Service-side ISupervisee implementation created with a context, which it holds for its lifetime.
 */
public class SupervisionBinder extends ISupervisee.Stub {
    private final Context context;

    SupervisionBinder(Context context, SupervisionListener listener) {
        this.context = context;
    }

    // Transaction 2 is answered without further work.
    @Override
    public void ping() {
    }
}
