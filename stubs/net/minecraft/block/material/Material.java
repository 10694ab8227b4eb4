// Stand-in for the host (Minecraft 1.15.2 / Forge): what a block is made of; here whether it is air and whether it drops without a tool.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(true); // air
	public static final Material field_151577_b = new Material(true); // organic (grass block)
	public static final Material field_151578_c = new Material(true); // earth
	public static final Material field_151575_d = new Material(true); // wood
	public static final Material field_151576_e = new Material(false); // rock
	public static final Material field_151584_j = new Material(true); // leaves
	public static final Material field_151582_l = new Material(true); // tall plants
	public static final Material field_151580_n = new Material(true); // wool

	/**
	 * The host's materials carry more flags than this one.
	 */
	private final boolean requiresNoTool;

	private Material(boolean requiresNoTool) {
		this.requiresNoTool = requiresNoTool;
	}

	public boolean func_76229_l() {
		return requiresNoTool;
	}
}
