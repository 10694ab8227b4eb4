/*
 * Entry point that builds the element list, creates the beta world type and hooks its own handlers
 * into Forge's mod and game event buses. While the elements are constructed they fill the blocks,
 * items and entities lists. The registry handlers later pass those lists to the game registries
 * and register one biome per BetaBiomeType. Setup and server-start events are forwarded to each
 * element in sorted order. Packets registered through addNetworkMessage travel over the channel
 * declared here.
 */
package net.mcreator.asdf1234;

import java.util.Locale;

import beta.worldgen.BetaBiomeProvider;
import beta.worldgen.BetaBiomeType;
import beta.worldgen.BetaWorldType;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("asdf1234")
public class Asdf1234Mod {
	public static final Logger LOGGER = LogManager.getLogger(Asdf1234Mod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the other side's protocol string with "1", so a client and a
	 * server connect over this channel only when both report the same version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("asdf1234", "asdf1234"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public Asdf1234ModElements elements;

	public Asdf1234Mod() {
		// Must run before the bus registrations and any registry event, because the element
		// constructors fill the lists that the register handlers read.
		elements = new Asdf1234ModElements();
		// The world type adds itself to the game's list of world types, where the create-world
		// screen and the lighting controller find it by its name "beta173".
		new BetaWorldType();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The elements were sorted by sort id when the list was built, so init runs in ascending
		// id order.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.toArray(new Block[0]));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.toArray(new Item[0]));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.toArray(new EntityType<?>[0]));
	}

	// The beta biomes are registered so that chunks can save them and send them to the client by id.
	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		// Lower-casing with Locale.ROOT keeps the names the same on any system locale; a constant
		// named SAMPLE_TYPE would register as asdf1234:sample_type.
		for (BetaBiomeType type : BetaBiomeType.values())
			event.getRegistry().register(BetaBiomeProvider.getBiome(type).setRegistryName(new ResourceLocation("asdf1234", type.name().toLowerCase(Locale.ROOT))));
	}

	@SubscribeEvent
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
	}
}
