// Stand-in for the loader's API: the config folder under the game's folder, which is the
// working directory unless the system property game.dir names another.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public Path getConfigDir() {
		return Path.of(System.getProperty("game.dir", "")).resolve("config");
	}
}
