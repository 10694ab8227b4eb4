/*
 * Finds each class tagged with ModElement.Tag in the loaded mod files, builds it with this object,
 * sorts the results by sort id and lets each add its blocks, items and entities to the shared
 * public lists. It also hands out sequential message ids on the mod's packet channel, so the order
 * of addNetworkMessage calls during construction fixes each message's id.
 */
package net.mcreator.asdf1234;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class Asdf1234ModElements {
	private final List<ModElement> elements = new ArrayList<>();
	public final List<Block> blocks = new ArrayList<>();
	public final List<Item> items = new ArrayList<>();
	public final List<EntityType<?>> entities = new ArrayList<>();
	private int messageID = 0;

	public Asdf1234ModElements() {
		// Built before the scan, so its sync message is always given id 0.
		new Asdf1234ModVariables(this);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses of ModElement are created; a tagged class
						// extending a further subclass is skipped, and one without a constructor
						// taking this type makes the whole load fail.
						if (clazz.getSuperclass() == Asdf1234ModElements.ModElement.class)
							elements.add((Asdf1234ModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Failed to create the mod elements", e);
		}
		// The sort is stable, so elements with equal sort ids keep scan order; initElements then
		// runs in ascending id order.
		Collections.sort(elements);
		elements.forEach(Asdf1234ModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids count up from 0, one per call; both sides must register the same messages in the
		// same order, or an id names different message types on each side.
		Asdf1234Mod.PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Asdf1234ModElements elements;
		protected final int sortid;

		public ModElement(Asdf1234ModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
