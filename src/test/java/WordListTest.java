/*
 * Exercises WordList on small files in a per-test temporary folder and on its default data: line
 * ends, merged repeated words, stem groups, and random draws filtered by part of speech or
 * placeholder shape.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordListTest {
	@Rule
	public TemporaryFolder temporaryFolder = new TemporaryFolder ();

	/**
	 * Writes the content to a fresh temporary file with each '|' turned into byte 0xD7, the field
	 * separator, and ISO-8859-1 keeps every char as one byte.
	 */
	private String writeMposFile (String contentString) throws Exception {
		File mposFile = temporaryFolder.newFile ();
		try (FileOutputStream fileOutputStream = new FileOutputStream (mposFile)) {
			fileOutputStream.write (contentString.replace ('|', (char) 0xd7).getBytes ("ISO-8859-1"));
		}
		return mposFile.getPath ();
	}

	@Test
	public void readsEveryLineEndAndMergesARepeatedWord () throws Exception {
		// Lines end in CR, LF and CRLF in turn, and cat appears twice, so its ids N and Vt are
		// joined in file order as NVt.
		WordList wordList = new WordList (writeMposFile ("cat|N\rdog|Np\nrun|iV\r\ncat|Vt\n"));
		assertEquals ("NVt", wordList.getWord ("cat").getPartOfSpeechIdsString ());
		assertEquals ("Np", wordList.getWord ("dog").getPartOfSpeechIdsString ());
		assertEquals ("iV", wordList.getWord ("run").getPartOfSpeechIdsString ());
	}

	@Test
	public void readsALastLineWithNoLineEnd () throws Exception {
		// The last record has no line end, so dog is read only if end of file also closes a line.
		WordList wordList = new WordList (writeMposFile ("cat|N\rdog|N"));
		assertEquals ("N", wordList.getWord ("dog").getPartOfSpeechIdsString ());
	}

	@Test
	public void groupsWordsByStem () {
		WordList wordList = new WordList ();
		ArrayList<String> wordStringArrayList = new ArrayList<String> ();
		for (WordDesc wordDesc : wordList.getStemWordDescArrayList (wordList.getWord ("walk"))) {
			wordStringArrayList.add (wordDesc.getWordString ());
		}
		assertEquals (4, wordStringArrayList.size ());
		assertTrue (wordStringArrayList.contains ("walking"));
		assertTrue (wordStringArrayList.contains ("walked"));
	}

	@Test
	public void drawsAWordOfTheGivenPartsOfSpeech () {
		WordList wordList = new WordList ();
		for (int index = 0; index < 50; index++) {
			assertTrue (wordList.getRandomWord ("!D").matchesPartOfSpeech ("!D"));
		}
		assertNotNull (wordList.getRandomWordString ("#"));
	}

	@Test
	public void drawsAWordShapedLikeThePlaceHolder () {
		WordList wordList = new WordList ();
		// Fifty draws, so one lucky draw cannot pass, and the ing ending of strolling must carry
		// over to each drawn word.
		for (int index = 0; index < 50; index++) {
			WordDesc wordDesc = wordList.getRandomWord ("N", "strolling");
			assertTrue (wordDesc.getWordString ().endsWith ("ing"));
			assertTrue (wordDesc.matchesPartOfSpeech ("N"));
		}
	}
}
