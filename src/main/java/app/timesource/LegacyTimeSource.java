package app.timesource;

public final class LegacyTimeSource implements kotlin.time.a_2 {
	/**
	 * Package-private; PlatformTimeSource.createTimeSource returns this only when the SDK is below
	 * 26.
	 */
	LegacyTimeSource() {}
}
