/*
 * Backs the painting station's storage screen, with one dye-only input slot, the player's 27
 * inventory slots and 9 hotbar slots, and an int array of stored color amounts. Dye placed in the
 * input slot, or moved in from a player slot by index, goes to the station's tile entity, which
 * absorbs it into its per-color store. The tile is looked up once, at construction. When no tile
 * exists at the position, the color array is a local placeholder and dye conversion does nothing.
 * A processingInput flag stops the input slot's own change hook from running conversion again
 * while this class clears that slot.
 */
package elnovik.painting;

import javax.annotation.Nullable;

import net.mcreator.asdf1234.block.PaintingStationBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntArray;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PaintingStationStorageContainer extends Container {
	public static final int INPUT_SLOT_X = 20;
	public static final int INPUT_SLOT_Y = 44;
	public static final int PLAYER_INV_X = 35;
	public static final int PLAYER_INV_Y = 102;
	public static final int HOTBAR_Y = 160;

	/**
	 * Slot order follows the order in which the constructor adds slots. Index 0 is the input, 1 to
	 * 27 are the main inventory and 28 to 36 are the hotbar; END values are exclusive.
	 */
	private static final int INPUT_SLOT_INDEX = 0;
	private static final int PLAYER_INV_START = 1;
	private static final int PLAYER_INV_END = 28;
	private static final int HOTBAR_START = 28;
	private static final int HOTBAR_END = 37;

	private final PlayerInventory playerInventory;
	private final IInventory inputInventory;
	private final IIntArray colorPixels;
	private final IWorldPosCallable canInteractWithCallable;
	private final BlockPos stationPos;
	@Nullable
	private final PaintingStationBlock.CustomTileEntity stationTile;
	/**
	 * Set only while this class clears the input slot, so the change hook fired by that clear
	 * returns early instead of converting again.
	 */
	private boolean processingInput;

	public PaintingStationStorageContainer(int windowId, PlayerInventory playerInventory, PacketBuffer buffer) {
		this(windowId, playerInventory, buffer.func_179259_c());
	}

	public PaintingStationStorageContainer(int windowId, PlayerInventory playerInventory, BlockPos pos) {
		this(windowId, playerInventory, pos, getStationTile(playerInventory.field_70458_d.field_70170_p, pos));
	}

	private PaintingStationStorageContainer(int windowId, PlayerInventory playerInventory, BlockPos pos, @Nullable PaintingStationBlock.CustomTileEntity stationTile) {
		super(PaintingStationBlock.storageContainerType, windowId);
		this.playerInventory = playerInventory;
		this.stationPos = pos.func_185334_h();
		this.stationTile = stationTile;
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(playerInventory.field_70458_d.field_70170_p, pos);
		// Every change to the input slot runs conversion after the normal handling, so dye is
		// absorbed as soon as it lands there.
		this.inputInventory = new Inventory(1) {
			@Override
			public void func_70296_d() {
				super.func_70296_d();
				PaintingStationStorageContainer.this.convertInputSlot();
			}
		};
		// With a tile, reads and writes go straight to its stored color counts; without one, a
		// plain array of COLOR_COUNT ints stands in.
		this.colorPixels = stationTile != null ? new IIntArray() {
			@Override
			public int func_221476_a(int index) {
				return stationTile.getStoredColorPixels(index);
			}

			@Override
			public void func_221477_a(int index, int value) {
				stationTile.setStoredColorPixels(index, value);
			}

			@Override
			public int func_221478_a() {
				return PaintCanvasData.COLOR_COUNT;
			}
		} : new IntArray(PaintCanvasData.COLOR_COUNT);

		func_75146_a(new DyeSlot(this.inputInventory, INPUT_SLOT_INDEX, INPUT_SLOT_X, INPUT_SLOT_Y));
		this.addPlayerInventorySlots(playerInventory);
		func_216961_a(this.colorPixels);
	}

	public BlockPos getStationPos() {
		return this.stationPos;
	}

	public int getStoredColorPixels(int colorId) {
		// Clamps the id into 0..COLOR_COUNT-1, so -3 reads color 0 and an id past the end reads
		// the last color rather than throwing.
		return this.colorPixels.func_221476_a(Math.max(0, Math.min(colorId, PaintCanvasData.COLOR_COUNT - 1)));
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerEntity) {
		return func_216963_a(this.canInteractWithCallable, playerEntity, PaintingStationBlock.block);
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		// Out-of-range indices are treated like empty slots and return an empty stack.
		Slot slot = index >= 0 && index < this.field_75151_b.size() ? this.field_75151_b.get(index) : null;
		if (slot == null || !slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stackInSlot = slot.func_75211_c();
		ItemStack copy = stackInSlot.func_77946_l();
		// The input slot's stack is offered to player slots 1 to 36 (end 37 exclusive); if that
		// call reports failure, an empty stack is returned.
		if (index == INPUT_SLOT_INDEX) {
			if (!this.func_75135_a(stackInSlot, PLAYER_INV_START, HOTBAR_END, true)) {
				return ItemStack.field_190927_a;
			}
			if (stackInSlot.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
			return copy;
		}

		// Any other slot gives up only dye, and only to a present tile. The tile shrinks the real
		// stack, the slot is emptied if nothing remains, and the copy taken beforehand is
		// returned.
		if (!PaintCanvasData.stackIsDye(stackInSlot) || this.stationTile == null) {
			return ItemStack.field_190927_a;
		}
		if (this.stationTile.absorbDyeStack(stackInSlot) <= 0) {
			return ItemStack.field_190927_a;
		}
		if (stackInSlot.func_190926_b()) {
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		return copy;
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		// Only the server side passes the input inventory to the inherited helper, so its contents
		// are not handled on both sides.
		if (!playerIn.field_70170_p.field_72995_K) {
			this.func_193327_a(playerIn, playerIn.field_70170_p, this.inputInventory);
		}
	}

	private void addPlayerInventorySlots(PlayerInventory playerInventory) {
		for (int row = 0; row < 3; ++row) {
			for (int col = 0; col < 9; ++col) {
				// Main inventory indices start 9 past the hotbar; for example, row 1, col 2 maps
				// to inventory index 20, drawn at x 71, y 120.
				func_75146_a(new Slot(playerInventory, col + row * 9 + 9, PLAYER_INV_X + col * 18, PLAYER_INV_Y + row * 18));
			}
		}
		for (int col = 0; col < 9; ++col) {
			func_75146_a(new Slot(playerInventory, col, PLAYER_INV_X + col * 18, HOTBAR_Y));
		}
	}

	private void convertInputSlot() {
		if (this.processingInput || this.stationTile == null)
			return;
		ItemStack inputStack = this.inputInventory.func_70301_a(INPUT_SLOT_INDEX);
		if (!PaintCanvasData.stackIsDye(inputStack))
			return;

		// The client only predicts. It clears the slot when the tile says the whole stack fits and
		// leaves partial absorption to the server.
		if (this.playerInventory.field_70458_d.field_70170_p.field_72995_K) {
			if (this.stationTile.canAbsorbEntireDyeStack(inputStack)) {
				this.processingInput = true;
				try {
					this.inputInventory.func_70299_a(INPUT_SLOT_INDEX, ItemStack.field_190927_a);
				} finally {
					this.processingInput = false;
				}
			}
			return;
		}

		// On the server the tile takes what it can from the stack itself. A fully used stack
		// empties the slot, and the inherited func_75142_b then runs.
		if (this.stationTile.absorbDyeStack(inputStack) <= 0)
			return;
		if (inputStack.func_190926_b()) {
			this.processingInput = true;
			try {
				this.inputInventory.func_70299_a(INPUT_SLOT_INDEX, ItemStack.field_190927_a);
			} finally {
				this.processingInput = false;
			}
		}
		this.func_75142_b();
	}

	@Nullable
	private static PaintingStationBlock.CustomTileEntity getStationTile(World world, BlockPos pos) {
		TileEntity tileEntity = world.func_175625_s(pos);
		return tileEntity instanceof PaintingStationBlock.CustomTileEntity ? (PaintingStationBlock.CustomTileEntity) tileEntity : null;
	}

	/**
	 * Accepts only stacks that PaintCanvasData counts as dye, the same test conversion applies.
	 */
	private static class DyeSlot extends Slot {
		public DyeSlot(IInventory inventory, int index, int xPosition, int yPosition) {
			super(inventory, index, xPosition, yPosition);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return PaintCanvasData.stackIsDye(stack);
		}
	}
}
