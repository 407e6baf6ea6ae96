package com.priretia.main.widget.pattern;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Provides simple utility methods for randoming.
 *
 * <p>Randoming is achieved using {@link Random} class.</p>
 *
 */
public class RandomUtils {

    /**
     * One shared instance serves every static method.
     */
    private static final Random RANDOM = new Random();

    /**
     * No instance.
     */
    private RandomUtils() {
        // Also stops instantiation through reflection, which bypasses the private modifier.
        throw new AssertionError("You can not instantiate this class. Use its static utility methods instead");
    }

    /**
     * Returns a positive pseudo-random {@code int} value that is less than {@code Integer.MAX_VALUE}.
     *
     * @return a positive pseudo-random {@code int} value that is less than {@code Integer.MAX_VALUE}
     */
    public static int randInt() {
        final int max = (int) (System.nanoTime() % Integer.MAX_VALUE);
        return RANDOM.nextInt(max);
    }

    /**
     * Returns a positive pseudo-random {@code int} value that is less than {@code max}.
     *
     * @param max int number
     * @return a positive pseudo-random {@code int} value that is less than {@code max}
     */
    public static int randInt(int max) {
        // A max of zero or less returns 0 rather than throwing. Otherwise the result lies in 0 to
        // max - 1.
        return max > 0 ? randInt() % max : 0;
    }

    /**
     * Returns a random {@code int} array from {@code start} to {@code end}.
     *
     * @param start the starting value
     * @param end the ending value
     *
     * @return a random {@code int} array from {@code start} to {@code end}
     */
    public static int[] randIntArray(int start, int end) {
        // An empty or reversed range gives an empty array rather than an exception.
        if (end <= start) return new int[0];

        List<Integer> data = new ArrayList<>();
        // end is exclusive: randIntArray(2, 5) fills the pool with 2, 3 and 4.
        for (int i = start; i < end; i++) {
            data.add(i);
        }

        int[] result = new int[data.size()];
        for (int i = 0; i < result.length; i++) {
            // Each pick is removed from the pool, so every value appears exactly once.
            int randIndex = randInt(data.size());
            int value = data.get(randIndex);
            result[i] = value;
            data.remove(randIndex);
        }

        return result;
    }

    /**
     * Returns a random {@code int} array from 0 to {@code end}.
     *
     * @param end the ending value
     * @return a random {@code int} array from 0 to {@code end}
     */
    public static int[] randIntArray(int end) {
        return randIntArray(0, end);
    }

}
