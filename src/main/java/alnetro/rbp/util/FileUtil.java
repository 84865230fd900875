package alnetro.rbp.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class FileUtil {
	/**
	 * Drops the last '.' and what follows it, so "stone.toml" gives "stone". A name without a '.' is
	 * returned as it is.
	 */
	public static final String stripExtension(String fileName) {
		// Uses the last dot, so "a.b.toml" gives "a.b".
		int dot = fileName.lastIndexOf('.');
		return dot < 0 ? fileName : fileName.substring(0, dot);
	}

	public static final String readFile(String path) {
		try {
			// The whole file is read into memory as UTF-8. An IOException is rethrown unchecked.
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Splits the contents into its lines, on either line ending.
	 */
	public static final String[] contentsToArray(String contents) {
		// split drops empty strings at the end, so blank lines at the end of the file are lost.
		return contents.split("\r?\n");
	}

	/**
	 * Replaces the file with the lines, each ended by a line break.
	 */
	public static final void writeToFile(String path, List<String> lines) {
		StringBuilder contents = new StringBuilder();
		for (String line : lines) {
			// The last line gets a '\n' too. Lines read from a "\r\n" file come back with '\n'
			// endings.
			contents.append(line).append('\n');
		}
		try {
			// With no options the file is created, or cut to empty before writing.
			Files.write(Paths.get(path), contents.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
