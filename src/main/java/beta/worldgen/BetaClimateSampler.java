/*
 * Derives per-block temperature and humidity from three seeded octave noise generators using one
 * fixed blending formula. Every sampling method except sampleSnowNoise funnels into
 * generateClimate, which fills caller arrays for a sizeX by sizeZ region. sampleSnowNoise repeats
 * only the temperature part of that formula. Noise intermediates live in per-thread scratch arrays
 * reused across calls, so one instance can be shared between threads, as BetaClimateColors does
 * per seed.
 */
package beta.worldgen;

import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class BetaClimateSampler {
    private final BetaNoiseGeneratorOctaves2 temperatureNoise;
    private final BetaNoiseGeneratorOctaves2 humidityNoise;
    private final BetaNoiseGeneratorOctaves2 detailNoise;
    /**
     * Each thread gets its own scratch buffers, so concurrent generateClimate calls never
     * overwrite each other's noise.
     */
    private final ThreadLocal<ClimateScratch> climateScratch = ThreadLocal.withInitial(ClimateScratch::new);

    public BetaClimateSampler(long seed) {
        // Distinct seed multipliers give each field its own random stream, and the same seed
        // always reproduces the same three generators.
        this.temperatureNoise = new BetaNoiseGeneratorOctaves2(new Random(seed * 9871L), 4);
        this.humidityNoise = new BetaNoiseGeneratorOctaves2(new Random(seed * 39811L), 4);
        this.detailNoise = new BetaNoiseGeneratorOctaves2(new Random(seed * 543321L), 2);
    }

    public ClimateSample sample(int x, int z) {
        // A single point is a 1 by 1 region with one-element output arrays.
        double[] temp = new double[1];
        double[] hum = new double[1];
        generateClimate(temp, hum, x, z, 1, 1);
        return new ClimateSample(temp[0], hum[0]);
    }

    public double getTemperature(int x, int z) {
        return sample(x, z).temperature;
    }

    public double getHumidity(int x, int z) {
        return sample(x, z).humidity;
    }

    public double[] getTemperatures(double[] out, int startX, int startZ, int sizeX, int sizeZ) {
        int size = sizeX * sizeZ;
        if (out == null || out.length < size) {
            out = new double[size];
        }
        // Receives humidity that is thrown away, since generateClimate always computes both
        // fields.
        double[] dummy = new double[size];
        generateClimate(out, dummy, startX, startZ, sizeX, sizeZ);
        return out;
    }

    public double[] getHumidities(double[] out, int startX, int startZ, int sizeX, int sizeZ) {
        int size = sizeX * sizeZ;
        if (out == null || out.length < size) {
            out = new double[size];
        }
        double[] dummy = new double[size];
        generateClimate(dummy, out, startX, startZ, sizeX, sizeZ);
        return out;
    }

    public ClimateBlock sampleBlock(int startX, int startZ, int sizeX, int sizeZ) {
        int size = sizeX * sizeZ;
        double[] temp = new double[size];
        double[] hum = new double[size];
        generateClimate(temp, hum, startX, startZ, sizeX, sizeZ);
        return new ClimateBlock(temp, hum);
    }

    public void generateClimate(double[] temperatures, double[] humidities, int startX, int startZ,
                               int sizeX, int sizeZ) {
        int size = sizeX * sizeZ;
        // Arrays may be longer than sizeX * sizeZ; only the first size entries are written.
        if (temperatures == null || temperatures.length < size || humidities == null || humidities.length < size) {
            throw new IllegalArgumentException("Output buffers too small for climate sampling");
        }

        ClimateScratch scratch = climateScratch.get();

        // The returned array is stored back in case generateNoise hands back a different array
        // than the one passed. Horizontal scales are 0.025 for temperature, 0.05 for humidity and
        // 0.25 for detail.
        scratch.temperatureBuffer = temperatureNoise.generateNoise(
            scratch.ensureTemperatureBuffer(size), startX, startZ, sizeX, sizeZ, 0.025f, 0.025f, 0.25f, 0.5f);
        scratch.humidityBuffer = humidityNoise.generateNoise(
            scratch.ensureHumidityBuffer(size), startX, startZ, sizeX, sizeZ, 0.05f, 0.05f, 1.0D / 3.0D, 0.5f);
        scratch.detailBuffer = detailNoise.generateNoise(
            scratch.ensureDetailBuffer(size), startX, startZ, sizeX, sizeZ, 0.25f, 0.25f, 0.58823529411764708D, 0.5f);

        // Scratch arrays may be longer than size, so only the first size entries are read.
        for (int i = 0; i < size; i++) {
            double detail = scratch.detailBuffer[i] * 1.1D + 0.5D;
            double tempBlend = 0.01D;
            double tempKeep = 1.0D - tempBlend;
            // Temperature is 99% base noise and 1% detail. With both noise values 0, detail is 0.5
            // and temperature is 0.7 * 0.99 + 0.5 * 0.01 = 0.698.
            double temperature = (scratch.temperatureBuffer[i] * 0.15D + 0.7D) * tempKeep + detail * tempBlend;

            double humidityBlend = 0.002D;
            double humidityKeep = 1.0D - humidityBlend;
            // Humidity takes only 0.2% detail. With both noise values 0 it is 0.5 * 0.998 + 0.5 *
            // 0.002 = 0.5.
            double humidity = (scratch.humidityBuffer[i] * 0.15D + 0.5D) * humidityKeep + detail * humidityBlend;

            // The squared complement pulls temperatures toward 1, so 0.698 becomes 1 - 0.302² ≈
            // 0.909.
            temperature = 1.0D - (1.0D - temperature) * (1.0D - temperature);
            temperature = MathHelper.func_151237_a(temperature, 0.0D, 1.0D);
            humidity = MathHelper.func_151237_a(humidity, 0.0D, 1.0D);

            temperatures[i] = temperature;
            humidities[i] = humidity;
        }
    }

    /**
     * Buffers only grow: a smaller request reuses the larger array already held.
     */
    private static final class ClimateScratch {
        private double[] temperatureBuffer;
        private double[] humidityBuffer;
        private double[] detailBuffer;

        private double[] ensureTemperatureBuffer(int size) {
            if (temperatureBuffer == null || temperatureBuffer.length < size) {
                temperatureBuffer = new double[size];
            }
            return temperatureBuffer;
        }

        private double[] ensureHumidityBuffer(int size) {
            if (humidityBuffer == null || humidityBuffer.length < size) {
                humidityBuffer = new double[size];
            }
            return humidityBuffer;
        }

        private double[] ensureDetailBuffer(int size) {
            if (detailBuffer == null || detailBuffer.length < size) {
                detailBuffer = new double[size];
            }
            return detailBuffer;
        }
    }

    public static final class ClimateSample {
        public final double temperature;
        public final double humidity;

        public ClimateSample(double temperature, double humidity) {
            this.temperature = temperature;
            this.humidity = humidity;
        }
    }

    /**
     * Holds the arrays sampleBlock allocates, each of length sizeX * sizeZ.
     */
    public static final class ClimateBlock {
        public final double[] temperatures;
        public final double[] humidities;

        public ClimateBlock(double[] temperatures, double[] humidities) {
            this.temperatures = temperatures;
            this.humidities = humidities;
        }
    }

    /**
     * Samples only the temperature gradient (without humidity) for a block region,
     * for snow placement.
     */
    public double[] sampleSnowNoise(double[] out, int startX, int startZ, int width, int height) {
        int size = width * height;
        if (out == null || out.length < size) {
            out = new double[size];
        }
        // Passes null instead of scratch arrays and applies the same scales and temperature
        // formula as generateClimate, leaving humidity out.
        double[] temp = temperatureNoise.generateNoise(
                null, startX, startZ, width, height, 0.025D, 0.025D, 0.25D, 0.5D);
        double[] detail = detailNoise.generateNoise(
                null, startX, startZ, width, height, 0.25D, 0.25D, 0.58823529411764708D, 0.5D);

        for (int i = 0; i < size; i++) {
            double blend = detail[i] * 1.1D + 0.5D;
            double alpha = 0.01D;
            double invAlpha = 1.0D - alpha;
            double temperature = (temp[i] * 0.15D + 0.7D) * invAlpha + blend * alpha;
            temperature = 1.0D - (1.0D - temperature) * (1.0D - temperature);
            out[i] = MathHelper.func_151237_a(temperature, 0.0D, 1.0D);
        }
        return out;
    }

    /** Convenience: allocates output buffer and samples snow noise. */
    public double[] sampleSnowNoise(int startX, int startZ, int width, int height) {
        // Passing null makes the overload above allocate an array of width * height.
        return sampleSnowNoise(null, startX, startZ, width, height);
    }
}
