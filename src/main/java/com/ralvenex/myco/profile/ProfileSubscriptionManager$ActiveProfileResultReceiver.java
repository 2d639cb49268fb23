/*
 * A ResultReceiver constructed without a Handler. Result code 1 carries a Profile in the Bundle
 * under "profile", which is read with the typed getParcelable available from API 33. Other codes
 * are logged as unknown.
 */
package com.ralvenex.myco.profile;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

@TargetApi(33)
final class ProfileSubscriptionManager$ActiveProfileResultReceiver extends ResultReceiver {

        protected ProfileSubscriptionManager$ActiveProfileResultReceiver() {
            super((Handler) null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // every branch ends in a NullPointerException, which is logged below
            try {
                if (resultCode == 0) {
                    throw null;
                } else if (resultCode == 1) {
                    // The class loader is set before getParcelable so the Bundle can resolve
                    // Profile and its CREATOR.
                    resultData.setClassLoader(Profile.class.getClassLoader());
                    Profile activeProfile = resultData.getParcelable("profile", Profile.class);
                    throw null;
                } else {
                    Log.w("Profile", "Received unknown result code: " + resultCode);
                    throw null;
                }
            } catch (Exception e) {
                Log.e("Profile", "Uncaught exception in ProfileReceiver", e);
            }
        }
    }
