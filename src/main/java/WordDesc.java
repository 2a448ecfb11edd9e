/**
 * Holds a word, its part-of-speech id letters and the stem Stemmer gives for it. getSuffixString
 * compares the lowercased word with the stem char by char and returns what follows the shared
 * prefix; for example, word Running with stem run matches r, u and n, giving ning. It returns null
 * when the stem is null or the whole word matches. matchesPartOfSpeech is true when any requested
 * id letter occurs in this word's ids. addPartsOfSpeech appends only letters not already present,
 * so repeated merges never duplicate a letter.
 */
public class WordDesc {
	private String    wordString;
	private String    partOfSpeechIdsString;
	private String    stemString;
	
	public WordDesc (String wordString, String partOfSpeechIdsString) {
		this.wordString        = wordString;
		this.partOfSpeechIdsString = partOfSpeechIdsString;
		Stemmer stemmer = new Stemmer();
	    stemString = stemmer.getStem(wordString);	
	}
	
	public String getWordString () {
		return this.wordString;
	}
	
	public String getPartOfSpeechIdsString() {
		return this.partOfSpeechIdsString;
	}
	
	public String getStemString() {
		return this.stemString;
	}
	
	public String getSuffixString() {
		String resultString    = null;
		if (stemString != null) {
			int length         = wordString.length();
			int minLength      = Math.min (length, stemString.length());
			int index;
			char currentChar;
			for (index = 0; index < minLength; index++) {
				currentChar    = Character.toLowerCase (wordString.charAt(index));
				if (currentChar != stemString.charAt(index)) {
					break;
				}
			}
			if (index < length) {
				resultString   = wordString.substring (index);
			}
		}
		return resultString;
	}
	
	public boolean matchesPartOfSpeech (String partOfSpeechIdsString) {
		int length = partOfSpeechIdsString.length();
		int charIndex;
		int index;
		for (charIndex = 0; charIndex < length; charIndex++) {
			index = this.partOfSpeechIdsString.indexOf (partOfSpeechIdsString.charAt(charIndex));
			if ((index >= 0) && (index < this.partOfSpeechIdsString.length())) {
				return true;
			}
		}
		return false;
	}

	public void print () {
		System.out.print ("wordDesc[ " + wordString + ", " +
		    partOfSpeechIdsString + ", " + stemString + " ]");
		System.out.println();
	}
	
	public void addPartsOfSpeech (String otherPartOfSpeechIdsString) {
		char partOfSpeechIdChar;
		int index;
		for (index = 0; index < otherPartOfSpeechIdsString.length(); index++) {
			partOfSpeechIdChar = otherPartOfSpeechIdsString.charAt(index);
			if (partOfSpeechIdsString.indexOf (partOfSpeechIdChar) < 0) {
				partOfSpeechIdsString += partOfSpeechIdChar;
			}
		}
	}
}
