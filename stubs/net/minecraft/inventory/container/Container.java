// Stand-in for the host (Minecraft 1.15.2 / Forge): a server or client container: its slots,
// shift-click merging and the usable-distance check. There is no remote side, so nothing is sent.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.World;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	/** Stand-in: the window id given at creation. */
	public final int windowId;
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.windowId = windowId;
	}

	/** Stand-in: the container's type (what the client side builds the screen from). */
	public ContainerType<?> getType() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	// Tracks an int array for syncing to the client; with no remote side there is nothing to do.
	protected void func_216961_a(IIntArray array) {
	}

	/** True when the block at the position is that block and the player is within 8 blocks of its centre. */
	protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
		return worldPos.func_221486_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == block
				&& player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** Shift-click of a slot; moves nothing unless overridden. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/** On close; the stand-in has no stack carried by the mouse, so nothing happens. */
	public void func_75134_a(PlayerEntity player) {
	}

	/** Sends changed slots and ints to the client; the stand-in has no remote side. */
	public void func_75142_b() {
	}

	/**
	 * Moves the stack into the slots start (inclusive) to end (exclusive), from the end when reverse: first onto
	 * stacks of the same item, then into empty slots that accept it. The stack shrinks by what moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				int room = stack.func_77976_d() - there.func_190916_E();
				if (pass == 0 && !there.func_190926_b() && ItemStack.areMergeable(stack, there) && room > 0) {
					int move = Math.min(room, stack.func_190916_E());
					there.func_190917_f(move);
					stack.func_190918_g(move);
					slot.func_75218_e();
					moved = true;
				} else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
					ItemStack part = stack.func_77946_l();
					part.func_190920_e(Math.min(stack.func_190916_E(), stack.func_77976_d()));
					stack.func_190918_g(part.func_190916_E());
					slot.func_75215_d(part);
					moved = true;
				}
			}
		}
		return moved;
	}

	/**
	 * Empties the inventory into the player's hotbar and main inventory (PlayerInventory slots 0..35), onto stacks
	 * of the same item first; what does not fit is dropped at the player.
	 */
	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
		// No dead or disconnected player case: the host drops everything at such a player instead.
		IInventory playerInventory = player.field_71071_by;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack.func_190926_b())
				continue;
			inventory.func_70299_a(i, ItemStack.field_190927_a);
			for (int pass = 0; pass < 2; pass++) {
				for (int slot = 0; slot < 36 && !stack.func_190926_b(); slot++) {
					ItemStack there = playerInventory.func_70301_a(slot);
					int move = pass == 0 && ItemStack.areMergeable(stack, there) ? stack.func_77976_d() - there.func_190916_E()
							: pass == 1 && there.func_190926_b() ? stack.func_77976_d() : 0;
					move = Math.min(move, stack.func_190916_E());
					if (move > 0) {
						ItemStack placed = stack.func_77946_l();
						placed.func_190920_e(there.func_190926_b() ? move : there.func_190916_E() + move);
						stack.func_190918_g(move);
						playerInventory.func_70299_a(slot, placed);
					}
				}
			}
			if (!stack.func_190926_b())
				world.func_217376_c(new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));
		}
	}
}
