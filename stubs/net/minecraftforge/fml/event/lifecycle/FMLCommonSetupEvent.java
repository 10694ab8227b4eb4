// Stand-in for the host (Minecraft 1.15.2 / Forge): mod-bus event for the setup common to both sides.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
