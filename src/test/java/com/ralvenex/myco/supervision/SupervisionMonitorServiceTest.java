/*
 * Checks, under Robolectric, that the monitor service builds the listener class named in the
 * application meta-data and that its binder answers a supervisor ping. The meta-data is put in
 * place first, and only then is the service set up and bound.
 */
package com.ralvenex.myco.supervision;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.ralvenex.myco.supervisor.Supervisor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupervisionMonitorServiceTest {

    /** The host's listener, named in the application meta-data. */
    public static class Listener implements SupervisionListener {
    }

    @Test
    public void theSupervisorPingsTheServiceThatLoadedTheListener() throws Exception {
        Bundle metaData = new Bundle();
        // The value is the binary name of the nested class (outer name, then $Listener). It must
        // name a public static class that can be built without an outer instance.
        metaData.putString("com.ralvenex.myco.supervision.SUPERVISION_LISTENER", Listener.class.getName());
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = metaData;

        SupervisionMonitorService service = Robolectric.setupService(SupervisionMonitorService.class);
        assertTrue(service.loadListener() instanceof Listener);
        // There is no assertion here, so the test fails only if the ping on the bound binder
        // throws.
        Supervisor.ping(service.onBind(new Intent()));
    }
}
