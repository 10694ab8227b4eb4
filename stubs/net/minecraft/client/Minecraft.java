// Stand-in for the host (Minecraft 1.15.2 / Forge): the client singleton; joinWorld connects it to an integrated server's player, runTick runs one client tick, screens are shown with func_147108_a.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final FontRenderer field_71466_p = new FontRenderer();
	public Screen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	public final GameRenderer field_71460_t = new GameRenderer();
	/**
	 * Fixed scaled size; the host's window takes its size from the real window and the GUI scale
	 * setting.
	 */
	private final MainWindow window = new MainWindow(427, 240);
	private final EntityRendererManager renderManager = new EntityRendererManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();
	private final BlockColors blockColors = new BlockColors();
	private MinecraftServer integratedServer;
	private ClientPlayNetHandler connection;

	private Minecraft() {
	}

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	// Stand-in: join the integrated server as the given server-side player. Makes the client world
	// mirroring the player's server world, a client player there at the same place, and the connection.
	public void joinWorld(MinecraftServer server, ServerPlayerEntity serverPlayer) {
		this.integratedServer = server;
		this.field_71441_e = new ClientWorld((ServerWorld) serverPlayer.field_70170_p);
		ClientPlayerEntity player = new ClientPlayerEntity(field_71441_e, serverPlayer.func_195047_I_());
		player.func_70107_b(serverPlayer.func_226277_ct_(), serverPlayer.func_226278_cu_(), serverPlayer.func_226281_cx_());
		this.field_71439_g = player;
		this.connection = new ClientPlayNetHandler(serverPlayer);
		field_71441_e.func_217376_c(player);
		field_71460_t.func_215316_n().update(player);
	}

	// Stand-in: one client tick: ClientTickEvent START; the server player's sleeping state copied to the
	// client player; PlayerTickEvent START, the player's tick, PlayerTickEvent END; ClientTickEvent END.
	public void runTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		ClientPlayerEntity player = field_71439_g;
		if (player != null) {
			if (connection != null)
				player.copySleepingState(connection.getServerPlayer());
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.func_70071_h_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	// displayGuiScreen: the new screen is initialised at the window's scaled size.
	public void func_147108_a(Screen screen) {
		// Null simply closes here; the host shows the main menu when no world is loaded and calls
		// removed() on the old screen.
		this.field_71462_r = screen;
		if (screen != null)
			screen.init(this, window.func_198107_o(), window.func_198087_p());
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}

	public MinecraftServer func_71401_C() {
		return integratedServer;
	}

	public boolean func_71356_B() {
		return integratedServer != null;
	}

	public MainWindow func_228018_at_() {
		return window;
	}

	public EntityRendererManager func_175598_ae() {
		return renderManager;
	}

	public ItemRenderer func_175599_af() {
		return itemRenderer;
	}

	public RenderTypeBuffers func_228019_au_() {
		return renderTypeBuffers;
	}

	public BlockColors func_184125_al() {
		return blockColors;
	}
}
