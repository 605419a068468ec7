/*
 * Holds one OffsetValue per OffsetCategory and stores them as pretty-printed JSON in the Fabric
 * config directory through Gson. load reads the file or falls back to defaults, and repair fills
 * in any category the parsed data lacks. save rewrites the whole file each time it is called. Read
 * and write errors are swallowed, so callers always get a config they can use.
 */
package com.melmevel.offset;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class MelmevelOffsetConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("swidgets-offset-mod.json");

	/**
	 * Gson replaces this map with the parsed one, so until repair runs it may lack categories or
	 * map them to null.
	 */
	private final EnumMap<OffsetCategory, OffsetValue> offsets = new EnumMap<>(OffsetCategory.class);

	public MelmevelOffsetConfig() {
		for (OffsetCategory category : OffsetCategory.values()) {
			this.offsets.put(category, new OffsetValue());
		}
	}

	public static MelmevelOffsetConfig load() {
		if (!Files.exists(PATH)) {
			return new MelmevelOffsetConfig();
		}

		// A malformed file makes Gson throw a RuntimeException, which is handled the same way as
		// an unreadable file.
		try (Reader reader = Files.newBufferedReader(PATH)) {
			MelmevelOffsetConfig config = GSON.fromJson(reader, MelmevelOffsetConfig.class);
			// fromJson returns null for an empty file, so an empty file also yields a fresh
			// default config.
			return config == null ? new MelmevelOffsetConfig() : config.repair();
		} catch (IOException | RuntimeException ignored) {
			return new MelmevelOffsetConfig();
		}
	}

	public OffsetValue get(OffsetCategory category) {
		return this.offsets.get(category);
	}

	public void save() {
		try {
			Files.createDirectories(PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(PATH)) {
				GSON.toJson(this, writer);
			}
		} catch (IOException ignored) {
		}
	}

	/**
	 * Resets each OffsetValue in place instead of replacing it, so sliders that hold these objects
	 * keep pointing at the live, zeroed values.
	 */
	public void resetAll() {
		for (OffsetValue value : this.offsets.values()) {
			value.reset();
		}
		save();
	}

	/**
	 * Replaces missing or null entries with defaults, so get returns a usable OffsetValue for
	 * every category after a load.
	 */
	private MelmevelOffsetConfig repair() {
		for (OffsetCategory category : OffsetCategory.values()) {
			this.offsets.putIfAbsent(category, new OffsetValue());
		}
		for (Map.Entry<OffsetCategory, OffsetValue> entry : this.offsets.entrySet()) {
			if (entry.getValue() == null) {
				entry.setValue(new OffsetValue());
			}
		}
		return this;
	}
}
