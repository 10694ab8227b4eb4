// Stand-in for the host (Minecraft 1.15.2 / Forge): the loaded mods; here one scan of the classpath entry that holds the compiled classes.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null)
			scanData = Collections.singletonList(ModFileScanData.scan(ModList.class));
		return scanData;
	}
}
