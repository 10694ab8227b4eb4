// Stand-in for the host (Minecraft 1.15.2 / Forge): mod-bus event for the client-only setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
