// Stand-in for the host (Minecraft 1.15.2 / Forge): the runtime annotations found on the classes of one classpath entry
// (directory or jar; host packages net.minecraft, net.minecraftforge and com.mojang are left out). Classes are loaded, not initialised.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

public class ModFileScanData {
	public static class AnnotationData {
		private final Type annotationType;
		private final ElementType targetType;
		private final Type clazz;
		private final String memberName;

		private AnnotationData(Class<?> annotationType, ElementType targetType, Class<?> clazz, String memberName) {
			this.annotationType = Type.getType(annotationType);
			this.targetType = targetType;
			this.clazz = Type.getType(clazz);
			this.memberName = memberName;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public ElementType getTargetType() {
			return targetType;
		}

		public Type getClassType() {
			return clazz;
		}

		public String getMemberName() {
			return memberName;
		}
	}

	private final List<Class<?>> classes;

	private ModFileScanData(List<Class<?>> classes) {
		this.classes = classes;
	}

	/** Stand-in: scans the classpath entry (code source) that holds the given class. */
	public static ModFileScanData scan(Class<?> anchor) {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = anchor.getClassLoader();
		try {
			Path root = Paths.get(anchor.getProtectionDomain().getCodeSource().getLocation().toURI());
			FileSystem jar = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root, (ClassLoader) null);
			Path base = jar == null ? root : jar.getPath("/");
			List<String> names;
			try (Stream<Path> files = Files.walk(base)) {
				names = files.map(p -> base.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).sorted().collect(Collectors.toList());
			}
			if (jar != null)
				jar.close();
			for (String name : names) {
				if (name.startsWith("net/minecraft/") || name.startsWith("net/minecraftforge/") || name.startsWith("com/mojang/") || name.endsWith("module-info.class"))
					continue;
				try {
					// Each class is loaded by name here, whereas Forge reads the class files with
					// ASM and loads none of them.
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
				} catch (ClassNotFoundException | LinkageError e) {
					// not loadable here: skipped
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Cannot scan the classes next to " + anchor.getName(), e);
		}
		return new ModFileScanData(classes);
	}

	/** The runtime annotations of the classes (target TYPE) and of their declared fields (target FIELD). */
	public Set<AnnotationData> getAnnotations() {
		Set<AnnotationData> result = new LinkedHashSet<>();
		for (Class<?> c : classes) {
			try {
				for (Annotation a : c.getDeclaredAnnotations())
					result.add(new AnnotationData(a.annotationType(), ElementType.TYPE, c, c.getName()));
				// Only class and field annotations are reported; Forge also reports method
				// annotations.
				for (Field f : c.getDeclaredFields())
					for (Annotation a : f.getDeclaredAnnotations())
						result.add(new AnnotationData(a.annotationType(), ElementType.FIELD, c, f.getName()));
			} catch (LinkageError | RuntimeException e) {
				// skipped
			}
		}
		return result;
	}
}
