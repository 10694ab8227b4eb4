// Stand-in for the host (Minecraft 1.15.2 / Forge): the 20x20 lock button that shows whether the difficulty is locked.
package net.minecraft.client.gui.widget.button;

public class LockIconButton extends Button {
	private boolean locked;

	public LockIconButton(int x, int y, IPressable onPress) {
		super(x, y, 20, 20, "", onPress);
	}

	public boolean func_175230_c() {
		return locked;
	}

	public void func_175229_b(boolean locked) {
		this.locked = locked;
	}
}
