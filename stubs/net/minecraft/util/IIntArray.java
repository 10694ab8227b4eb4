// Stand-in for the host (Minecraft 1.15.2 / Forge): a small array of ints a container keeps in step.
package net.minecraft.util;

public interface IIntArray {
	int func_221476_a(int index);

	void func_221477_a(int index, int value);

	int func_221478_a();
}
