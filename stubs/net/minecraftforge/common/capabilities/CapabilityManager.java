// Stand-in for the host (Minecraft 1.15.2 / Forge): registers capabilities and injects each into the static
// @CapabilityInject fields (found by ModList's class scan) that name its type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (Field field : data.getAnnotatedFields(CapabilityInject.class)) {
				if (field.getAnnotation(CapabilityInject.class).value() != type || !Modifier.isStatic(field.getModifiers()))
					continue;
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException("Cannot inject capability " + type.getName() + " into " + field, e);
				}
			}
		}
	}
}
