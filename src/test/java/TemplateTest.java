/*
 * Checks that the default Template loads the data file's text and that a path naming no file gives
 * a null source string.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class TemplateTest {
	@Test
	public void loadsTheTemplateText () throws Exception {
		// ISO-8859-1 maps every byte to one char, so the file decodes without loss.
		String expectedString = new String (Files.readAllBytes (Paths.get ("data", "madlib3-marx.txt")),
				StandardCharsets.ISO_8859_1);
		assertEquals (expectedString, new Template ().getSourceString ());
		assertNull (new Template ("data/no such template.txt").getSourceString ());
	}
}
