// Stand-in for the game's text: a literal, or a key shown as the value that the lang file of its
// namespace (the part before the first dot) gives it.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2561 {
	private final String value;

	private class_2561(String value) {
		this.value = value;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal);
	}

	public static class_2561 method_43471(String key) {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json")) {
			JsonElement text = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
			return method_43470(text == null ? key : text.getAsString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	public String getString() {
		return this.value;
	}
}
