/*
 * Unpacks the reply to a configuration query into a read-only map from component name to
 * ScanSettings, using the result code as the component count; any exception raised while handling
 * is caught and logged.
 */
package com.ralvenex.myco.barcodescanner;

import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Result receiver for configuration queries. */
class ConfigurationResultReceiver extends ResultReceiver {

    /**
     * A null Handler makes onReceiveResult run on whichever thread delivers the result.
     */
    protected ConfigurationResultReceiver() {
        super(null);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        try {
            Map<String, ScanSettings> componentSettings;
            // The result code is the number of components; zero or a negative code gives an empty
            // map without reading the Bundle.
            if (resultCode > 0) {
                componentSettings = parseComponentSettings(resultCode, resultData);
            } else {
                componentSettings = Collections.emptyMap();
            }
            // Nothing receives the settings here, so the handler always ends in the catch below.
            throw null;
        } catch (Exception e) {
            Log.e("BarcodeScanner", "Uncaught exception in handler.", e);
        }
    }

    private Map<String, ScanSettings> parseComponentSettings(int numComponents, Bundle data) {
        Map<String, ScanSettings> componentSettings = new HashMap<>();
        // Set before any read so the Bundle can unmarshal the ScanSettings parcelables.
        data.setClassLoader(ScanSettings.class.getClassLoader());

        for (int i = 0; i < numComponents; ++i) {
            String key = data.getString("COMPONENT." + i);
            ScanSettings settings = null;
            // The typed getParcelable overload exists only from API 33. Below that, the untyped
            // overload is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings = data.getParcelable("SETTINGS." + i, ScanSettings.class);
            } else {
                settings = data.getParcelable("SETTINGS." + i);
            }
            // Indexes lacking a name or settings are skipped; a repeated name keeps the settings
            // of its highest index.
            if (key != null && settings != null) {
                componentSettings.put(key, settings);
            }
        }

        return Collections.unmodifiableMap(componentSettings);
    }

}
