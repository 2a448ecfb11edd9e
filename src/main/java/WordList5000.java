/*
 * Builds a smaller word list from a CSV of common words, read through WordList5000Reader with a
 * full WordList as master for part-of-speech ids. Each listed word is added, then every master
 * word sharing its stem, so other forms come along; add merges repeats.
 */
import java.util.ArrayList;

public class WordList5000 extends WordList {
	WordList masterWordList;
	
	public WordList5000 () {
		this (Constants.userDirectoryString + "/data/Word list 5000.csv");
	}
	
	public WordList5000 (String wordList5000FilenameString) {
		// The empty superclass constructor keeps this list from reading the default file itself.
		super (true);
		// The master must be loaded before the reader looks words up in it.
		masterWordList       = new WordList();
		WordList5000Reader wordList5000Reader = 
			new WordList5000Reader (wordList5000FilenameString, masterWordList);
		while (true) {
			WordDesc wordDesc = wordList5000Reader.getWordDesc();
			if (wordDesc == null) {
				break;
			}
			String wordString = wordDesc.getWordString();
			// Records without a word, such as blank lines, are skipped.
			if (wordString != null) {
				add (wordDesc);
				ArrayList<WordDesc> stemWordDescArrayList = 
					masterWordList.getStemWordDescArrayList (wordDesc);
				if (stemWordDescArrayList != null) {
					int arrayListSize = stemWordDescArrayList.size();
					for (int index = 0; index < arrayListSize; index++) {
						WordDesc tempWordDesc = stemWordDescArrayList.get (index);
						add (tempWordDesc);
					}
				}
			}
		}
	}
	
	@Override
	public String getRandomWordString (String partOfSpeechIdsString) {
		WordDesc wordDesc = getRandomWord (partOfSpeechIdsString);
		if (wordDesc == null) {
			return null;
		}
		return wordDesc.getWordString();
	}

}
