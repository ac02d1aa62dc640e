// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	public FileConfiguration(InputStream in) throws IOException
	{
		try (in)
		{
			root = new Yaml().load(in);
		}
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}

	public int getInt(String path)
	{
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public void set(String path, Object value)
	{
		// Stores the path as one flat key, while Bukkit splits dotted paths into nested sections.
		root.put(path, value);
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(root));
	}

	private Object get(String path)
	{
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	private final Map<String, Object> root;
}
