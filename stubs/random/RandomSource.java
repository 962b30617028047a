// Stand-in for Kotlin's kotlin.random.Random (its Default companion) under the renamed name random.RandomSource; hands on to it.
package random;

import kotlin.random.Random;

public abstract class RandomSource {
    public static final Default DEFAULT = new Default();

    public abstract int nextInt(int until);

    public static final class Default extends RandomSource {
        @Override
        public int nextInt(int until) {
            return Random.Default.nextInt(until);
        }
    }
}
