package app.timesource;

public final class MonotonicTimeSource implements kotlin.time.a_2 {
	/**
	 * Package-private; PlatformTimeSource.createTimeSource returns this on SDK 26 or newer.
	 */
	MonotonicTimeSource() {}
}
