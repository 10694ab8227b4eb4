// Stand-in for the host (Minecraft 1.15.2 / Forge): a dye item of one colour; the 16 vanilla dyes are made here.
package net.minecraft.item;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class DyeItem extends Item {
	private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);
	private final DyeColor color;

	static {
		for (DyeColor color : DyeColor.values()) {
			DyeItem dye = new DyeItem(color, new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			dye.setRegistryName("minecraft:" + color.name().toLowerCase(Locale.ROOT) + "_dye");
			BY_COLOR.put(color, dye);
		}
	}

	public DyeItem(DyeColor color, Item.Properties properties) {
		super(properties);
		// Unlike the host, no entry in the colour map.
		this.color = color;
	}

	public DyeColor func_195962_g() {
		return color;
	}

	/** The vanilla dye item of that colour. */
	public static DyeItem func_195961_a(DyeColor color) {
		return BY_COLOR.get(color);
	}
}
