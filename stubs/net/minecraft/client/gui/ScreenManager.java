// Stand-in for the host (Minecraft 1.15.2 / Forge): container type -> screen factory; openScreenWithData opens the client side of a container.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	// Stand-in: makes the client container from the data, gives it to the local player and shows its
	// screen. Does nothing when no factory is registered for the type.
	@SuppressWarnings("unchecked")
	public static <T extends Container> void openScreenWithData(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title, PacketBuffer data) {
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
		// The host logs a warning for an unregistered type; here it returns silently.
		if (factory == null || minecraft.field_71439_g == null)
			return;
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		T container = type.create(windowId, inventory, data);
		minecraft.field_71439_g.field_71070_bA = container;
		minecraft.func_147108_a(factory.create(container, inventory, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
