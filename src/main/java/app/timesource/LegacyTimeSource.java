/*
 * Supplies time marks by delegating to Kotlin's monotonic time source, just as MonotonicTimeSource
 * does.
 */
package app.timesource;

public final class LegacyTimeSource implements kotlin.time.TimeSource {
	LegacyTimeSource() {}

	@Override
	public kotlin.time.TimeMark markNow() {
		return ((kotlin.time.TimeSource) kotlin.time.TimeSource.Monotonic.INSTANCE).markNow();
	}
}
