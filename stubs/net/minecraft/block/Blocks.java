// Stand-in for the host (Minecraft 1.15.2 / Forge): the vanilla blocks the mod and the default terrain use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * All are plain Blocks with no state properties, unlike the host's log, leaves and grass block
	 * types, so setting a property on their states throws here.
	 */
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a)); // air
	public static final Block field_150348_b = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // stone
	public static final Block field_150346_d = new Block(Block.Properties.func_200945_a(Material.field_151578_c)); // dirt
	public static final Block field_196658_i = new Block(Block.Properties.func_200945_a(Material.field_151577_b)); // grass block
	public static final Block field_150349_c = new Block(Block.Properties.func_200945_a(Material.field_151582_l)); // grass
	public static final Block field_196804_gh = new Block(Block.Properties.func_200945_a(Material.field_151582_l)); // tall grass
	public static final Block field_196554_aH = new Block(Block.Properties.func_200945_a(Material.field_151582_l)); // fern
	public static final Block field_196805_gi = new Block(Block.Properties.func_200945_a(Material.field_151582_l)); // large fern
	public static final Block field_196617_K = new Block(Block.Properties.func_200945_a(Material.field_151575_d)); // oak log
	public static final Block field_196618_L = new Block(Block.Properties.func_200945_a(Material.field_151575_d)); // spruce log
	public static final Block field_196619_M = new Block(Block.Properties.func_200945_a(Material.field_151575_d)); // birch log
	public static final Block field_196642_W = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // oak leaves
	public static final Block field_196645_X = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // spruce leaves
	public static final Block field_196647_Y = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // birch leaves
	public static final Block field_196648_Z = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // jungle leaves
	public static final Block field_196572_aa = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // acacia leaves
	public static final Block field_196574_ab = new Block(Block.Properties.func_200945_a(Material.field_151584_j)); // dark oak leaves
	public static final Block field_150365_q = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // coal ore
	public static final Block field_150366_p = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // iron ore
	public static final Block field_150352_o = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // gold ore
	public static final Block field_150450_ax = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // redstone ore
	public static final Block field_150369_x = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // lapis ore
	public static final Block field_150482_ag = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // diamond ore
	public static final Block field_150412_bA = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // emerald ore
	public static final Block field_196766_fg = new Block(Block.Properties.func_200945_a(Material.field_151576_e)); // nether quartz ore
}
