package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * Random over the calling thread's ThreadLocalRandom (PlatformTimeSource.createRandom picks it on
 * SDK 34 or newer).
 */
class PlatformRandom : Random() {
    override fun nextBits(bitCount: Int): Int =
        (ThreadLocalRandom.current().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
