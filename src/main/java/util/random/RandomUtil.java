/*
 * Static helpers over one shared java.util.Random, which setSeed can reseed to make the sequence
 * repeatable.
 */
package util.random;

import java.util.Random;

public class RandomUtil {

    public static Random random;

    public static void setSeed(long seed) {
        random.setSeed(seed);
    }

    static {
        random = new Random();
    }

    /**
     * Uniform in [base - range, base + range); for example, base 5 and range 1 give values from 4
     * up to, but not including, 6.
     */
    public static float randomNear(float base, float range) {
        return randomRange(base - range, base + range);
    }

    public static float randomRange(float a, float b) {
        return a + (b - a) * random.nextFloat();
    }

    public static float randomUnit() {
        return random.nextFloat();
    }

    public static double randomGaussianAbs() {
        return Math.abs(random.nextGaussian());
    }
}
