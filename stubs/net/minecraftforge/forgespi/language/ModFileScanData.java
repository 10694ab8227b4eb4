// Stand-in for the host (Minecraft 1.15.2 / Forge): the runtime annotations found on the classes of one classpath entry
// (directory or jar; host packages net.minecraft, net.minecraftforge and com.mojang are left out). Classes are loaded, not initialised.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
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

public class ModFileScanData {
	public static class AnnotationData {
		private final String annotationType;
		private final String classType;

		private AnnotationData(String annotationType, String classType) {
			this.annotationType = annotationType;
			this.classType = classType;
		}

		/** Binary name of the annotation class, e.g. net.mcreator.asdf1234.Asdf1234ModElements$ModElement$Tag. */
		public String getAnnotationType() {
			return annotationType;
		}

		/** Binary name of the annotated class. */
		public String getClassType() {
			return classType;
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

	/** The class-level runtime annotations. */
	public Set<AnnotationData> getAnnotations() {
		Set<AnnotationData> result = new LinkedHashSet<>();
		for (Class<?> c : classes) {
			try {
				for (Annotation a : c.getDeclaredAnnotations())
					result.add(new AnnotationData(a.annotationType().getName(), c.getName()));
			} catch (LinkageError | RuntimeException e) {
				// skipped
			}
		}
		return result;
	}

	/** Stand-in: the declared fields (of every scanned class) that carry the annotation. */
	public List<Field> getAnnotatedFields(Class<? extends Annotation> annotation) {
		List<Field> result = new ArrayList<>();
		for (Class<?> c : classes) {
			try {
				for (Field f : c.getDeclaredFields())
					if (f.isAnnotationPresent(annotation))
						result.add(f);
			} catch (LinkageError | RuntimeException e) {
				// skipped
			}
		}
		return result;
	}
}
