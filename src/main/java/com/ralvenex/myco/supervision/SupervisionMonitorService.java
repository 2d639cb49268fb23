package com.ralvenex.myco.supervision;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Service that hands out a SupervisionBinder to binding clients.
 */
public class SupervisionMonitorService extends Service
{
    private SupervisionBinder binder;

    /**
     * Instantiates the manifest-named class through its public no-argument constructor. A missing
     * entry or a failure returns null.
     */
    SupervisionListener loadListener() {
        String errClass = "";

        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                String className = appInfo.metaData.getString("com.ralvenex.myco.supervision.SUPERVISION_LISTENER");
                // A missing or empty entry is logged at info level. It is not treated as a
                // failure.
                if (TextUtils.isEmpty(className)) {
                    Log.i("MonitorService",
                            String.format(
                                    "No %s meta-data defined in manifest. Client will NOT receive supervision callbacks.",
                                    "com.ralvenex.myco.supervision.SUPERVISION_LISTENER"));
                    return null;
                }
                errClass = className;
                Class registrarClass = Class.forName(className);
                Constructor constructor = registrarClass.getConstructor((Class[]) null);
                // The cast makes a class that does not implement SupervisionListener fail with
                // ClassCastException, which is caught below.
                return SupervisionListener.class.cast(constructor.newInstance());
            }
        } catch (InstantiationException
                | InvocationTargetException
                | NoSuchMethodException
                | PackageManager.NameNotFoundException
                | IllegalAccessException
                | ClassNotFoundException
                | ClassCastException e) {
            // The log names the class, or is empty if the failure came before the name was read.
            // Nothing is rethrown.
            Log.e("MonitorService",
                    String.format("Failed to instantiate class \"%s\"\n\n%s", errClass, e.getMessage()));
        }

        return null;
    }

    SupervisionBinder createBinder() {
        SupervisionBinder inst = new SupervisionBinder(this, loadListener());
        return inst;
    }

    /**
     * Returns the binder created in {@link #onCreate()}, or null after {@link #onDestroy()}.
     *
     * @param intent The Intent that was used to bind to this service.
     * @return The binder of this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One instance per service lifetime, shared by every binding client.
        binder = createBinder();
    }

    @Override
    public void onDestroy() {
        // After this, any later onBind call returns null.
        binder = null;
        super.onDestroy();
    }
}
