/*
 * Loads the mod, starts one world and runs a fixed number of ticks, in the order main calls them.
 * load finds the classes annotated as event bus subscribers and registers those meant for the
 * client, each on the mod bus or on the global Forge bus as its annotation asks. It then posts the
 * registry, common setup and client setup events in sequence. startWorld builds a server from a
 * seed and a world type name, makes it the current server and adds one player. tick advances that
 * player's server and then the client.
 */
package example;

import net.mcreator.asdf1234.Asdf1234Mod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import java.util.Arrays;

/**
 * Does Forge's part for the mod on the host stand-in: constructs the mod, registers its
 * event bus subscribers as a client with an integrated server, posts the registry and lifecycle events,
 * and runs a few ticks of one world with one player.
 */
public final class ForgeExample {
	private ForgeExample() {
	}

	/** Constructs the mod, registers its subscribers and posts the setup events. */
	public static Asdf1234Mod load() {
		Asdf1234Mod mod = new Asdf1234Mod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Scan data lists annotations by class name, not by loaded class, so subscribers are
		// matched by comparing names.
		for (ModFileScanData scanData : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations()) {
				if (!data.getAnnotationType().getClassName().equals(Mod.EventBusSubscriber.class.getName()))
					continue;
				try {
					// Class.forName loads and initialises the subscriber class. A class that
					// cannot be found is rethrown unchecked at 58, which stops the whole load.
					Class<?> subscriber = Class.forName(data.getClassType().getClassName());
					Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
					// Only subscribers whose annotation lists Dist.CLIENT are registered;
					// server-only subscribers are skipped.
					if (!Arrays.asList(annotation.value()).contains(Dist.CLIENT))
						continue;
					(annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		}
		// These events go to the mod bus only, so they reach only the subscribers registered on
		// modBus above. They must therefore come after the scan loop.
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "block"), ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "item"), ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "block_entity_type"), ForgeRegistries.TILE_ENTITIES));
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "menu"), ForgeRegistries.CONTAINERS));
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "entity_type"), ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "biome"), ForgeRegistries.BIOMES));
		modBus.post(new FMLCommonSetupEvent());
		// Work queued during common setup runs here, before client setup is posted.
		DeferredWorkQueue.runAll();
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ColorHandlerEvent.Block(Minecraft.func_71410_x().func_184125_al()));
		return mod;
	}

	/** Starts an integrated server on a world of the given type and joins one player to it. */
	public static ServerPlayerEntity startWorld(long seed, String worldType) {
		// type stays null when no registered type has a matching name. If several match, the last
		// one wins. Null slots in the array are skipped.
		WorldType type = null;
		for (WorldType candidate : WorldType.field_77139_a)
			if (candidate != null && candidate.func_211888_a().equals(worldType))
				type = candidate;
		MinecraftServer server = new MinecraftServer(new WorldInfo(seed, type));
		// The server is made current before the starting event is posted, so handlers can already
		// look it up through ServerLifecycleHooks.
		ServerLifecycleHooks.setCurrentServer(server);
		// This event goes to the global Forge bus, so only subscribers registered with Bus.FORGE
		// in load receive it.
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		ServerWorld world = server.func_71218_a(DimensionType.field_223227_a_);
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Player");
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_217376_c(player);
		Minecraft.func_71410_x().joinWorld(server, player);
		return player;
	}

	/** One game tick: the server's, then the client's. */
	public static void tick(ServerPlayerEntity player) {
		// Each tick advances the server before the client, so the client runs after that tick's
		// server changes.
		player.field_71133_b.tick();
		Minecraft.func_71410_x().runTick();
	}

	public static void main(String[] args) {
		Configurator.setRootLevel(Level.INFO);
		load();
		ServerPlayerEntity player = startWorld(173L, "beta173");
		player.field_70170_p.func_72877_b(13500L);
		// Forty calls to tick; the summary printed below reports this same count.
		for (int i = 0; i < 40; i++)
			tick(player);
		System.out.println("Ran 40 ticks of a beta173 world with " + player.func_195047_I_() + "; food level "
				+ player.func_71024_bL().func_75116_a() + ", day time " + player.field_70170_p.func_72820_D());
	}
}
