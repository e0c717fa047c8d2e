// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	Config config;

	public Config getConfig() {
		if (config == null) {
			saveDefaultConfig();
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = Files.newInputStream(file)) {
			config = new Config(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(in, file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public record Config(Map<String, Object> root) {

		public String getString(String path) {
			Object node = root;
			for (String key : path.split("\\.")) {
				node = ((Map<?, ?>) node).get(key);
			}
			return (String) node;
		}

		public Config options() {
			return this;
		}

		/**
		 * Does nothing here, unlike Bukkit, where this flag decides whether defaults are copied
		 * into the config.
		 */
		public void copyDefaults(boolean copy) {
		}
	}
}
