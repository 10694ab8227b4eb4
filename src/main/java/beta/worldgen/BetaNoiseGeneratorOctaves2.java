package beta.worldgen;

import java.util.Random;

/**
 * Octave-summed 2-D gradient noise. Every octave has its own permutation table and lattice offset,
 * all drawn from the Random given to the constructor, so the field depends only on that Random's
 * seed and the octave count.
 */
public class BetaNoiseGeneratorOctaves2 {
    /**
     * Amplitude of the first (finest) octave. With the sampler's factors four octaves sum to a
     * field centred on zero with a standard deviation of about 2, so noise * 0.15 + 0.7 mostly
     * spans 0.1..1.3: below 0.3 gives the cold climates.
     */
    private static final double BASE_AMPLITUDE = 0.7D;
    /** Gradient directions: the four axes and the four diagonals, all unit length. */
    private static final double[] GRADIENT_X = {1.0D, -1.0D, 0.0D, 0.0D, 0.70710678118654757D, -0.70710678118654757D, 0.70710678118654757D, -0.70710678118654757D};
    private static final double[] GRADIENT_Z = {0.0D, 0.0D, 1.0D, -1.0D, 0.70710678118654757D, 0.70710678118654757D, -0.70710678118654757D, -0.70710678118654757D};
    /** Single-octave gradient noise peaks at about ±0.71; this stretches it to about ±1. */
    private static final double OCTAVE_NORMALIZE = 1.4142135623730951D;

    private final GradientNoise[] octaves;

    public BetaNoiseGeneratorOctaves2(Random random, int octaveCount) {
        // A count of 0 gives an all-zero field. A negative count throws
        // NegativeArraySizeException.
        this.octaves = new GradientNoise[octaveCount];
        for (int i = 0; i < octaveCount; i++) {
            // Octaves draw from the Random in turn, each taking two doubles and 255 ints. The same
            // seed and count therefore always give the same octaves.
            this.octaves[i] = new GradientNoise(random);
        }
    }

    /**
     * Fills a sizeX*sizeZ grid of noise starting at (x, z), one block apart, and returns it.
     * The output is row-major by x: the value for (x + ix, z + iz) is at index ix * sizeZ + iz.
     * A null or too small array is replaced by a new one; the first sizeX*sizeZ entries are
     * overwritten, never added to.
     *
     * <p>The first octave samples at (x * scaleX, z * scaleZ); each following octave multiplies
     * the frequency by freqFactor and divides the amplitude by ampFactor, so with factors below 1
     * every octave is coarser and stronger than the one before, like terrain seen from further
     * away. A point depends only on its own coordinates, so a 1x1 call gives the same value as the
     * matching cell of a larger grid.
     */
    public double[] generateNoise(double[] out, double x, double z, int sizeX, int sizeZ, double scaleX, double scaleZ,
                                  double freqFactor, double ampFactor) {
        int size = sizeX * sizeZ;
        if (out == null || out.length < size) {
            out = new double[size];
        }
        // Zeroing is needed because octaves add into the array. A reused array would otherwise
        // keep its old values.
        for (int i = 0; i < size; i++) {
            out[i] = 0.0D;
        }

        // Callers pass the same scale as a float literal in one place and as a double literal in
        // another (0.025f and 0.025D). Rounding to float precision makes both give the same field.
        double stepX = (double) (float) scaleX;
        double stepZ = (double) (float) scaleZ;
        double frequency = 1.0D;
        double amplitude = BASE_AMPLITUDE;
        for (GradientNoise octave : octaves) {
            // Example: scale 0.025 with both factors 0.5. Octave one steps 0.025 with amplitude
            // 0.7; octave two steps 0.0125 with amplitude 1.4.
            double fx = stepX * frequency;
            double fz = stepZ * frequency;
            int index = 0;
            for (int ix = 0; ix < sizeX; ix++) {
                double px = (x + ix) * fx;
                for (int iz = 0; iz < sizeZ; iz++) {
                    double pz = (z + iz) * fz;
                    out[index++] += octave.sample(px, pz) * OCTAVE_NORMALIZE * amplitude;
                }
            }
            frequency *= freqFactor;
            amplitude /= ampFactor;
        }
        return out;
    }

    /** One octave: gradient noise on the integer lattice with a smooth quintic blend. */
    private static final class GradientNoise {
        private final int[] permutation = new int[512];
        private final double offsetX;
        private final double offsetZ;

        private GradientNoise(Random random) {
            // The offset moves the lattice so the origin is not a lattice point, where the noise
            // would always be zero.
            this.offsetX = random.nextDouble() * 256.0D;
            this.offsetZ = random.nextDouble() * 256.0D;
            for (int i = 0; i < 256; i++) {
                permutation[i] = i;
            }
            // Fisher-Yates shuffle; the upper half repeats the lower so lookups need no wrap.
            for (int i = 255; i > 0; i--) {
                // j is drawn from 0..i inclusive, so every ordering is equally likely.
                int j = random.nextInt(i + 1);
                int swap = permutation[i];
                permutation[i] = permutation[j];
                permutation[j] = swap;
            }
            for (int i = 0; i < 256; i++) {
                permutation[i + 256] = permutation[i];
            }
        }

        private double sample(double x, double z) {
            double px = x + offsetX;
            double pz = z + offsetZ;
            double floorX = Math.floor(px);
            double floorZ = Math.floor(pz);
            // Masking with 255 repeats the lattice every 256 cells. The cast to long keeps
            // negative cells in range, so a floor of -1 gives 255.
            int cellX = (int) ((long) floorX & 255L);
            int cellZ = (int) ((long) floorZ & 255L);
            double dx = px - floorX;
            double dz = pz - floorZ;

            double n00 = corner(cellX, cellZ, dx, dz);
            // cellX + 1 can reach 256, and permutation[cellX] + cellZ can reach 255 + 256 = 511.
            // Both stay inside the 512-entry table.
            double n10 = corner(cellX + 1, cellZ, dx - 1.0D, dz);
            double n01 = corner(cellX, cellZ + 1, dx, dz - 1.0D);
            double n11 = corner(cellX + 1, cellZ + 1, dx - 1.0D, dz - 1.0D);

            double u = fade(dx);
            double v = fade(dz);
            double near = n00 + (n10 - n00) * u;
            double far = n01 + (n11 - n01) * u;
            return near + (far - near) * v;
        }

        // Dot product of the corner's gradient with the offset from that corner.
        private double corner(int cellX, int cellZ, double dx, double dz) {
            // & 7 picks one of the eight gradients.
            int hash = permutation[permutation[cellX] + cellZ] & 7;
            return GRADIENT_X[hash] * dx + GRADIENT_Z[hash] * dz;
        }

        /**
         * The first and second derivatives are zero at 0 and 1, so neighbouring cells join without
         * creases. fade(0.5) is 0.5.
         */
        private static double fade(double t) {
            return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
        }
    }
}
