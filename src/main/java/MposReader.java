/*
 * Reads a word list file one record per call: a word, the FIELD_DELIMITER char, then a string of
 * part-of-speech id letters, ending at a line break. The constructor opens the file, and
 * getWordDesc walks a 1024-char buffer whose position is kept in fields, so a record may span
 * refills. At end of file the reader is closed and set to null, after which every call returns
 * null; a failed open leaves it null from the start.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class MposReader {
	private String          fileNameString;
	private InputStreamReader inputStreamReader;
	private char[]          charArray;
	private FileInputStream inputStream;
	private static int      CHAR_ARRAY_LENGTH = 1024;
	private static int      WORD_PARSE_STATE  = 1;
	private static int      PART_OF_SPEECH_PARSE_STATE = 2;
	private static char     FIELD_DELIMITER   = 0xd7;
	/**
	 * readCount counts buffered chars not yet examined and readIndex points at the next one; both
	 * carry over between calls, so each record starts where the last one stopped.
	 */
	private int             readCount         = 0;
	private int             readIndex;
	
	public MposReader (String filenameString) {
		try {
			fileNameString = filenameString;
			File mposFile = new File (filenameString);
			inputStream   = new FileInputStream (mposFile);
			// Specifying ISO_8859_1 causes the 8th bit to be preserved.
			inputStreamReader = new InputStreamReader (inputStream, 
					StandardCharsets.ISO_8859_1);
			charArray     = new char [CHAR_ARRAY_LENGTH];			
		} catch (Exception e) {
			String workingDirectory = System.getProperty ("user.dir");
			System.out.printf ("File %s not found in %s", filenameString, workingDirectory);
		}		
	}
	
	public WordDesc getWordDesc () {
		String wordString              = "";
		String partOfSpeechIdsString   = "";
		int parseState                 = WORD_PARSE_STATE;
		// firstIndex marks where the current field's unsaved text begins in the buffer.
		int firstIndex                 = readIndex;
		String partialString;
		char currentCharacter;
		
		if (inputStreamReader == null) {
			return null;
		}
		while (true) {
			if (readCount <= 0) {
				// The pending text of the current field is saved before the refill, which would
				// overwrite it.
				if (firstIndex < readIndex) {
					partialString = new String (charArray, firstIndex, readIndex - firstIndex);
					if (parseState == PART_OF_SPEECH_PARSE_STATE) {
						partOfSpeechIdsString += partialString;
					} else {
						wordString += partialString;
					}
				}
				try {
					readCount = inputStreamReader.read (charArray, 0, charArray.length);
				} catch (IOException e) {
					System.out.printf ("Read error in %s", fileNameString);					
					readCount = -1;
				}
				// At end of file the loop stops, and the result depends only on whether a
				// delimiter was seen, so a last line with no line break still yields a record.
				if (readCount == -1) {
					try {
						inputStreamReader.close ();
					} catch (IOException e) {
						System.out.printf ("Close error in %s", fileNameString);
					}
					inputStreamReader = null;
					break;
				}
				readIndex  = 0;
				firstIndex = readIndex;
			}
			currentCharacter = charArray[readIndex];
			readCount--;
			// The delimiter ends the word and switches to collecting part-of-speech ids.
			if (currentCharacter == FIELD_DELIMITER) {
				if (firstIndex < readIndex) {
					wordString += new String (charArray, firstIndex, readIndex - firstIndex);
				}
				parseState = PART_OF_SPEECH_PARSE_STATE;
				firstIndex = readIndex + 1;
			} else if ((currentCharacter == '\n') || (currentCharacter == '\r')) {
				// Only a line break after the delimiter ends a record, and readIndex moves past
				// it. Example: for cat, the delimiter, N, then \r\n, the \r returns word cat with
				// ids N, and the next call drops the \n.
				if (parseState == PART_OF_SPEECH_PARSE_STATE) {
					if (firstIndex < readIndex) {
						partOfSpeechIdsString += new String (charArray, firstIndex, readIndex - firstIndex);
					} 
					readIndex++;
					break;
				} else {
					// A line break still in the word state, such as the \n after a \r, is dropped
					// by moving firstIndex past it.
					firstIndex++;
				}
			}
			readIndex++;
		}
		WordDesc wordDesc        = null;
		// Text with no delimiter before the file ends gives null.
		if (parseState == PART_OF_SPEECH_PARSE_STATE) {
			wordDesc             = new WordDesc (wordString, partOfSpeechIdsString);
		}
		return wordDesc;
	}


}
