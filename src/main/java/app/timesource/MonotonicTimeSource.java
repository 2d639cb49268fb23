/*
 * Supplies time marks by delegating to Kotlin's TimeSource.Monotonic, so its marks are not
 * affected by wall-clock changes.
 */
package app.timesource;

public final class MonotonicTimeSource implements kotlin.time.TimeSource {
	MonotonicTimeSource() {}

	@Override
	public kotlin.time.TimeMark markNow() {
		return ((kotlin.time.TimeSource) kotlin.time.TimeSource.Monotonic.INSTANCE).markNow();
	}
}
