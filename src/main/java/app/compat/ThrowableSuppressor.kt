/*
 * Routes suppressed-exception recording through the platform's Throwable.addSuppressed when the
 * Android SDK level is 19 or higher or unknown, and otherwise defers to the PlatformSupport
 * superclass. SdkVersion reads that level by reflection.
 */
package app.compat

import app.math.PlatformSupport

internal abstract class ThrowableSuppressor : PlatformSupport() {
  private fun isSdkAtLeast(version: Int): Boolean {
    val sdkInt = SdkVersion.sdkInt
    // A null level, from a non-Android runtime or an unreadable field, counts as new enough.
    return sdkInt == null || sdkInt >= version
  }

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(19)) cause.addSuppressed(exception)
    else super.addSuppressed(cause, exception)
  }

  private object SdkVersion {
    // Android SDK level read by reflection; null when not available or not positive.
    @JvmField
    val sdkInt: Int? =
        run {
          val version =
              try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
              } catch (e: Throwable) {
                null
              }
          if (version != null && version > 0) version else null
        }
  }
}
