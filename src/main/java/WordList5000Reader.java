/*
 * Parses a comma-separated word list one record per call. Each comma advances the parse state, and
 * each field's text goes into the array slot for that state: rank, word, part-of-speech code,
 * frequency, dispersion. The constructor opens the file as ISO-8859-1 and skips its first two
 * lines. The buffer position lives in fields, so a field may span refills. Ids come from the
 * master WordList's entry for the word when it has one, otherwise from mapping the file's code
 * through partOfSpeechStringHashMap. At end of file the reader is closed and set to null.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class WordList5000Reader {
	private String          fileNameString;
	private WordList              masterWordList;
	private InputStreamReader inputStreamReader;
	private char[]          charArray;
	private FileInputStream inputStream;
	/**
	 * Maps the file's one-letter codes to the id letters used by WordDesc; a code missing from the
	 * map gives null ids.
	 */
	HashMap<String, String> partOfSpeechStringHashMap;
	private static int      CHAR_ARRAY_LENGTH       = 1024;
	private static int      RANK_PARSE_STATE        = 1;
	private static int      WORD_PARSE_STATE        = 2;
	private static int      PART_OF_SPEECH_PARSE_STATE = 3;
	private static int      FREQUENCY_PARSE_STATE   = 4;
	private static int      DISPERSION_PARSE_STATE  = 5;
	private static int      FOUND_EOL_PARSE_STATE   = 6;
	private static int      MAX_PARSE_STATE         = 7;
	private static char     FIELD_DELIMITER_CHAR    = ',';
	private static int      NOISE_CHAR              = 202;
	/**
	 * readCount counts buffered chars not yet examined and readIndex points at the next one; both
	 * carry over between calls.
	 */
	private int             readCount               = 0;
	private int             readIndex;
	
	public WordList5000Reader (String filenameString, WordList masterWordList) {
		try {
			fileNameString = filenameString;
			this.masterWordList = masterWordList;
			partOfSpeechStringHashMap = new HashMap<String, String> ();
			partOfSpeechStringHashMap.put ("a", "D");
			partOfSpeechStringHashMap.put ("c", "C");
			partOfSpeechStringHashMap.put ("d", "A");
			partOfSpeechStringHashMap.put ("e", "v");
			partOfSpeechStringHashMap.put ("i", "P");
			partOfSpeechStringHashMap.put ("j", "A");
			partOfSpeechStringHashMap.put ("m", "A");
			partOfSpeechStringHashMap.put ("n", "N");
			partOfSpeechStringHashMap.put ("p", "r");
			partOfSpeechStringHashMap.put ("r", "v");
			partOfSpeechStringHashMap.put ("u", "!");
			partOfSpeechStringHashMap.put ("v", "V");
			partOfSpeechStringHashMap.put ("x", "v");
			File file = new File (filenameString);
			inputStream   = new FileInputStream (file);
			inputStreamReader = new InputStreamReader (inputStream, StandardCharsets.ISO_8859_1);
			charArray     = new char [CHAR_ARRAY_LENGTH];			
			// Two lines are skipped before the first record.
			skipLine();
			skipLine();
		} catch (Exception e) {
			String workingDirectory = System.getProperty ("user.dir");
			System.out.printf ("File %s not found in %s", filenameString, workingDirectory);
		}
	}
	
	/**
	 * Consumes chars up to and including the run of line-break chars that ends a line. It stops on
	 * the first char after that run without consuming it, so getWordDesc starts there.
	 */
	private void skipLine () {
		int parseState           = RANK_PARSE_STATE;
		while (true) {
			if (readCount == 0) {
				try {
					readCount = inputStreamReader.read (charArray, 0, charArray.length);
				} catch (IOException e) {
					System.out.printf ("Read error in %s", fileNameString);					
					readCount = -1;
				}
				if (readCount == -1) {
					break;
				}
				readIndex  = 0;
			}
			char currentCharacter = charArray[readIndex];
			if ((currentCharacter == '\n') || (currentCharacter == '\r')) {
				parseState       = FOUND_EOL_PARSE_STATE;
			} else if (parseState == FOUND_EOL_PARSE_STATE) {
				break;
			}
			readCount--;
			readIndex++;
		}
	}
	
	
	/**
	 * Appends the buffer chars from firstIndex up to, but not including, readIndex to the slot for
	 * parseState, joining pieces split by a refill.
	 */
	private void appendSequenceTo (String[] parsedStringArray, int parseState,
	     int firstIndex) {
		if (firstIndex < readIndex) {
			String partialString = new String (charArray, firstIndex, readIndex - firstIndex);
			if (parsedStringArray[parseState] == null) {
				parsedStringArray[parseState] = partialString;
			} else {
				parsedStringArray[parseState] += partialString;
			}
		}
	}
	
	/**
	 * Keeps, in order, the chars of firstString that also occur in secondString, packing them at
	 * the front of a copy; for example, NVA and AN give NA. An empty result prints a message.
	 */
	private String findCommonPartsOfSpeechString (String firstString, String secondString) {
		char[] charArray = firstString.toCharArray();
		int charArrayIndex = 0;
		for (int charIndex = 0; charIndex < charArray.length; charIndex++) {
			int indexInSecond = secondString.indexOf (charArray[charIndex]);
			if (indexInSecond >= 0) {
				charArray[charArrayIndex] = charArray[charIndex];
				charArrayIndex++;
			}
		}
		if (charArrayIndex == 0) {
			System.out.println ("No common parts of speech!");
		}
		return new String (charArray, 0, charArrayIndex);
	}
	
	public WordDesc getWordDesc () {
		int parseState                 = RANK_PARSE_STATE;
		int firstIndex                 = readIndex;
		char currentCharacter;
		// Slots are indexed by parse state, so slot 0 is never filled.
		String[] parsedStringArray     = new String[MAX_PARSE_STATE];
		
		if (inputStreamReader == null) {
			return null;
		}
		while (true) {
			if (readCount <= 0) {
				// The unsaved text of the current field is saved before the refill overwrites the
				// buffer.
				appendSequenceTo (parsedStringArray, parseState, firstIndex);
				try {
					readCount = inputStreamReader.read (charArray, 0, charArray.length);
				} catch (IOException e) {
					System.out.printf ("Read error in %s", fileNameString);					
					readCount = -1;
				}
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
			// Prints a diagnostic only; reading goes on.
			if ((readCount < 0) || (readCount > charArray.length)) {
				System.out.println ("index error");				
			}
			currentCharacter = charArray[readIndex];
			readCount--;
			// NOISE_CHAR chars are cut out of a field: the text before one is saved, and the field
			// resumes after it.
			if (currentCharacter == NOISE_CHAR) {
				appendSequenceTo (parsedStringArray, parseState, firstIndex);
				firstIndex = readIndex + 1;				
			} else if (currentCharacter == FIELD_DELIMITER_CHAR) {
				appendSequenceTo (parsedStringArray, parseState, firstIndex);
				parseState++;
				firstIndex = readIndex + 1;
			} else if ((currentCharacter == '\n') || (currentCharacter == '\r')) {
				// A line break ends the record even when it holds no field text; a \n right after
				// a \r therefore ends an empty record whose word is null.
				if (firstIndex < readIndex) {
					appendSequenceTo (parsedStringArray, parseState, firstIndex);
				} else {
					firstIndex++;
				}
				readIndex++;
				break;
			}
			readIndex++;
		}
		String wordString              = parsedStringArray[WORD_PARSE_STATE];
		WordDesc wordDesc              = null;
		String partOfSpeechIdsString   = parsedStringArray[PART_OF_SPEECH_PARSE_STATE];
		if (wordDesc == null) {
			// A record is built unless the file ended with no word, so a blank line still gives a
			// WordDesc with a null word, which WordList5000 skips.
			if ((wordString != null) || (readCount != -1)) {
				WordDesc masterWordDesc = masterWordList.getWord (wordString);
				if (masterWordDesc == null) {
					// Example: if the master has no entry for the word and the code is a, the ids
					// become D.
					partOfSpeechIdsString = partOfSpeechStringHashMap.get (partOfSpeechIdsString);
				} else {
					partOfSpeechIdsString = masterWordDesc.getPartOfSpeechIdsString();
				}
				wordDesc = new WordDesc (wordString, partOfSpeechIdsString);
			}
		} else {
			if ((wordString != null) || (readCount != -1)) {
				WordDesc masterWordDesc = masterWordList.getWord (wordString);
				if (masterWordDesc == null) {
					System.out.print ("Missing master word in 5000 list: " + wordString);
					partOfSpeechIdsString = partOfSpeechStringHashMap.get (partOfSpeechIdsString);
					if (partOfSpeechIdsString == null) {
						System.out.print (" - and missing part of speech (!) " + parsedStringArray[PART_OF_SPEECH_PARSE_STATE] + " ");
					} else if (partOfSpeechIdsString.length() == 0) {
						System.out.print (" - and empty part of speech (!) ");
					}
					System.out.println();
				}
			}
		}
		return wordDesc;
	}
}
