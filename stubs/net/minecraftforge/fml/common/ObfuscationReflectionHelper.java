// Stand-in for the host (Minecraft 1.15.2 / Forge): finds a declared field by its (SRG) name and makes it accessible.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
	public static class UnableToFindFieldException extends RuntimeException {
		public UnableToFindFieldException(Exception cause) {
			super(cause);
		}
	}

	public static Field findField(Class<?> clazz, String fieldName) {
		try {
			// Uses the name as given; Forge remaps it first.
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (Exception e) {
			throw new UnableToFindFieldException(e);
		}
	}
}
