package com.solsaren.books;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, letting the app's background threads work, until the condition holds
 * (10 s at most).
 */
final class Wait {
    static void until(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms give the 10 s cap. Reaching it throws nothing, so the caller's
        // assertion reports the failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs work posted just as the condition became true.
        shadowOf(getMainLooper()).idle();
    }
}
