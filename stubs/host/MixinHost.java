// Stand-in for Fabric Loader's Mixin service, and a main that weaves the compiled classes.
package host;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class MixinHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private record Key(String name) implements IPropertyKey {}

	// Weaves the mixins into the game's classes in target/classes.
	public static void main(String[] args) throws Exception {
		Path classes = Path.of("target/classes");
		MixinBootstrap.init();
		Mixins.addConfiguration("lol.mixins.json");
		var transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		// Fabric Loader weaves mixins as each class loads; here the woven bytes are written back
		// into the class files once, so plain test runs see them.
		try (var files = Files.walk(classes.resolve("net/minecraft"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				byte[] bytes = Files.readAllBytes(file);
				// Left as it is when an earlier build wove it.
				if (new String(bytes, StandardCharsets.ISO_8859_1).contains("MixinMerged")) continue;
				String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
				byte[] woven = transformer.transformClassBytes(name, name, bytes);
				if (woven != bytes) Files.write(file, woven);
			}
		}
	}

	public String getName() { return "host"; }
	public boolean isValid() { return true; }
	public Phase getInitialPhase() { return Phase.DEFAULT; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}
