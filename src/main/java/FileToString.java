/*
 * Reads a whole file into one string. It reads in chunks of up to 32000 chars, decoding as
 * ISO-8859-1 so each byte becomes exactly one char. An empty file, or any exception, gives null;
 * exceptions are printed.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileToString {
	private static int BUFFER_LENGTH = 32000;
	
	public static String fileToString (String filenameString) {
		File file                    = new File(filenameString);
		String contentString         = null;
		try (FileInputStream fileInputStream = new FileInputStream (file);
			InputStreamReader inputStreamReader = new InputStreamReader (fileInputStream, StandardCharsets.ISO_8859_1)) {
			char[] charArray             = new char [BUFFER_LENGTH];
			while (true) {
				int readCount            = inputStreamReader.read (charArray, 0, charArray.length);
				if (readCount == -1) {
					break;
				}
				// Example: a 70000-byte file takes reads of 32000, 32000 and 6000 chars, each
				// appended in turn.
				if (contentString == null) {
					contentString = new String (charArray, 0, readCount);
				} else {
					contentString += new String (charArray, 0, readCount);
				}
			}
		} catch (Exception e) {
			System.out.println ("Exception in fileToString - " + e.getMessage());
		}
		return contentString;
	}

}
