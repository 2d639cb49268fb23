/*
 * Chooses the Random and TimeSource implementations by the Android SDK level, which is read once
 * by reflection. At level 34 or above it uses PlatformRandom, and below that the superclass's
 * random. At level 26 or above it uses MonotonicTimeSource, and below that LegacyTimeSource.
 */
package app.timesource;

import app.compat.ThrowableSuppressor;
import app.random.PlatformRandom;
import java.lang.reflect.Field;
import kotlin.random.Random;

public class PlatformTimeSource extends ThrowableSuppressor {
	// SDK_INT read reflectively; null when it cannot be read or is not positive.
	private static final class SdkVersionHolder {
		public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
		public static final Integer sdkVersion;
		static {
			Integer parsedSdkVersion;
			try {
				// Outside Android this class is missing and the exception is caught; any other
				// failure during the reflective read is caught the same way.
				Class<?> versionClass = Class.forName("android.os.Build$VERSION");
				Field sdkIntField = versionClass.getField("SDK_INT");
				Object value = sdkIntField.get(null);
				parsedSdkVersion = value instanceof Integer ? (Integer) value : null;
			} catch (Throwable ignored) {
				parsedSdkVersion = null;
			}
			sdkVersion = (parsedSdkVersion != null && parsedSdkVersion.intValue() > 0)
					? parsedSdkVersion
					: null;
		}
	}

	private boolean isSdkAtLeast(int minimumSdk) {
		Integer sdkVersion = SdkVersionHolder.sdkVersion;
		// An unknown level passes every check, so the newer choices are used. At level 30,
		// isSdkAtLeast(34) is false and isSdkAtLeast(26) is true.
		return sdkVersion == null || sdkVersion.intValue() >= minimumSdk;
	}

	@Override
	public kotlin.random.Random createRandom() {
		if (isSdkAtLeast(34)) {
			return new PlatformRandom();
		}
		return super.createRandom();
	}

	@Override
	public kotlin.time.TimeSource createTimeSource() {
		if (isSdkAtLeast(26)) {
			return new MonotonicTimeSource();
		}
		return new LegacyTimeSource();
	}
}
