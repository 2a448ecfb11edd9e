/*
 * Checks WordList5000 lookups: listed words keep their ids, stem siblings such as running are
 * present, unlisted words are absent.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WordList5000Test {
	@Test
	public void holdsTheListedWordsAndTheirStemSiblings () {
		WordList5000 wordList5000 = new WordList5000 ();
		assertEquals ("iVNt", wordList5000.getWord ("run").getPartOfSpeechIdsString ());
		assertNotNull (wordList5000.getWord ("running"));
		assertEquals ("N", wordList5000.getWord ("people").getPartOfSpeechIdsString ());
		assertNull (wordList5000.getWord ("cat"));
	}

	@Test
	public void aMissingFileGivesAnEmptyList () {
		// With no file, no words load, so a random draw has nothing to return and gives null.
		assertNull (new WordList5000 ("data/missing.csv").getRandomWord ("N"));
	}
}
