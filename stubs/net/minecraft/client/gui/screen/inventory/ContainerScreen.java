// Stand-in for the host (Minecraft 1.15.2 / Forge): a screen over a container; centres the GUI, render calls the background and foreground hooks, closing closes the client and server containers.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = playerInventory;
		this.passEvents = true;
	}

	@Override
	protected void init() {
		super.init();
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// Minecraft also draws slots, items and the tooltip; this draws none.
		func_146976_a(partialTicks, mouseX, mouseY);
		super.render(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected void func_191948_b(int mouseX, int mouseY) {
	}

	// Closes the client container for the local player, then (the close-window packet) the server
	// player's open container, then the screen.
	@Override
	public void onClose() {
		if (minecraft.field_71439_g != null) {
			field_147002_h.func_75134_a(minecraft.field_71439_g);
			minecraft.field_71439_g.field_71070_bA = null;
		}
		// Minecraft closes through the player, sending a packet, not by reaching the server
		// player.
		ClientPlayNetHandler connection = minecraft.func_147114_u();
		if (connection != null && connection.getServerPlayer().field_71070_bA != null) {
			ServerPlayerEntity serverPlayer = connection.getServerPlayer();
			serverPlayer.field_71070_bA.func_75134_a(serverPlayer);
			serverPlayer.field_71070_bA = null;
		}
		super.onClose();
	}
}
