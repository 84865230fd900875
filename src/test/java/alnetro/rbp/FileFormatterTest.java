/*
 * Checks that the TOML formatter turns a messy file into one fixed layout, and that formatting its
 * own output again changes nothing.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import alnetro.rbp.util.FileFormatter;

class FileFormatterTest {
	@Test
	void tomlFormatterLeavesOneBlankLineAfterEachValueAndKeepsCommentsWithTheirValue() throws Exception {
		File file = new File("format-test.toml");
		// The input mixes CRLF and LF line ends, has two blank lines between x and y, and has no
		// final newline.
		Files.write(file.toPath(), "[a]\r\n\t#c\n\tx = 1\n\n\n\ty = 2\n[b]\nz = 3".getBytes(StandardCharsets.UTF_8));
		String expected = "\n[a]\n\t#c\n\tx = 1\n\n\ty = 2\n\n[b]\nz = 3\n\n";

		new FileFormatter.TOML().format(file);
		assertEquals(expected, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// A second pass over the already formatted file must give the same text.
		new FileFormatter.TOML().format(file);
		assertEquals(expected, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}
}
