// Stand-in for the host (Minecraft 1.15.2 / Forge): a compound NBT tag kept as a map from key to value
// (Integer, Float, Long, Double, Byte for booleans, String, int[] or a nested INBT). Missing keys read as 0/""/empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each value as a plain Java object in an insertion-ordered map, so func_74781_a gives null
 * for a key that holds a number or a string, unlike Minecraft, where every value is an NBT tag and
 * that call returns it.
 */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public byte func_74732_a() {
		return 10;
	}

	// Deep copy.
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof INBT)
				value = ((INBT) value).func_74737_b();
			else if (value instanceof int[])
				value = ((int[]) value).clone();
			copy.values.put(entry.getKey(), value);
		}
		return copy;
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	// Contains a value of that type id (1 byte/boolean, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound,
	// 11 int array, 99 any number).
	public boolean func_150297_b(String key, int type) {
		int id = typeOf(values.get(key));
		return id != 0 && (id == type || type == 99 && id >= 1 && id <= 6);
	}

	private static int typeOf(Object value) {
		if (value instanceof Byte) return 1;
		if (value instanceof Integer) return 3;
		if (value instanceof Long) return 4;
		if (value instanceof Float) return 5;
		if (value instanceof Double) return 6;
		if (value instanceof String) return 8;
		if (value instanceof INBT) return ((INBT) value).func_74732_a();
		if (value instanceof int[]) return 11;
		return 0;
	}

	private Number number(String key) {
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	public INBT func_74781_a(String key) {
		Object value = values.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74783_a(String key, int[] value) {
		values.put(key, value);
	}

	public int[] func_74759_k(String key) {
		Object value = values.get(key);
		return value instanceof int[] ? (int[]) value : new int[0];
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	@Override
	public String toString() {
		// Prints the map's own form, such as {key=1}, unlike the SNBT text that Minecraft prints.
		return values.toString();
	}
}
