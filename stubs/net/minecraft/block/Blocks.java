// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla blocks the mod and the default terrain use.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.create().air()); // air
	public static final Block field_150348_b = new Block(Block.Properties.create().requiresTool()); // stone
	public static final Block field_150346_d = new Block(Block.Properties.create()); // dirt
	public static final Block field_196658_i = new Block(Block.Properties.create()); // grass block
	public static final Block field_150349_c = new Block(Block.Properties.create()); // grass
	public static final Block field_196804_gh = new Block(Block.Properties.create()); // tall grass
	public static final Block field_196554_aH = new Block(Block.Properties.create()); // fern
	public static final Block field_196805_gi = new Block(Block.Properties.create()); // large fern
	public static final Block field_196617_K = new Block(Block.Properties.create()); // oak log
	public static final Block field_196618_L = new Block(Block.Properties.create()); // spruce log
	public static final Block field_196619_M = new Block(Block.Properties.create()); // birch log
	public static final Block field_196642_W = new Block(Block.Properties.create()); // oak leaves
	public static final Block field_196645_X = new Block(Block.Properties.create()); // spruce leaves
	public static final Block field_196647_Y = new Block(Block.Properties.create()); // birch leaves
	public static final Block field_196648_Z = new Block(Block.Properties.create()); // jungle leaves
	public static final Block field_196572_aa = new Block(Block.Properties.create()); // acacia leaves
	public static final Block field_196574_ab = new Block(Block.Properties.create()); // dark oak leaves
	public static final Block field_150365_q = new Block(Block.Properties.create().requiresTool()); // coal ore
	public static final Block field_150366_p = new Block(Block.Properties.create().requiresTool()); // iron ore
	public static final Block field_150352_o = new Block(Block.Properties.create().requiresTool()); // gold ore
	public static final Block field_150450_ax = new Block(Block.Properties.create().requiresTool()); // redstone ore
	public static final Block field_150369_x = new Block(Block.Properties.create().requiresTool()); // lapis ore
	public static final Block field_150482_ag = new Block(Block.Properties.create().requiresTool()); // diamond ore
	public static final Block field_150412_bA = new Block(Block.Properties.create().requiresTool()); // emerald ore
	public static final Block field_196766_fg = new Block(Block.Properties.create().requiresTool()); // nether quartz ore
}
