// Stand-in for the host (Minecraft 1.15.2 / Forge): marks a class that exists on one physical side only (no effect here).
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
