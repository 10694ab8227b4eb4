// Stand-in for the host (Minecraft 1.15.2 / Forge): base of blocks, items, tile entity, container and entity types: keeps the registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	@Override
	public final V setRegistryName(ResourceLocation name) {
		// A second call just renames here, whereas Forge throws once a name is already set.
		this.registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}
}
