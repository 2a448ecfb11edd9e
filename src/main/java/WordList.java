/*
 * Keeps the words read from a part-of-speech file and serves random picks. Each word is indexed
 * three ways: by exact text, by stem, and by the suffix after its stem, with words lacking a
 * suffix filed under "*". Construction passes every MposReader record to add, where a repeated
 * word merges its ids into the entry already stored. A random pick starts at a random index and
 * scans forward, wrapping around, for the first word that shares a part-of-speech id with the
 * request.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class WordList {
	private HashMap<String, WordDesc> wordDescHashMap;
	// wordDescArrayList is used to return a random entry.
	private ArrayList <WordDesc> wordDescArrayList;
	// stemStringToWordDescArrayListHashMap maps words with shared roots.
	private HashMap<String, ArrayList <WordDesc>> stemStringToWordDescArrayListHashMap;
	// suffixStringToWordDescArrayListHashMap organizes words by ending.
	private HashMap<String, ArrayList <WordDesc>> suffixStringToWordDescArrayListHashMap;
	// Words with no suffix are stored under noSuffixKeyString.
	private final static String noSuffixKeyString = "*";
	
	private void initEmptyWordList () {
		wordDescHashMap       = new HashMap<String, WordDesc> ();
		// Left null here; getRandomWord builds it from the map on first use.
		wordDescArrayList     = null;
		stemStringToWordDescArrayListHashMap = new HashMap<String, ArrayList<WordDesc>> ();
		suffixStringToWordDescArrayListHashMap = new HashMap<String, ArrayList <WordDesc>> ();
	}

	private void initWordList (String mposFilenameString) {
		initEmptyWordList ();
		MposReader mposReader = new MposReader (mposFilenameString);
		while (true) {
			WordDesc wordDesc = mposReader.getWordDesc();
			if (wordDesc == null) {
				break;
			}
			add( wordDesc);
		}

	}
	
	public WordList () {
		String mposFilenameString = Constants.userDirectoryString + "/data/mobyposi.i";
		initWordList (mposFilenameString);
	}
	public WordList (String mposFilenameString) {
		initWordList (mposFilenameString);
	}

	/**
	 * Starts empty and reads no file, for a subclass such as WordList5000 that adds its own words.
	 * The argument only sets this constructor apart from WordList ().
	 */
	protected WordList (boolean emptyListBoolean) {
		initEmptyWordList ();
	}
	
	public void add (WordDesc wordDesc) {
		String wordString        = wordDesc.getWordString();
		String stemString        = wordDesc.getStemString();
		ArrayList<WordDesc> stemWordDescArrayList = stemStringToWordDescArrayListHashMap.get (stemString);
		if (stemWordDescArrayList == null) {
			stemWordDescArrayList = new ArrayList<WordDesc>();
			stemStringToWordDescArrayListHashMap.put (stemString, stemWordDescArrayList);
		}
		String suffixKeyString   = wordDesc.getSuffixString();
		// Words whose text adds nothing after the stem are filed under noSuffixKeyString.
		if (suffixKeyString == null) {
			suffixKeyString      = noSuffixKeyString;
		}
		ArrayList<WordDesc> suffixWordDescArrayList = suffixStringToWordDescArrayListHashMap.get (suffixKeyString);
		if (suffixWordDescArrayList == null) {
			suffixWordDescArrayList = new ArrayList<WordDesc>();
			suffixStringToWordDescArrayListHashMap.put (suffixKeyString, suffixWordDescArrayList);
		}
		// A repeated word keeps its first WordDesc in all three indexes and only gains new ids, so
		// each word is added to each list at most once.
		WordDesc inListWordDesc  = getWord (wordString);
		if (inListWordDesc == null) {
			stemWordDescArrayList.add (wordDesc);
			wordDescHashMap.put (wordString, wordDesc);
			suffixWordDescArrayList.add (wordDesc);
		} else {
			inListWordDesc.addPartsOfSpeech (wordDesc.getPartOfSpeechIdsString());
		}
	}
	
	public WordDesc getWord (String wordString) {
		return wordDescHashMap.get (wordString);
	}
	
	/**
	 * The lookup uses the given WordDesc's stem, so it finds this list's words sharing that stem
	 * even when the WordDesc came from another list; it returns null when the stem is null or
	 * unknown.
	 */
	public ArrayList<WordDesc> getStemWordDescArrayList (WordDesc wordDesc) {
		String stemString = wordDesc.getStemString();
		ArrayList<WordDesc> stemWordDescArrayList = null;
		if (stemString != null) {
			stemWordDescArrayList = stemStringToWordDescArrayListHashMap.get (stemString);	
		}
		return stemWordDescArrayList;
	}
	
	public int findMatchingPartOfSpeech (ArrayList<WordDesc> wordDescArrayList, int randomIndex, String partOfSpeechIdsString) {
		int size = wordDescArrayList.size();
		int index;
		WordDesc wordDesc;
		
		// Example: with 5 entries and randomIndex 3, entries 3, 4, 0, 1 and 2 are tried in turn.
		for (index = randomIndex; index < size; index++) {
			wordDesc = wordDescArrayList.get(index);
			if (wordDesc.matchesPartOfSpeech (partOfSpeechIdsString)) {
				return index;
			}
		}
		for (index = 0; index < randomIndex; index++) {
			wordDesc = wordDescArrayList.get(index);
			if (wordDesc.matchesPartOfSpeech (partOfSpeechIdsString)) {
				return index;
			}
		}
		// When nothing matches, randomIndex is returned unchanged, so the caller still gets an
		// entry, whatever its part of speech.
		return randomIndex;
	}
	
	public WordDesc getRandomWord (String partOfSpeechIdsString) {
		// The list is built from the map on the first call and then reused, so words added after
		// that call are not in it.
		if (wordDescArrayList == null) {
			wordDescArrayList = new ArrayList<WordDesc>(wordDescHashMap.values());
		}
		int arrayLength      = wordDescArrayList.size();
		if (arrayLength > 0) {
			// Math.random() is below 1, so the index falls in 0 to arrayLength - 1.
			int randomIndex = (int) (Math.random() * arrayLength);
			randomIndex = findMatchingPartOfSpeech (wordDescArrayList, randomIndex, partOfSpeechIdsString);
			return wordDescArrayList.get(randomIndex);
		}
		// Null only when no words are stored.
		return null;
	}
	
	public String getRandomWordString (String partOfSpeechIdsString) {
		WordDesc wordDesc = getRandomWord (partOfSpeechIdsString);
		return (wordDesc == null) ? null : wordDesc.getWordString();
	}
	
	public WordDesc getRandomWord (String partOfSpeechIdsString, String placeHolderString) {
		WordDesc resultWordDesc = null;
		ArrayList<WordDesc> wordDescArrayList = null;
		WordDesc placeHolderWordDesc = null;
		String suffixString  = null;
		
		// The placeholder's suffix chooses the pool: if the stem of walking is walk, the pool is
		// the words filed under ing, so the substitute keeps the same ending. A placeholder with
		// no suffix uses the "*" pool.
		if (placeHolderString != null) {
			// The ids are null because only the stem and suffix of this temporary WordDesc are
			// used.
			placeHolderWordDesc = new WordDesc (placeHolderString, null);
			suffixString     = placeHolderWordDesc.getSuffixString();
			if (suffixString == null) {
				wordDescArrayList = suffixStringToWordDescArrayListHashMap.get (noSuffixKeyString);
			} else {
				wordDescArrayList = suffixStringToWordDescArrayListHashMap.get (suffixString);
			}
		}
		// With no placeholder, or an ending that no stored word has, the pick falls back to the
		// whole list.
		if (wordDescArrayList == null) {
			resultWordDesc = getRandomWord (partOfSpeechIdsString);
		} else {
			int arrayListSize    = wordDescArrayList.size();
			if (arrayListSize > 0) {
				int randomIndex = (int) (Math.random() * arrayListSize);
				randomIndex = findMatchingPartOfSpeech (
						wordDescArrayList, randomIndex, partOfSpeechIdsString);
				resultWordDesc = wordDescArrayList.get (randomIndex);
			}
		}
		
		return resultWordDesc;
	}
}
