/*
 * Renders a setting or action value by name using two suppliers: one yields either a setting key
 * string or an action's Integer code, and the other yields the value. toString checks presence,
 * screensaver, volume and unattended in that order and maps the int value to a label.
 * ProfileSetting and ProfileAction call the static validators to check values before construction.
 */
package com.ralvenex.myco.profile;

import java.util.function.Supplier;

public final class ProfileValue {

    private final Supplier keySupplier;
    private final Supplier valueSupplier;

    ProfileValue(Supplier keySupplier, Supplier valueSupplier) {
        this.keySupplier = keySupplier;
        this.valueSupplier = valueSupplier;
    }

    private boolean isUnattended() {
        return "device_unattended".equals(keySupplier.get());
    }

    private boolean isPresence() {
        Object key = keySupplier.get();
        // Matches both the setting key and action code 2, so presence settings and presence
        // actions print the same labels.
        return "presence".equals(key) || Integer.valueOf(2).equals(key);
    }

    private boolean isScreensaver() {
        return "screensaver".equals(keySupplier.get());
    }

    static boolean isValidUnattended(Object value) {
        // Only Integer 1 passes. A null value throws NullPointerException here.
        return value
                .equals(1);
    }

    static boolean isValidPresence(Object value) {
        return value instanceof Integer;
    }

    static boolean isValidScreensaver(Object value) {
        return value instanceof Integer;
    }

    static boolean isValidVolume(Object value) {
        // Example: -1 and 16 pass, while 17 or a Long fail.
        return value instanceof Integer
                && (Integer) value >= -1
                && (Integer) value <= 16;
    }

    private boolean isVolume() {
        Object key = keySupplier.get();
        // Matches both the setting key and action code 1.
        return "volume".equals(key) || Integer.valueOf(1).equals(key);
    }

    @Override
    public String toString() {
        if (isPresence()) {
            switch ((int) valueSupplier.get()) {
                case 0:
                    return "AVAILABLE";
                case 1:
                    return "BUSY";
                case 2:
                    return "DO_NOT_DISTURB";
                case 3:
                    return "AWAY";
                case 4:
                    return "OFFLINE";
                default:
                    return "(unknown)";
            }
        } else if (isScreensaver()) {
            switch ((int) valueSupplier.get()) {
                case 0:
                    return "OFF";
                case 1:
                    return "ON";
                default:
                    return "(unknown)";
            }
        } else if (isVolume()) {
            switch ((int) valueSupplier.get()) {
                case -1:
                    return "SILENT";
                case 0:
                    return "VIBRATE";
                default:
                    // Other volume levels print as the number itself; for example, 7 gives "7".
                    return Integer.toString((int) valueSupplier.get());
            }
        } else if (isUnattended()) {
            int valueInt = (int) valueSupplier.get();
            // The constructor accepts only 1, but a parcelled value can be any int, and anything
            // other than 1 prints NO.
            if (valueInt == 1)
                return "YES";
            return "NO";
        }
        return "(unknown)";
    }
}
