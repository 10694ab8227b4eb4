/*
 * Places single trees into a WorldGenRegion for a given BetaBiomeType. generate picks a tree kind
 * from the biome and some random rolls. Each kind-specific method draws its size from the Random,
 * checks room and footing with canGrow, converts the block below with prepareSoil, writes leaves,
 * and then writes the trunk. Every write goes through set, and leaf and log writes only land on
 * cells that are air or in BlockTags.field_206952_E, so solid blocks already in place stay. The
 * big oak path adds a spacing scan and falls back to the small oak when it cannot fit.
 */
package beta.worldgen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.WorldGenRegion;

/**
 * Static-only utility; the private constructor prevents instances.
 */
public final class BetaTreeGenerator {
    private BetaTreeGenerator() {}

    /**
     * Returns whether a tree was placed. FOREST gives birch 1/5, a big oak attempt 4/15 and oak
     * 8/15. RAINFOREST tries big oak 1/3 of the time, TAIGA gives pine 1/3 and spruce 2/3, and any
     * other type tries big oak 1/10. Each generator draws its size from random before checking
     * room, so a failed attempt still advances the Random sequence.
     */
    public static boolean generate(WorldGenRegion world, Random random, BlockPos pos, BetaBiomeType biomeType) {
        switch (biomeType) {
            case RAINFOREST:
                return random.nextInt(3) == 0 ? tryBigOakWithFallback(world, random, pos) : generateOak(world, random, pos);
            case FOREST:
                if (random.nextInt(5) == 0) {
                    return generateBirch(world, random, pos);
                }
                return random.nextInt(3) == 0 ? tryBigOakWithFallback(world, random, pos) : generateOak(world, random, pos);
            case TAIGA:
                return random.nextInt(3) == 0 ? generatePine(world, random, pos) : generateSpruce(world, random, pos);
            default:
                return random.nextInt(10) == 0 ? tryBigOakWithFallback(world, random, pos) : generateOak(world, random, pos);
        }
    }

    /**
     * generateBigOak returns false only when its canGrow check fails, which happens before it
     * writes anything, so the small-oak fallback runs on an untouched region.
     */
    private static boolean tryBigOakWithFallback(WorldGenRegion world, Random random, BlockPos pos) {
        if (!hasLargeTreeSpacing(world, pos, 5)) {
            return generateOak(world, random, pos);
        }
        if (!generateBigOak(world, random, pos)) {
            return generateOak(world, random, pos);
        }
        return true;
    }

    // Rejects the spot if any oak or birch log stands nearby, so big oaks keep clear of other trees.
    private static boolean hasLargeTreeSpacing(WorldGenRegion world, BlockPos center, int radius) {
        // With radius 5 this scans 120 columns (the 11x11 square minus the center) times 9 layers
        // from center height up eight blocks, 1080 reads, returning at the first field_196617_K or
        // field_196619_M block.
        for (int x = center.func_177958_n() - radius; x <= center.func_177958_n() + radius; x++) {
            for (int z = center.func_177952_p() - radius; z <= center.func_177952_p() + radius; z++) {
                if (x == center.func_177958_n() && z == center.func_177952_p()) {
                    continue;
                }
                for (int y = center.func_177956_o(); y <= center.func_177956_o() + 8; y++) {
                    BlockState state = world.func_180495_p(new BlockPos(x, y, z));
                    if (state.func_177230_c() == Blocks.field_196617_K || state.func_177230_c() == Blocks.field_196619_M) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static boolean generateOak(WorldGenRegion world, Random random, BlockPos pos) {
        // Height is 4 to 6. Leaves fill four layers from pos.y+height-3 to pos.y+height, while the
        // trunk fills pos.y to pos.y+height-1, so one leaf layer caps the trunk.
        int height = 4 + random.nextInt(3);
        if (!canGrow(world, pos, height, 2)) {
            return false;
        }

        prepareSoil(world, pos);
        for (int y = pos.func_177956_o() - 3 + height; y <= pos.func_177956_o() + height; y++) {
            int relY = y - (pos.func_177956_o() + height);
            // Java integer division truncates toward zero, so relY -3 and -2 give radius 2, and
            // relY -1 and 0 give radius 1: two 5x5 layers under two 3x3 layers.
            int radius = 1 - relY / 2;
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                int dx = x - pos.func_177958_n();
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    int dz = z - pos.func_177952_p();
                    // Corner cells are dropped on a coin flip, and always on the top layer; random
                    // is drawn only for corner cells, so the number of draws depends on the layer
                    // sizes.
                    if (Math.abs(dx) == radius && Math.abs(dz) == radius && (random.nextInt(2) == 0 || relY == 0)) {
                        continue;
                    }
                    BlockPos leafPos = new BlockPos(x, y, z);
                    if (canReplaceLeaves(world, leafPos)) {
                        set(world, leafPos, Blocks.field_196642_W.func_176223_P());
                    }
                }
            }
        }

        // Trunk logs go in after the leaves and only into air or tag cells, so a solid block in
        // the column leaves a gap rather than being replaced.
        for (int i = 0; i < height; i++) {
            BlockPos logPos = pos.func_177981_b(i);
            BlockState state = world.func_180495_p(logPos);
            if (state.isAir(world, logPos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, logPos, Blocks.field_196617_K.func_176223_P());
            }
        }

        return true;
    }

    private static boolean generateBigOak(WorldGenRegion world, Random random, BlockPos pos) {
        // heightLimit is 8 to 12; canGrow is checked to heightLimit+1 with a radius-4 top because
        // the top crown reaches one layer above topY.
        int heightLimit = 8 + random.nextInt(5);
        int leafDistanceLimit = 4;
        if (!canGrow(world, pos, heightLimit + 1, 4)) {
            return false;
        }

        prepareSoil(world, pos);
        // With heightLimit 10 the trunk is floor(6.18) = 6, and the log loop below places seven
        // logs, pos.y through pos.y+6.
        int trunkHeight = (int) Math.floor(heightLimit * 0.618D);
        if (trunkHeight >= heightLimit) {
            trunkHeight = heightLimit - 1;
        }

        // crownRadius bounds a round envelope centered at half the height; for heightLimit 10 it
        // is 6.64. Trees of 11 or 12 get two branch attempts per layer.
        double crownRadius = heightLimit * 0.664D;
        int branchCount = heightLimit >= 11 ? 2 : 1;
        int topY = pos.func_177956_o() + heightLimit;
        // For heightLimit 10, minLeafY is pos.y+3 and the node loop runs from topY-4 = pos.y+6
        // down to pos.y+3.
        int minLeafY = pos.func_177956_o() + Math.max(2, (int) Math.ceil(heightLimit * 0.3D));
        List<BlockPos> leafNodes = new ArrayList<BlockPos>();

        for (int y = topY - leafDistanceLimit; y >= minLeafY; y--) {
            double relToCenter = y - (pos.func_177956_o() + heightLimit / 2.0D);
            // Example with heightLimit 10 at y = pos.y+6: relToCenter is 1, and 44.09 - 1 = 43.09,
            // whose square root 6.56 is halved to 3.28, so branch lengths range from 0.81 to 3.28.
            // Layers whose reach is under one block get no nodes.
            double maxHorizontal = crownRadius * crownRadius - relToCenter * relToCenter;
            if (maxHorizontal <= 0.0D) {
                continue;
            }

            maxHorizontal = Math.sqrt(maxHorizontal) * 0.5D;
            if (maxHorizontal < 1.0D) {
                continue;
            }

            for (int i = 0; i < branchCount; i++) {
                double angle = random.nextDouble() * Math.PI * 2.0D;
                double branchLen = maxHorizontal * (0.247D + random.nextDouble() * 0.753D);
                // Adding 0.5 before floor rounds to the nearest block; a node is kept only if
                // canPlaceLeafNode finds its surroundings open.
                int nx = pos.func_177958_n() + (int) Math.floor(branchLen * Math.sin(angle) + 0.5D);
                int nz = pos.func_177952_p() + (int) Math.floor(branchLen * Math.cos(angle) + 0.5D);
                BlockPos node = new BlockPos(nx, y, nz);
                if (canPlaceLeafNode(world, node, leafDistanceLimit)) {
                    leafNodes.add(node);
                }
            }
        }

        // The top crown and leaf clusters are written before the trunk and branches, and those
        // later writes fill only air or tag cells.
        generateBigOakTopCrown(world, new BlockPos(pos.func_177958_n(), topY, pos.func_177952_p()));
        for (BlockPos node : leafNodes) {
            generateBigOakLeafNode(world, node);
        }

        for (int y = 0; y <= trunkHeight; y++) {
            BlockPos logPos = pos.func_177981_b(y);
            BlockState state = world.func_180495_p(logPos);
            if (state.isAir(world, logPos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, logPos, Blocks.field_196617_K.func_176223_P());
            }
        }

        for (BlockPos node : leafNodes) {
            int dx = node.func_177958_n() - pos.func_177958_n();
            int dz = node.func_177952_p() - pos.func_177952_p();
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (horizontal < 1.0D) {
                continue;
            }

            // The branch starts 0.381 lower per block of horizontal distance, and min keeps it at
            // or below the node. Example: a node 3 out and 6 up gives floor(6 - 1.143) = 4, so the
            // line runs from the trunk at pos.y+4; starts under heightLimit*0.2 (2 for height 10)
            // are skipped.
            int startY = Math.min(node.func_177956_o(), pos.func_177956_o() + (int) Math.floor(node.func_177956_o() - pos.func_177956_o() - horizontal * 0.381D));
            if (startY - pos.func_177956_o() < heightLimit * 0.2D) {
                continue;
            }

            BlockPos branchBase = new BlockPos(pos.func_177958_n(), startY, pos.func_177952_p());
            drawLine(world, branchBase, node, Blocks.field_196617_K.func_176223_P());
        }

        return true;
    }

    private static boolean canPlaceLeafNode(WorldGenRegion world, BlockPos center, int radius) {
        // Requires a 5x5 area of air or tag blocks from one layer below the node up radius layers,
        // six layers for radius 4; one blocking cell rejects the node.
        for (int y = center.func_177956_o() - 1; y <= center.func_177956_o() + radius; y++) {
            for (int x = center.func_177958_n() - 2; x <= center.func_177958_n() + 2; x++) {
                for (int z = center.func_177952_p() - 2; z <= center.func_177952_p() + 2; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState state = world.func_180495_p(p);
                    if (!state.isAir(world, p) && !state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static void generateBigOakLeafNode(WorldGenRegion world, BlockPos center) {
        // Two log cells, at the node and one above, are set before the discs. The discs give radii
        // 2, 3 and 2 on three stacked layers, plus a radius-1 disc shifted by offX 1 on the middle
        // layer.
        placeLeafNodeSupport(world, center, 2);
        generateLeafDisc(world, center, 2, Blocks.field_196642_W.func_176223_P());
        generateLeafDisc(world, center.func_177981_b(1), 3, Blocks.field_196642_W.func_176223_P());
        generateLeafDisc(world, center.func_177981_b(2), 2, Blocks.field_196642_W.func_176223_P());
        generateLeafDiscOffset(world, center.func_177981_b(1), 1, 1, 0, Blocks.field_196642_W.func_176223_P());
    }

    private static void generateBigOakTopCrown(WorldGenRegion world, BlockPos top) {
        // Supports go at top-1 and top, with radius-2 discs at top-1 and top, a radius-1 disc at
        // top+1, and two radius-1 discs shifted by offX +1 and -1 at top level.
        placeLeafNodeSupport(world, top.func_177979_c(1), 2);
        generateLeafDisc(world, top.func_177979_c(1), 2, Blocks.field_196642_W.func_176223_P());
        generateLeafDisc(world, top, 2, Blocks.field_196642_W.func_176223_P());
        generateLeafDisc(world, top.func_177981_b(1), 1, Blocks.field_196642_W.func_176223_P());
        generateLeafDiscOffset(world, top, 1, 1, 0, Blocks.field_196642_W.func_176223_P());
        generateLeafDiscOffset(world, top, 1, -1, 0, Blocks.field_196642_W.func_176223_P());
    }

    /**
     * Stacks height logs upward from center, each only on air or tag cells.
     */
    private static void placeLeafNodeSupport(WorldGenRegion world, BlockPos center, int height) {
        for (int dy = 0; dy < height; dy++) {
            BlockPos support = center.func_177981_b(dy);
            BlockState state = world.func_180495_p(support);
            if (state.isAir(world, support) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, support, Blocks.field_196617_K.func_176223_P());
            }
        }
    }

    private static void generateLeafDisc(WorldGenRegion world, BlockPos center, int radius, BlockState leaves) {
        // Fills cells with dx*dx+dz*dz up to radius*radius+1. Radius 2 keeps 21 of 25 cells by
        // dropping the four (2,2) corners, and radius 1 fills the whole 3x3. Radius 3 allows up to
        // 10, so (3,1) is in and (3,2) is out.
        int r2 = radius * radius;
        for (int x = center.func_177958_n() - radius; x <= center.func_177958_n() + radius; x++) {
            int dx = x - center.func_177958_n();
            for (int z = center.func_177952_p() - radius; z <= center.func_177952_p() + radius; z++) {
                int dz = z - center.func_177952_p();
                if (dx * dx + dz * dz <= r2 + 1) {
                    BlockPos p = new BlockPos(x, center.func_177956_o(), z);
                    if (canReplaceLeaves(world, p)) {
                        set(world, p, leaves);
                    }
                }
            }
        }
    }

    private static void generateLeafDiscOffset(WorldGenRegion world, BlockPos center, int radius, int offX, int offZ, BlockState leaves) {
        // Only the center moves; the y offset stays 0, so the disc remains on the same layer.
        generateLeafDisc(world, center.func_177982_a(offX, 0, offZ), radius, leaves);
    }

    private static boolean generateBirch(WorldGenRegion world, Random random, BlockPos pos) {
        // Same shape and random draw order as generateOak, with heights 5 to 7 and the
        // field_196647_Y and field_196619_M blocks.
        int height = 5 + random.nextInt(3);
        if (!canGrow(world, pos, height, 2)) {
            return false;
        }

        prepareSoil(world, pos);
        for (int y = pos.func_177956_o() - 3 + height; y <= pos.func_177956_o() + height; y++) {
            int relY = y - (pos.func_177956_o() + height);
            int radius = 1 - relY / 2;
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                int dx = x - pos.func_177958_n();
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    int dz = z - pos.func_177952_p();
                    if (Math.abs(dx) == radius && Math.abs(dz) == radius && (random.nextInt(2) == 0 || relY == 0)) {
                        continue;
                    }
                    BlockPos leafPos = new BlockPos(x, y, z);
                    if (canReplaceLeaves(world, leafPos)) {
                        set(world, leafPos, Blocks.field_196647_Y.func_176223_P());
                    }
                }
            }
        }

        for (int i = 0; i < height; i++) {
            BlockPos logPos = pos.func_177981_b(i);
            BlockState state = world.func_180495_p(logPos);
            if (state.isAir(world, logPos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, logPos, Blocks.field_196619_M.func_176223_P());
            }
        }

        return true;
    }

    private static boolean generatePine(WorldGenRegion world, Random random, BlockPos pos) {
        int height = random.nextInt(5) + 7;
        // leafStartOffset is height-3 or height-4, so leafSpan is 3 or 4 and maxRadius is 1 to
        // leafSpan+1; canGrow's top radius is maxRadius+1.
        int leafStartOffset = height - random.nextInt(2) - 3;
        int leafSpan = height - leafStartOffset;
        int maxRadius = 1 + random.nextInt(leafSpan + 1);
        if (!canGrow(world, pos, height + 1, maxRadius + 1)) {
            return false;
        }

        prepareSoil(world, pos);
        int radius = 0;
        int topY = pos.func_177956_o() + height;
        // Leaves run from the tip downward. Radius starts at 0 and grows by one per layer up to
        // maxRadius, then the layer just above the lowest one shrinks it by one. Example with
        // height 9, offset 6 and maxRadius 2: radii 0, 1, 2, then 1 for the bottom layer at
        // pos.y+6.
        for (int y = topY; y >= pos.func_177956_o() + leafStartOffset; y--) {
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                int dx = x - pos.func_177958_n();
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    int dz = z - pos.func_177952_p();
                    // Corners are skipped on every layer wider than one cell, with no random draw,
                    // unlike the oak.
                    if (Math.abs(dx) == radius && Math.abs(dz) == radius && radius > 0) {
                        continue;
                    }
                    BlockPos leafPos = new BlockPos(x, y, z);
                    if (canReplaceLeaves(world, leafPos)) {
                        set(world, leafPos, Blocks.field_196645_X.func_176223_P());
                    }
                }
            }

            if (radius >= 1 && y == pos.func_177956_o() + leafStartOffset + 1) {
                radius--;
            } else if (radius < maxRadius) {
                radius++;
            }
        }

        // The trunk stops at pos.y+height-2, below the single-leaf tip at pos.y+height.
        for (int i = 0; i < height - 1; i++) {
            BlockPos logPos = pos.func_177981_b(i);
            BlockState state = world.func_180495_p(logPos);
            if (state.isAir(world, logPos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, logPos, Blocks.field_196618_L.func_176223_P());
            }
        }

        return true;
    }

    private static boolean generateSpruce(WorldGenRegion world, Random random, BlockPos pos) {
        // Height is 6 to 9 and layers is height-1 or height-2, so layers+1 leaf layers are placed
        // from pos.y+height down; maxRadius is 2 or 3.
        int height = random.nextInt(4) + 6;
        int offset = 1 + random.nextInt(2);
        int layers = height - offset;
        int maxRadius = 2 + random.nextInt(2);
        if (!canGrow(world, pos, height + 1, maxRadius + 1)) {
            return false;
        }

        prepareSoil(world, pos);
        int radius = random.nextInt(2);
        int radiusLimit = 1;
        int resetTo = 0;
        for (int layer = 0; layer <= layers; layer++) {
            int y = pos.func_177956_o() + height - layer;
            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                int dx = x - pos.func_177958_n();
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    int dz = z - pos.func_177952_p();
                    if (Math.abs(dx) == radius && Math.abs(dz) == radius && radius > 0) {
                        continue;
                    }
                    BlockPos leafPos = new BlockPos(x, y, z);
                    if (canReplaceLeaves(world, leafPos)) {
                        set(world, leafPos, Blocks.field_196645_X.func_176223_P());
                    }
                }
            }

            // Radius grows layer by layer, then snaps back to give the stacked cone shape.
            if (radius >= radiusLimit) {
                // Trace with starting radius 0 and maxRadius 3: layer radii 0, 1, 0, 1, 2, 1, 2,
                // 3, 1. The first reset goes to 0 through resetTo and later ones go to 1, while
                // radiusLimit rises by one per reset until capped at maxRadius.
                radius = resetTo;
                resetTo = 1;
                radiusLimit++;
                if (radiusLimit > maxRadius) {
                    radiusLimit = maxRadius;
                }
            } else {
                radius++;
            }
        }

        // The trunk is height minus 0 to 2 logs.
        int trunkTrim = random.nextInt(3);
        for (int i = 0; i < height - trunkTrim; i++) {
            BlockPos logPos = pos.func_177981_b(i);
            BlockState state = world.func_180495_p(logPos);
            if (state.isAir(world, logPos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, logPos, Blocks.field_196618_L.func_176223_P());
            }
        }

        return true;
    }

    // Needs grass or dirt below and only air or leaves in the space the tree will occupy.
    private static boolean canGrow(WorldGenRegion world, BlockPos pos, int height, int topRadius) {
        // Rejects the tree when pos.y is below 1 or when pos.y+height+1 reaches 128.
        if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 >= 128) {
            return false;
        }

        BlockState below = world.func_180495_p(pos.func_177977_b());
        if (below.func_177230_c() != Blocks.field_196658_i && below.func_177230_c() != Blocks.field_150346_d) {
            return false;
        }

        // Scanned layers run from pos.y to pos.y+height+1: radius 0 at the base, 1 in the middle,
        // and topRadius from pos.y+height-2 up. For oak height 5 with topRadius 2, layers 1-2 use
        // radius 1 and layers 3-6 use radius 2. Any cell neither air nor in the tag rejects the
        // tree.
        for (int y = pos.func_177956_o(); y <= pos.func_177956_o() + 1 + height; y++) {
            int radius = 1;
            if (y == pos.func_177956_o()) {
                radius = 0;
            }
            // This test follows the base one, so for height 2 or less topRadius also applies at
            // pos.y.
            if (y >= pos.func_177956_o() + height - 2) {
                radius = topRadius;
            }

            for (int x = pos.func_177958_n() - radius; x <= pos.func_177958_n() + radius; x++) {
                for (int z = pos.func_177952_p() - radius; z <= pos.func_177952_p() + radius; z++) {
                    BlockPos check = new BlockPos(x, y, z);
                    BlockState state = world.func_180495_p(check);
                    if (!(state.isAir(world, check) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Shared predicate for every leaf write; the log writes and the space checks test the same
     * condition inline.
     */
    private static boolean canReplaceLeaves(WorldGenRegion world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        return state.isAir(world, pos) || state.func_177230_c().func_203417_a(BlockTags.field_206952_E);
    }

    private static void drawLine(WorldGenRegion world, BlockPos from, BlockPos to, BlockState state) {
        int dx = to.func_177958_n() - from.func_177958_n();
        int dy = to.func_177956_o() - from.func_177956_o();
        int dz = to.func_177952_p() - from.func_177952_p();
        // steps is the largest axis difference, so consecutive points move at most one block per
        // axis, and equal endpoints place nothing. Example from (0,4,0) to (3,6,1): points
        // (0,4,0), (1,5,0), (2,5,1) and (3,6,1).
        int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
        if (steps <= 0) {
            return;
        }

        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = from.func_177958_n() + (int) Math.floor(dx * t + 0.5D);
            int y = from.func_177956_o() + (int) Math.floor(dy * t + 0.5D);
            int z = from.func_177952_p() + (int) Math.floor(dz * t + 0.5D);
            BlockPos p = new BlockPos(x, y, z);
            BlockState existing = world.func_180495_p(p);
            if (existing.isAir(world, p) || existing.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                set(world, p, state);
            }
        }
    }

    // Turns grass under the trunk into dirt.
    private static void prepareSoil(WorldGenRegion world, BlockPos pos) {
        // canGrow has already required one of the two blocks below; a field_150346_d block is left
        // as is.
        BlockPos soil = pos.func_177977_b();
        BlockState state = world.func_180495_p(soil);
        if (state.func_177230_c() == Blocks.field_196658_i || state.func_177230_c() == Blocks.field_150346_d) {
            if (state.func_177230_c() != Blocks.field_150346_d) {
                set(world, soil, Blocks.field_150346_d.func_176223_P());
            }
        }
    }

    private static void set(WorldGenRegion world, BlockPos pos, BlockState state) {
        // Single write point for the class; every placement passes the flag value 18.
        world.func_180501_a(pos, state, 18);
    }
}
