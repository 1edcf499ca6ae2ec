// Bukkit API stand-in: what Qualetra calls, not Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// The top-level keys of a YAML file.
public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) {
		values = new Yaml().load(in);
	}

	/**
	 * Reads top-level keys only; Bukkit also follows dotted paths such as a.b.
	 */
	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public void save(File file) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.writeString(file.toPath(), new Yaml(options).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
