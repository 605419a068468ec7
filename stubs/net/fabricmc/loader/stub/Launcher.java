// Stand-in for the mod loader: hands the mixin configs that each fabric.mod.json lists to the real Mixin
// library, loads the game's and the mods' classes through its transformer, calls the client entrypoints,
// then runs the main class it is given inside that class loader.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class Launcher extends ClassLoader {
	private static Launcher loader;

	private final IMixinTransformer transformer;

	private Launcher(IMixinTransformer transformer) {
		super(Launcher.class.getClassLoader());
		this.transformer = transformer;
	}

	public static void main(String[] args) throws Exception {
		start().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	public static synchronized ClassLoader start() throws Exception {
		if (loader != null) {
			return loader;
		}
		MixinBootstrap.init();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				JsonObject mod = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
				// Each mixins entry is read as a plain string and the key must be present. Fabric
				// Loader treats the key as optional and also accepts object entries that carry a
				// config and an environment.
				mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
				mods.add(mod);
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		loader = new Launcher(((Service) MixinService.getService()).createTransformer());
		for (JsonObject mod : mods) {
			// Only entrypoints.client is run, each entry as a class name built through its
			// no-argument constructor, and a missing list fails. Fabric Loader treats entrypoints
			// as optional, accepts object entries with an adapter, and also runs main entrypoints.
			for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				((ClientModInitializer) loader.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
			}
		}
		return loader;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("com.melmevel.") && !name.startsWith("example.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				byte[] bytes = this.transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	/**
	 * The Mixin service and global property service: hands Mixin the class bytes and resources it asks for.
	 */
	@SuppressWarnings("unchecked")
	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		private record Key(String name) implements IPropertyKey {
		}

		IMixinTransformer createTransformer() {
			return getInternal(IMixinTransformerFactory.class).createTransformer();
		}

		@Override
		public String getName() {
			return "Launcher stand-in";
		}

		@Override
		public boolean isValid() {
			return true;
		}

		@Override
		public IClassProvider getClassProvider() {
			return null;
		}

		@Override
		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		@Override
		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		@Override
		public IClassTracker getClassTracker() {
			return null;
		}

		@Override
		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		@Override
		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		@Override
		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		@Override
		public InputStream getResourceAsStream(String name) {
			return Launcher.class.getClassLoader().getResourceAsStream(name);
		}

		@Override
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
			return getClassNode(name, true, 0);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
			return getClassNode(name, runTransformers, 0);
		}

		@Override
		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		@Override
		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		@Override
		public <T> T getProperty(IPropertyKey key) {
			return (T) PROPERTIES.get(key);
		}

		@Override
		public void setProperty(IPropertyKey key, Object value) {
			PROPERTIES.put(key, value);
		}

		@Override
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) PROPERTIES.getOrDefault(key, defaultValue);
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return getProperty(key, defaultValue);
		}
	}
}
