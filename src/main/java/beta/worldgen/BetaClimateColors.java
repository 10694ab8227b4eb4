/*
 * Turns a world position or a temperature and humidity pair into a 24-bit RGB grass or foliage
 * tint. Coordinate lookups take a per-seed BetaClimateSampler from a shared cache, sample climate
 * at the floored block position and pass the result to the color functions. Each color first comes
 * from a hardcoded four-corner bilinear blend. When the matching texture flag is set, a colormap
 * image loaded lazily from the classpath is sampled instead, and the blend is kept as the fallback
 * if the image is absent or unreadable. The seed and flags are volatile static settings, so
 * setActiveSeed should run before coordinate lookups for a new seed.
 */
package beta.worldgen;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class BetaClimateColors {
    private static final String GRASS_COLORMAP_PATH = "/assets/asdf1234/textures/colormap/grasscolor.png";
    private static final String FOLIAGE_COLORMAP_PATH = "/assets/asdf1234/textures/colormap/foliagecolor.png";
    /**
     * Cold-wet corner of the hardcoded grass blend, used unless the legacy flag selects the tone
     * below.
     */
    private static final int GRASS_COLD_WET_COLOR = 0x47A992;
    private static final int LEGACY_GRASS_COLD_WET_COLOR = 0x6BAF5E;

    /**
     * One sampler per seed, created on first lookup and kept from then on; the concurrent map lets
     * several threads compute colors at once.
     */
    private static final Map<Long, BetaClimateSampler> SAMPLERS = new ConcurrentHashMap<Long, BetaClimateSampler>();
    /**
     * Zero-size sentinel stored when loading fails, so sampleColormap returns the fallback and the
     * load is not repeated, as it would be if the field stayed null.
     */
    private static final ColorMap MISSING_COLORMAP = new ColorMap(new int[0], 0, 0);

    /**
     * Seed 0 is sampled until setActiveSeed is called.
     */
    private static volatile long activeSeed = 0L;
    private static volatile boolean useGrassTextureColormap = false;
    private static volatile boolean useFoliageTextureColormap = false;
    private static volatile boolean useLegacyGrassColdWetColor = false;
    private static volatile ColorMap grassColorMap;
    private static volatile ColorMap foliageColorMap;

    private BetaClimateColors() {
    }

    /* ========================= public api ========================= */

    /**
     * sets seed used for climate sampling.
     */
    public static void setActiveSeed(long seed) {
        activeSeed = seed;
    }

    /**
     * enable/disable hybrid grass colormap sampling (biome colormap + hardcoded fallback).
     */
    public static void setUseGrassTextureColormap(boolean enabled) {
        useGrassTextureColormap = enabled;
    }

    /**
     * enable/disable hybrid foliage colormap sampling (biome colormap + hardcoded fallback).
     */
    public static void setUseFoliageTextureColormap(boolean enabled) {
        useFoliageTextureColormap = enabled;
    }

    /**
     * enable/disable legacy grass cold-humid tone.
     */
    public static void setUseLegacyGrassColdWetColor(boolean enabled) {
        useLegacyGrassColdWetColor = enabled;
    }

    public static boolean isUseGrassTextureColormap() {
        return useGrassTextureColormap;
    }

    public static boolean isUseFoliageTextureColormap() {
        return useFoliageTextureColormap;
    }

    public static boolean isUseLegacyGrassColdWetColor() {
        return useLegacyGrassColdWetColor;
    }

    public static int getGrassColorForCoords(double x, double z, BetaBiomeType fallback) {
        // computeIfAbsent builds a sampler only on the first lookup for a given seed and reuses it
        // after that.
        BetaClimateSampler sampler = SAMPLERS.computeIfAbsent(activeSeed, BetaClimateSampler::new);
        // Flooring before the cast makes negative coordinates round down, so -0.5 maps to block -1
        // rather than 0.
        BetaClimateSampler.ClimateSample sample = sampler.sample((int) Math.floor(x), (int) Math.floor(z));
        return getGrassColor(sample.temperature, sample.humidity);
    }

    public static int getFoliageColorForCoords(double x, double z, BetaBiomeType fallback) {
        BetaClimateSampler sampler = SAMPLERS.computeIfAbsent(activeSeed, BetaClimateSampler::new);
        BetaClimateSampler.ClimateSample sample = sampler.sample((int) Math.floor(x), (int) Math.floor(z));
        return getFoliageColor(sample.temperature, sample.humidity);
    }

    public static int getGrassColor(double temperature, double humidity) {
        int hardcodedColor = getHardcodedGrassColor(temperature, humidity);
        if (!useGrassTextureColormap) {
            return hardcodedColor;
        }
        // The colormap value replaces the blend; the blend is passed along only as the answer for
        // a missing image.
        return sampleColormap(getGrassColorMap(), temperature, humidity, hardcodedColor);
    }

    public static int getFoliageColor(double temperature, double humidity) {
        int hardcodedColor = getHardcodedFoliageColor(temperature, humidity);
        if (!useFoliageTextureColormap) {
            return hardcodedColor;
        }
        return sampleColormap(getFoliageColorMap(), temperature, humidity, hardcodedColor);
    }

    /* ========================= hardcoded fallback ========================= */

    private static int getHardcodedGrassColor(double temperature, double humidity) {
        // Wetness is humidity scaled by temperature, so humidity matters less when it is cold:
        // temperature 0.5 and humidity 0.8 give 0.4.
        double wet = clamp01(temperature * humidity);
        // Corners are cold-dry, cold-wet, warm-dry and warm-wet. Temperature 0 forces wetness 0,
        // giving exactly 0xB8C988, and temperature 1 with humidity 1 gives 0x47B548.
        return bilinear(0xB8C988, getGrassColdWetColor(), 0xC9C063, 0x47B548, clamp01(temperature), wet);
    }

    private static int getGrassColdWetColor() {
        return useLegacyGrassColdWetColor ? LEGACY_GRASS_COLD_WET_COLOR : GRASS_COLD_WET_COLOR;
    }

    private static int getHardcodedFoliageColor(double temperature, double humidity) {
        double wet = clamp01(temperature * humidity);
        return bilinear(0x8AA36B, 0x5F9A59, 0xA8A05C, 0x3C9D37, clamp01(temperature), wet);
    }

    /* ========================= colormap sampling ========================= */

    private static int sampleColormap(ColorMap colorMap, double temperature, double humidity, int fallbackColor) {
        if (colorMap == null || colorMap.width <= 0 || colorMap.height <= 0) {
            return fallbackColor;
        }

        double betaTemperature = clamp01(temperature);
        // Scaling humidity by temperature keeps every lookup in the image's lower-left triangle,
        // where humidity is at most temperature.
        double betaHumidity = clamp01(humidity) * betaTemperature;
        // Hotter and wetter move toward the origin. On a 256 by 256 map, temperature 0.8 and
        // humidity 0.5 give x = (int)(0.2 * 255) = 51 and y = (int)(0.6 * 255) = 153.
        int x = (int) ((1.0D - betaTemperature) * (colorMap.width - 1));
        int y = (int) ((1.0D - betaHumidity) * (colorMap.height - 1));
        // Pixels are stored as ARGB, so the mask drops alpha to match the 24-bit hardcoded colors.
        return colorMap.colors[(y * colorMap.width) + x] & 0xFFFFFF;
    }

    private static ColorMap getGrassColorMap() {
        // Reads the volatile field once, so the null check and the return see the same value.
        // Concurrent first calls may each load the image, and the last write is kept.
        ColorMap loaded = grassColorMap;
        if (loaded == null) {
            loaded = loadColorMap(GRASS_COLORMAP_PATH);
            grassColorMap = loaded;
        }
        return loaded;
    }

    private static ColorMap getFoliageColorMap() {
        ColorMap loaded = foliageColorMap;
        if (loaded == null) {
            loaded = loadColorMap(FOLIAGE_COLORMAP_PATH);
            foliageColorMap = loaded;
        }
        return loaded;
    }

    private static ColorMap loadColorMap(String path) {
        // try-with-resources closes the stream. A null stream means no resource exists at that
        // path.
        try (InputStream input = BetaClimateColors.class.getResourceAsStream(path)) {
            if (input == null) return MISSING_COLORMAP;

            BufferedImage image = ImageIO.read(input);
            if (image == null) return MISSING_COLORMAP;

            int width = image.getWidth();
            int height = image.getHeight();
            int[] colors = new int[width * height];
            // getRGB fills the array row by row, so pixel (x, y) is at y * width + x, the index
            // sampleColormap uses.
            image.getRGB(0, 0, width, height, colors, 0, width);
            return new ColorMap(colors, width, height);
        } catch (IOException exception) {
            return MISSING_COLORMAP;
        }
    }

    /* ========================= math helpers ========================= */

    private static int bilinear(int coldDry, int coldWet, int warmDry, int warmWet, double tx, double ty) {
        // tx moves across temperature on both rows; ty then moves from the dry row to the wet row.
        int top = lerpColor(coldDry, warmDry, tx);
        int bottom = lerpColor(coldWet, warmWet, tx);
        return lerpColor(top, bottom, ty);
    }

    private static int lerpColor(int startColor, int endColor, double t) {
        int ar = (startColor >> 16) & 0xFF;
        int ag = (startColor >> 8) & 0xFF;
        int ab = startColor & 0xFF;
        int br = (endColor >> 16) & 0xFF;
        int bg = (endColor >> 8) & 0xFF;
        int bb = endColor & 0xFF;

        // Each channel is rounded separately, so blending 0x000000 toward 0xFF0000 at 0.5 gives
        // red round(127.5) = 128, i.e. 0x800000.
        int rr = (int) Math.round(ar + (br - ar) * t);
        int rg = (int) Math.round(ag + (bg - ag) * t);
        int rb = (int) Math.round(ab + (bb - ab) * t);
        return (rr << 16) | (rg << 8) | rb;
    }

    private static double clamp01(double value) {
        if (value < 0.0D) return 0.0D;
        if (value > 1.0D) return 1.0D;
        return value;
    }

    /**
     * Holds pixels in row-major order, with colors.length equal to width * height.
     */
    private static final class ColorMap {
        private final int[] colors;
        private final int width;
        private final int height;

        private ColorMap(int[] colors, int width, int height) {
            this.colors = colors;
            this.width = width;
            this.height = height;
        }
    }
}
