// Stand-in for the host (Minecraft 1.15.2 / Forge): the outcome of using something.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS, FAIL
}
