/*
 * Wraps one java.util.Random, seeded by Random's default constructor.
 */
package unnamed;

import java.util.Random;

public final class RandomWrapper {
    public final Random impl = new Random();

    public Random getImpl() {
        return this.impl;
    }
}
